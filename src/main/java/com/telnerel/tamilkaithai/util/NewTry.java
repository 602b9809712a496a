/*
 * Rewrites a string by running it through a fixed chain of literal String.replace calls, each
 * swapping every occurrence of one character or short character sequence for the text of a string
 * resource read through the given Context. NewTry keeps no state: its single static method threads
 * the input through the chain in source order and returns the last result. The order of the steps
 * is the rule the chain depends on. Within each group built around one base character, sequences
 * that contain the base are replaced before the base alone, so the longer match wins. Characters
 * that no step matches come back unchanged.
 */
package com.telnerel.tamilkaithai.util;

import android.content.Context;

import com.telnerel.tamilkavithai.R;

/**
 * Holds only the static conversion method and no fields, so it is never instantiated and several
 * threads can call it at once without sharing data.
 */
public class NewTry {

/**
 * Returns the converted text, built by reassigning eelam after every replace because Java strings
 * are immutable. A null eelam or context fails with a NullPointerException at the first step. An
 * empty input comes back empty, but all the getString lookups still run, since each one is
 * evaluated before its replace call. Each later step scans text that earlier steps already
 * rewrote, so if a resource value held a character that a later pattern uses, that character would
 * be replaced again.
 */
public static String convertNow(String eelam, Context context){  //New text Replacement  
      // Two different input characters, on this line and the next, both map to resource E, so the
      // output cannot tell which of the two was in the input.
      eelam=eelam.replace("\u00ad", context.getString(R.string.E));
      eelam=eelam.replace("þ", context.getString(R.string.E));
      eelam=eelam.replace("\u008c", context.getString(R.string.KZ)); //ksa2
      eelam=eelam.replace("¦\u0087¡", context.getString(R.string.kuzos)); //kso
      eelam=eelam.replace("§\u0087¡", context.getString(R.string.kuzoos)); //ksoo
      // The trailing character here is Ç, which is also the bare base of a later group. Because
      // this step comes first, the sequence is consumed whole as kzow and the Ç step further down
      // never sees it.
      eelam=eelam.replace("¦\u0087Ç", context.getString(R.string.kzow)); //ksow
      eelam=eelam.replace("\u0087¡", context.getString(R.string.kza)); //ksa
      eelam=eelam.replace("\u0087¢", context.getString(R.string.kzi)); //ksi
      eelam=eelam.replace("\u0087£", context.getString(R.string.kzii)); //ksi2
      eelam=eelam.replace("\u0087¤", context.getString(R.string.kuz)); //ksu
      eelam=eelam.replace("\u0087¥", context.getString(R.string.kuzu)); //ksuu
      // The prefix plus base pairs run only after each longer form that begins with the same pair
      // has been handled, so they match only a prefix and base with no trailing mark after them.
      eelam=eelam.replace("¦\u0087", context.getString(R.string.kuze)); //kse
      eelam=eelam.replace("§\u0087", context.getString(R.string.kzee)); //ksee
      eelam=eelam.replace("¨\u0087", context.getString(R.string.kzai)); //ksai
      eelam=eelam.replace("\u0087", context.getString(R.string.kzz)); //ksa2 without any meipulli
      // Starts the group for "¸", which uses the same layout: prefix and trailing-mark triples,
      // base plus mark pairs, single characters, prefix pairs, then the bare base. As a trace,
      // "¦¸¡¸" becomes ko followed by "¸" at the ko step, and the final bare "¸" step turns the
      // leftover into ck, giving ko then ck.
      eelam=eelam.replace("¦¸ª", context.getString(R.string.kow)); //kow
      eelam=eelam.replace("§¸¡", context.getString(R.string.koo)); //koo
      eelam=eelam.replace("¦¸¡", context.getString(R.string.ko)); //ko
      eelam=eelam.replace("¸¡", context.getString(R.string.kaa)); //ka2
      eelam=eelam.replace("¸¢", context.getString(R.string.ki)); //ki2
      eelam=eelam.replace("¸£", context.getString(R.string.kii)); //kii2
      // Ì and Ü are standalone characters that appear in no other pattern, so their place inside
      // this group does not affect which sequences match.
      eelam=eelam.replace("Ì", context.getString(R.string.ka)); //ka
      eelam=eelam.replace("Ü", context.getString(R.string.ku)); //ku
      eelam=eelam.replace("¦¸", context.getString(R.string.ke)); //ke
      eelam=eelam.replace("§¸", context.getString(R.string.kee)); //kee
      eelam=eelam.replace("¨¸", context.getString(R.string.kai)); //kai
      eelam=eelam.replace("¦¸¡", context.getString(R.string.ko)); //ko
      // ì shares no character with the patterns around it, so it is replaced directly whatever its
      // neighbours are.
      eelam=eelam.replace("ì", context.getString(R.string.k)); //pulli ka2
      eelam=eelam.replace("¸", context.getString(R.string.ck)); //ka2
      eelam=eelam.replace("¦¹ª", context.getString(R.string.ngow)); //ngow
      eelam=eelam.replace("§¹¡", context.getString(R.string.ngoo)); //ngoo
      eelam=eelam.replace("¦¹¡", context.getString(R.string.ngo)); //ngo
      eelam=eelam.replace("¹¡", context.getString(R.string.ngaa)); //nga2
      eelam=eelam.replace("¹¢", context.getString(R.string.ngi)); //ngi2
      eelam=eelam.replace("¹£", context.getString(R.string.ngii)); //ngii2
      eelam=eelam.replace("\u0099", context.getString(R.string.ngu)); //ngu
      eelam=eelam.replace("\u009b", context.getString(R.string.nguu)); //nguu
      eelam=eelam.replace("¦¹", context.getString(R.string.nge)); //nge
      eelam=eelam.replace("§¹", context.getString(R.string.ngee)); //ngee
      eelam=eelam.replace("¨¹", context.getString(R.string.ngai)); //ngai
      eelam=eelam.replace("¦¹¡", context.getString(R.string.ngo)); //ngo
      eelam=eelam.replace("í", context.getString(R.string.ng)); //ng
      // The bare "¹" is replaced only after every sequence above that contains it, for the same
      // reason as in the earlier groups.
      eelam=eelam.replace("¹", context.getString(R.string.nga)); //nga
      // In the "º" group, the base-plus-mark pairs "º¢" and "º£" map to resources c and CC. The
      // names are used as they stand, and the bare "º" again comes last.
      eelam=eelam.replace("¦ºª", context.getString(R.string.sow)); //sow
      eelam=eelam.replace("§º¡", context.getString(R.string.soo)); //soo
      eelam=eelam.replace("¦º¡", context.getString(R.string.so)); //so
      eelam=eelam.replace("º¡", context.getString(R.string.saa)); //sa2
      eelam=eelam.replace("º¢", context.getString(R.string.c)); //si2
      eelam=eelam.replace("º£", context.getString(R.string.CC)); //sii2
      eelam=eelam.replace("Í", context.getString(R.string.su)); //su
      eelam=eelam.replace("Ý", context.getString(R.string.suu)); //suu
      eelam=eelam.replace("¦º", context.getString(R.string.se)); //se
      eelam=eelam.replace("§º", context.getString(R.string.see)); //see
      eelam=eelam.replace("¨º", context.getString(R.string.sai)); //sai
      eelam=eelam.replace("¦º¡", context.getString(R.string.so)); //so
      eelam=eelam.replace("î", context.getString(R.string.ch)); //pulli cha
      eelam=eelam.replace("º", context.getString(R.string.sa)); //pulli sa
      eelam=eelam.replace("¦\u0083ª", context.getString(R.string.jow)); //jow
      eelam=eelam.replace("§\u0083¡", context.getString(R.string.joo)); //joo
      eelam=eelam.replace("¦\u0083¡", context.getString(R.string.jo)); //jo
      eelam=eelam.replace("\u0083¡", context.getString(R.string.jaa)); //ja2
      eelam=eelam.replace("\u0083¢", context.getString(R.string.ji)); //ji2
      eelam=eelam.replace("\u0083£", context.getString(R.string.jii)); //jii2
      eelam=eelam.replace("\u0083¤", context.getString(R.string.ju)); //ju
      eelam=eelam.replace("\u0083¥", context.getString(R.string.juu)); //juu
      eelam=eelam.replace("¦\u0083", context.getString(R.string.je)); //je
      eelam=eelam.replace("§\u0083", context.getString(R.string.jee)); //jee
      eelam=eelam.replace("¨\u0083", context.getString(R.string.jai)); //jai
      eelam=eelam.replace("¦\u0083¡", context.getString(R.string.jo)); //jo
      eelam=eelam.replace("\u0088", context.getString(R.string.j)); //pulli ja
      eelam=eelam.replace("\u0083", context.getString(R.string.ja)); //ja
      // In the "»" group the resources are named less regularly than in other groups. Results are
      // fixed by the resource each step names, so a change here must be checked against R.string,
      // not against the neighbouring comments.
      eelam=eelam.replace("¦»ª", context.getString(R.string.law)); //law
      eelam=eelam.replace("§»¡", context.getString(R.string.loow)); //loow
      eelam=eelam.replace("¦»¡", context.getString(R.string.naa)); //naa2
      eelam=eelam.replace("»¡", context.getString(R.string.naaaa)); //nna2
      eelam=eelam.replace("»¢", context.getString(R.string.nii)); //nni2
      eelam=eelam.replace("»£", context.getString(R.string.niiii)); //nnii2
      eelam=eelam.replace("\u009a", context.getString(R.string.gnu)); //gnu
      eelam=eelam.replace("\u009c", context.getString(R.string.gnuu)); //gnuu
      eelam=eelam.replace("¦»", context.getString(R.string.gne)); //gne
      eelam=eelam.replace("§»", context.getString(R.string.gnee)); //gnee
      eelam=eelam.replace("¨»", context.getString(R.string.gnai)); //gnai
      eelam=eelam.replace("¦»¡", context.getString(R.string.gnoo)); //gnoo
      eelam=eelam.replace("ï", context.getString(R.string.gn)); //pulli gna
      eelam=eelam.replace("»", context.getString(R.string.gna)); //gna
      // The "¼" group. Ê, Ë, Î and Þ are single characters replaced directly, and they take part
      // in none of the "¼" sequences.
      eelam=eelam.replace("¦¼ª", context.getString(R.string.daw)); //daw
      eelam=eelam.replace("§¼¡", context.getString(R.string.doo)); //doo
      eelam=eelam.replace("¦¼¡", context.getString(R.string.dos)); //dos
      eelam=eelam.replace("¼¡", context.getString(R.string.daa)); //daa
      eelam=eelam.replace("Ê", context.getString(R.string.de)); //de
      eelam=eelam.replace("Ë", context.getString(R.string.dee)); //dee
      eelam=eelam.replace("Î", context.getString(R.string.du)); //du
      eelam=eelam.replace("Þ", context.getString(R.string.toos)); //toos
      eelam=eelam.replace("¦¼", context.getString(R.string.te)); //te
      eelam=eelam.replace("§¼", context.getString(R.string.tee)); //tee
      eelam=eelam.replace("¨¼", context.getString(R.string.tai)); //tai
      eelam=eelam.replace("¦¼¡", context.getString(R.string.dos)); //do
      eelam=eelam.replace("ð", context.getString(R.string.t)); //t
      eelam=eelam.replace("¼", context.getString(R.string.da)); //da
      // The "½" group follows the usual order. Its bare base at the end of the group maps to
      // resource sna, the same resource the É group's pair "É¢" maps to. Output text alone
      // therefore cannot show which of the two inputs produced it.
      eelam=eelam.replace("¦½ª", context.getString(R.string.now)); //now
      eelam=eelam.replace("§½¡", context.getString(R.string.noo)); //noo
      eelam=eelam.replace("¦½¡", context.getString(R.string.no)); //no
      eelam=eelam.replace("½¡", context.getString(R.string.naaa)); //naa
      eelam=eelam.replace("½¢", context.getString(R.string.ne)); //ni
      eelam=eelam.replace("½£", context.getString(R.string.nee)); //nii
      eelam=eelam.replace("Ï", context.getString(R.string.na)); //na
      eelam=eelam.replace("ß", context.getString(R.string.nuu)); //nuu
      eelam=eelam.replace("¦½", context.getString(R.string.neee)); //ne
      eelam=eelam.replace("§½", context.getString(R.string.bne)); //nee
      eelam=eelam.replace("¨½", context.getString(R.string.nai)); //nai
      eelam=eelam.replace("¦½¡", context.getString(R.string.no)); //no
      eelam=eelam.replace("ñ", context.getString(R.string.n)); //pulli na
      eelam=eelam.replace("½", context.getString(R.string.sna)); //na
      // The "¾" group. Ð and à are standalone characters, and ò is converted before the bare "¾"
      // step without overlapping it.
      eelam=eelam.replace("¦¾ª", context.getString(R.string.thow)); //thow
      eelam=eelam.replace("§¾¡", context.getString(R.string.thoo)); //thoo
      eelam=eelam.replace("¦¾¡", context.getString(R.string.tho)); //tho
      eelam=eelam.replace("¾¡", context.getString(R.string.thaa)); //tha2
      eelam=eelam.replace("¾¢", context.getString(R.string.thi)); //thi2
      eelam=eelam.replace("¾£", context.getString(R.string.thii)); //thii2
      eelam=eelam.replace("Ð", context.getString(R.string.thu)); //thu
      eelam=eelam.replace("à", context.getString(R.string.thuu)); //thuu
      eelam=eelam.replace("¦¾", context.getString(R.string.the)); //the
      eelam=eelam.replace("§¾", context.getString(R.string.thee)); //thee
      eelam=eelam.replace("¨¾", context.getString(R.string.thai)); //thai
      eelam=eelam.replace("¦¾¡", context.getString(R.string.tho)); //tho
      eelam=eelam.replace("ò", context.getString(R.string.th)); //pulli tha
      eelam=eelam.replace("¾", context.getString(R.string.tha)); //tha
      // The "¿" group uses the same order of triples, pairs, single characters, prefix pairs and
      // bare base.
      eelam=eelam.replace("¦¿ª", context.getString(R.string.noaw)); //noaw
      eelam=eelam.replace("§¿¡", context.getString(R.string.naoo)); //naoo
      eelam=eelam.replace("¦¿¡", context.getString(R.string.nao)); //nao
      eelam=eelam.replace("¿¡", context.getString(R.string.naaaaaaaaa)); //nna
      eelam=eelam.replace("¿¢", context.getString(R.string.nae)); //ni
      eelam=eelam.replace("¿£", context.getString(R.string.naee)); //nii
      eelam=eelam.replace("Ñ", context.getString(R.string.nu)); //nu
      eelam=eelam.replace("á", context.getString(R.string.nuuuuu)); //nuu
      eelam=eelam.replace("¦¿", context.getString(R.string.nea)); //ne
      eelam=eelam.replace("§¿", context.getString(R.string.neaa)); //nee
      eelam=eelam.replace("¨¿", context.getString(R.string.neai)); //nai
      eelam=eelam.replace("¦¿¡", context.getString(R.string.nao)); //no
      eelam=eelam.replace("ó", context.getString(R.string.nan)); //na
      eelam=eelam.replace("¿", context.getString(R.string.neaaa)); //na
      // The "É" group. Û, ë and ý are standalone characters, and the bare "É" step runs last,
      // after every sequence that starts with or contains it.
      eelam=eelam.replace("¦Éª", context.getString(R.string.snaw)); //snaw
      eelam=eelam.replace("§É¡", context.getString(R.string.snoo)); //snoo
      eelam=eelam.replace("¦É¡", context.getString(R.string.sno)); //sno
      eelam=eelam.replace("É¡", context.getString(R.string.snaa)); //sna2
      eelam=eelam.replace("É¢", context.getString(R.string.sne)); //sni2
      eelam=eelam.replace("É£", context.getString(R.string.snee)); //snii2
      eelam=eelam.replace("Û", context.getString(R.string.snu)); //nnu
      eelam=eelam.replace("ë", context.getString(R.string.snuu)); //nnuu
      eelam=eelam.replace("¦É", context.getString(R.string.sney)); //sne
      eelam=eelam.replace("§É", context.getString(R.string.sneey)); //snee
      eelam=eelam.replace("¨É", context.getString(R.string.snai)); //snai
      eelam=eelam.replace("¦É¡", context.getString(R.string.sno)); //sno
      eelam=eelam.replace("ý", context.getString(R.string.sn)); //sna
      eelam=eelam.replace("É", context.getString(R.string.snaz)); //na
      // The groups for À, Á, Â, Ã, Ä, Ç, Å, Æ and È repeat the same shape. Each places its single
      // character from the ô to ü range just before its bare base. Those characters appear in no
      // pattern, so moving them would not change the output.
      eelam=eelam.replace("¦Àª", context.getString(R.string.pow)); //pow
      eelam=eelam.replace("§À¡", context.getString(R.string.poo)); //poo
      eelam=eelam.replace("¦À¡", context.getString(R.string.po)); //po
      eelam=eelam.replace("À¡", context.getString(R.string.paa)); //pa2
      eelam=eelam.replace("À¢", context.getString(R.string.pi)); //pi2
      eelam=eelam.replace("À£", context.getString(R.string.pii)); //pii2
      eelam=eelam.replace("Ò", context.getString(R.string.pu)); //pu
      eelam=eelam.replace("â", context.getString(R.string.puu)); //puu
      eelam=eelam.replace("¦À", context.getString(R.string.pe)); //pe
      eelam=eelam.replace("§À", context.getString(R.string.pee)); //pee
      eelam=eelam.replace("¨À", context.getString(R.string.pei)); //pai
      eelam=eelam.replace("¦À¡", context.getString(R.string.po)); //po
      eelam=eelam.replace("ô", context.getString(R.string.p)); //pulli pa
      eelam=eelam.replace("À", context.getString(R.string.pa)); //pa
      eelam=eelam.replace("¦Áª", context.getString(R.string.mow)); //mow
      eelam=eelam.replace("§Á¡", context.getString(R.string.moo)); //moo
      eelam=eelam.replace("¦Á¡", context.getString(R.string.mo)); //mo
      eelam=eelam.replace("Á¡", context.getString(R.string.maa)); //ma2
      eelam=eelam.replace("Á¢", context.getString(R.string.mi)); //mi2
      eelam=eelam.replace("Á£", context.getString(R.string.mii)); //mii2
      eelam=eelam.replace("Ó", context.getString(R.string.mu)); //mu
      eelam=eelam.replace("ã", context.getString(R.string.muu)); //muu
      eelam=eelam.replace("¦Á", context.getString(R.string.me)); //me
      eelam=eelam.replace("§Á", context.getString(R.string.mee)); //mee
      eelam=eelam.replace("¨Á", context.getString(R.string.mai)); //mai
      eelam=eelam.replace("¦Á¡", context.getString(R.string.moo)); //moo
      eelam=eelam.replace("õ", context.getString(R.string.m)); //pulli ma
      eelam=eelam.replace("Á", context.getString(R.string.ma)); //ma
      eelam=eelam.replace("¦Âª", context.getString(R.string.yov)); //yov
      eelam=eelam.replace("§Â¡", context.getString(R.string.yoo)); //yoo
      eelam=eelam.replace("¦Â¡", context.getString(R.string.yo)); //yo
      eelam=eelam.replace("Â¡", context.getString(R.string.yaa)); //ya2
      eelam=eelam.replace("Â¢", context.getString(R.string.yi)); //yi2
      eelam=eelam.replace("Â£", context.getString(R.string.yii)); //yii2
      eelam=eelam.replace("Ô", context.getString(R.string.yu)); //yu
      eelam=eelam.replace("ä", context.getString(R.string.yuu)); //yuu
      eelam=eelam.replace("¦Â", context.getString(R.string.yea)); //ye
      eelam=eelam.replace("§Â", context.getString(R.string.yee)); //yee
      eelam=eelam.replace("¨Â", context.getString(R.string.yai)); //yai
      // ö is replaced before the bare "Â" step. Since neither string contains the other, swapping
      // these two lines would give the same result.
      eelam=eelam.replace("ö", context.getString(R.string.yei)); //yei
      eelam=eelam.replace("Â", context.getString(R.string.yaz)); //ya
      eelam=eelam.replace("¦Ãª", context.getString(R.string.rov)); //rov
      eelam=eelam.replace("§Ã¡", context.getString(R.string.roo)); //roo
      eelam=eelam.replace("¦Ã¡", context.getString(R.string.ro)); //ro
      eelam=eelam.replace("Ã¡", context.getString(R.string.raa)); //ra2
      eelam=eelam.replace("Ã¢", context.getString(R.string.ri)); //ri2
      eelam=eelam.replace("Ã£", context.getString(R.string.rii)); //rii2
      eelam=eelam.replace("Õ", context.getString(R.string.ru)); //ru
      eelam=eelam.replace("å", context.getString(R.string.ruu)); //ruu
      eelam=eelam.replace("¦Ã", context.getString(R.string.rea)); //re
      eelam=eelam.replace("§Ã", context.getString(R.string.ree)); //ree
      eelam=eelam.replace("¨Ã", context.getString(R.string.rai)); //rai
      eelam=eelam.replace("÷", context.getString(R.string.rei)); //rei
      eelam=eelam.replace("Ã", context.getString(R.string.raz)); //ra
      eelam=eelam.replace("¦Äª", context.getString(R.string.lov)); //lov
      eelam=eelam.replace("§Ä¡", context.getString(R.string.loo)); //loo
      eelam=eelam.replace("¦Ä¡", context.getString(R.string.lo)); //lo
      eelam=eelam.replace("Ä¡", context.getString(R.string.laa)); //la2
      eelam=eelam.replace("Ä¢", context.getString(R.string.li)); //li2
      eelam=eelam.replace("Ä£", context.getString(R.string.lii)); //lii2
      eelam=eelam.replace("Ö", context.getString(R.string.lu)); //lu
      eelam=eelam.replace("æ", context.getString(R.string.luu)); //luu
      eelam=eelam.replace("¦Ä", context.getString(R.string.lea)); //le
      eelam=eelam.replace("§Ä", context.getString(R.string.lee)); //lee
      eelam=eelam.replace("¨Ä", context.getString(R.string.lai)); //lai
      eelam=eelam.replace("¦Ä¡", context.getString(R.string.lo)); //lo
      eelam=eelam.replace("ø", context.getString(R.string.lei)); //lei
      eelam=eelam.replace("Ä", context.getString(R.string.laz)); //la
      eelam=eelam.replace("¦Çª", context.getString(R.string.plov)); //plov
      eelam=eelam.replace("§Ç¡", context.getString(R.string.ploo)); //ploo
      eelam=eelam.replace("¦Ç¡", context.getString(R.string.plo)); //plo
      eelam=eelam.replace("Ç¡", context.getString(R.string.plaa)); //pla2
      eelam=eelam.replace("Ç¢", context.getString(R.string.pli)); //pli2
      eelam=eelam.replace("Ç£", context.getString(R.string.plii)); //plii2
      eelam=eelam.replace("Ù", context.getString(R.string.plu)); //plu
      eelam=eelam.replace("é", context.getString(R.string.pluu)); //pluu
      eelam=eelam.replace("¦Ç", context.getString(R.string.plea)); //ple
      eelam=eelam.replace("§Ç", context.getString(R.string.plee)); //plee
      eelam=eelam.replace("¨Ç", context.getString(R.string.plai)); //plai
      eelam=eelam.replace("û", context.getString(R.string.plei)); //plei
      eelam=eelam.replace("Ç", context.getString(R.string.plaz)); //pla
      eelam=eelam.replace("¦Åª", context.getString(R.string.vov)); //vov
      eelam=eelam.replace("§Å¡", context.getString(R.string.voo)); //voo
      eelam=eelam.replace("¦Å¡", context.getString(R.string.vo)); //vo
      eelam=eelam.replace("Å¡", context.getString(R.string.vaa)); //va2
      eelam=eelam.replace("Å¢", context.getString(R.string.vi)); //vi2
      eelam=eelam.replace("Å£", context.getString(R.string.vii)); //vii2
      eelam=eelam.replace("×", context.getString(R.string.vu)); //vu
      eelam=eelam.replace("ç", context.getString(R.string.vuu)); //vuu
      eelam=eelam.replace("¦Å", context.getString(R.string.vea)); //ve
      eelam=eelam.replace("§Å", context.getString(R.string.vee)); //vee
      eelam=eelam.replace("¨Å", context.getString(R.string.vai)); //vai
      eelam=eelam.replace("¦Å¡", context.getString(R.string.vo)); //vo
      eelam=eelam.replace("ù", context.getString(R.string.vei)); //vei
      eelam=eelam.replace("Å", context.getString(R.string.vaz)); //va
      eelam=eelam.replace("¦Æª", context.getString(R.string.slov)); //slov
      eelam=eelam.replace("§Æ¡", context.getString(R.string.sloo)); //sloo
      eelam=eelam.replace("¦Æ¡", context.getString(R.string.slo)); //slo
      eelam=eelam.replace("Æ¡", context.getString(R.string.slaa)); //sla2
      eelam=eelam.replace("Æ¢", context.getString(R.string.sli)); //sli2
      eelam=eelam.replace("Æ£", context.getString(R.string.slii)); //slii2
      eelam=eelam.replace("Ø", context.getString(R.string.slu)); //slu
      eelam=eelam.replace("è", context.getString(R.string.sluu)); //sluu
      eelam=eelam.replace("¦Æ", context.getString(R.string.slea)); //sle
      eelam=eelam.replace("§Æ", context.getString(R.string.slee)); //slee
      eelam=eelam.replace("¨Æ", context.getString(R.string.slai)); //slai
      eelam=eelam.replace("¦Æ¡", context.getString(R.string.slo)); //slo
      eelam=eelam.replace("ú", context.getString(R.string.slei)); //slei
      eelam=eelam.replace("Æ", context.getString(R.string.slaz)); //sla
      eelam=eelam.replace("¦Èª", context.getString(R.string.vrov)); //vrov
      eelam=eelam.replace("§È¡", context.getString(R.string.vroo)); //vroo
      eelam=eelam.replace("¦È¡", context.getString(R.string.vro)); //vro
      eelam=eelam.replace("È¡", context.getString(R.string.vraa)); //vra2
      eelam=eelam.replace("È¢", context.getString(R.string.vri)); //vri2
      eelam=eelam.replace("È£", context.getString(R.string.vrii)); //vrii2
      eelam=eelam.replace("Ú", context.getString(R.string.vru)); //vru
      eelam=eelam.replace("ê", context.getString(R.string.vruu)); //vruu
      eelam=eelam.replace("¦È", context.getString(R.string.vrea)); //vre
      eelam=eelam.replace("§È", context.getString(R.string.vree)); //vree
      eelam=eelam.replace("¨È", context.getString(R.string.vrai)); //vrai
      eelam=eelam.replace("¦È¡", context.getString(R.string.vro)); //vro
      eelam=eelam.replace("ü", context.getString(R.string.vrei)); //vrei
      eelam=eelam.replace("È", context.getString(R.string.vraz)); //vra
      eelam=eelam.replace("¦\u0086ª", context.getString(R.string.hov)); //hov
      eelam=eelam.replace("§\u0086¡", context.getString(R.string.hoo)); //hoo
      eelam=eelam.replace("¦\u0086¡", context.getString(R.string.ho)); //ho
      eelam=eelam.replace("\u0086¡", context.getString(R.string.haa)); //ha2
      eelam=eelam.replace("\u0086¢", context.getString(R.string.hi)); //hi2
      eelam=eelam.replace("\u0086£", context.getString(R.string.hii)); //hii2
      eelam=eelam.replace("¦\u0086", context.getString(R.string.hea)); //he
      eelam=eelam.replace("§\u0086", context.getString(R.string.hee)); //hee
      eelam=eelam.replace("¨\u0086", context.getString(R.string.hai)); //hai
      eelam=eelam.replace("¦\u0086¡", context.getString(R.string.ho)); //ho
      eelam=eelam.replace("\u008b", context.getString(R.string.hei)); //hei
      eelam=eelam.replace("\u0086", context.getString(R.string.haz)); //ha
      eelam=eelam.replace("¦\u0084ª", context.getString(R.string.shov)); //shov
      eelam=eelam.replace("§\u0084¡", context.getString(R.string.shoo)); //shoo
      eelam=eelam.replace("¦\u0084¡", context.getString(R.string.sho)); //sho
      eelam=eelam.replace("\u0084¡", context.getString(R.string.shaa)); //sha2
      eelam=eelam.replace("\u0084¢", context.getString(R.string.shi)); //shi2
      eelam=eelam.replace("\u0084£", context.getString(R.string.shii)); //shii2
      eelam=eelam.replace("¦\u0084", context.getString(R.string.shea)); //she
      eelam=eelam.replace("§\u0084", context.getString(R.string.shee)); //shee
      eelam=eelam.replace("¨\u0084", context.getString(R.string.shai)); //shai
      eelam=eelam.replace("¦\u0084¡", context.getString(R.string.sho)); //sho
      eelam=eelam.replace("\u0089", context.getString(R.string.shei)); //shei
      eelam=eelam.replace("\u0084", context.getString(R.string.shaz)); //sha
      eelam=eelam.replace("¦\u0085ª", context.getString(R.string.zhov)); //zhov
      eelam=eelam.replace("§\u0085¡", context.getString(R.string.zhoo)); //zhoo
      eelam=eelam.replace("¦\u0085¡", context.getString(R.string.zho)); //zho
      eelam=eelam.replace("\u0085¡", context.getString(R.string.zhaa)); //zha2
      eelam=eelam.replace("\u0085¢", context.getString(R.string.zhi)); //zhi2
      eelam=eelam.replace("\u0085£", context.getString(R.string.zhii)); //zhii2
      eelam=eelam.replace("¦\u0085", context.getString(R.string.zhea)); //zhe
      eelam=eelam.replace("§\u0085", context.getString(R.string.zhee)); //zhee
      eelam=eelam.replace("¨\u0085", context.getString(R.string.zhai)); //zhai
      eelam=eelam.replace("¦\u0085¡", context.getString(R.string.zho)); //zho
      eelam=eelam.replace("\u008a", context.getString(R.string.zhei)); //zhei
      eelam=eelam.replace("\u0085", context.getString(R.string.zhaz)); //zha
      // The characters from « to ¶ appear in none of the earlier patterns, so running them after
      // all the groups cannot split or steal any earlier sequence. Each is a one-to-one character
      // swap.
      eelam=eelam.replace("«", context.getString(R.string.Aa)); //A
      eelam=eelam.replace("¬", context.getString(R.string.Aaa)); //Aa
      eelam=eelam.replace("®", context.getString(R.string.ee)); //I
      eelam=eelam.replace("¯", context.getString(R.string.u)); //U
      eelam=eelam.replace("°", context.getString(R.string.uv)); //U
      eelam=eelam.replace("±", context.getString(R.string.a)); //a
      eelam=eelam.replace("²", context.getString(R.string.ye)); //E
      eelam=eelam.replace("³", context.getString(R.string.i)); //I
      eelam=eelam.replace("´", context.getString(R.string.o)); //O
      eelam=eelam.replace("µ", context.getString(R.string.oo)); //oo
      eelam=eelam.replace("¶", context.getString(R.string.av)); //av
      eelam=eelam.replace("\u0080", context.getString(R.string.kkk));
      eelam=eelam.replace("\u0081", context.getString(R.string.ck)); //k
      // Reuses resources that earlier steps already produce (u here, then su, ru and a below).
      // Several distinct input characters therefore converge on the same output text.
      eelam=eelam.replace("\u008d", context.getString(R.string.u)); //u
      eelam=eelam.replace("\u008e", context.getString(R.string.snga)); //sna
      eelam=eelam.replace("\u008f", context.getString(R.string.su)); //su
      eelam=eelam.replace("\u0090", context.getString(R.string.ru)); //ru
      eelam=eelam.replace("\u009d", context.getString(R.string.ya)); //ya
      eelam=eelam.replace("\u009e", context.getString(R.string.un)); //u2
      eelam=eelam.replace("\u009f", context.getString(R.string.kthu));
      eelam=eelam.replace("\u0098", context.getString(R.string.kau));
      eelam=eelam.replace("\u0096", context.getString(R.string.a));
      eelam=eelam.replace("\u0097", context.getString(R.string.aa));
      eelam=eelam.replace("\u0095", context.getString(R.string.kul));
      eelam=eelam.replace("\u0082", context.getString(R.string.sri));
      
	  // Prefix or trailing marks that are not part of any matched sequence are left in the
	  // returned string. These are "¦", "§", "¨", "ª", "¡", "¢", "£", "¤" and "¥" when they do not
	  // sit next to a base. Every other unmatched character is left in place as well.
	  return eelam;
}
}
