package com.telnerel.tamilkaithai.util;

import static org.junit.Assert.assertEquals;

import com.telnerel.tamilkavithai.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewTryTest {

	static String convert(String legacy) {
		return NewTry.convertNow(legacy, TestSupport.context());
	}

	@Test
	public void convertsEachFormOfTheLegacyEncodingAndLeavesLatinTextAlone() {
		assertEquals("கொ", convert("¦¸¡"));
		assertEquals("கா", convert("¸¡"));
		assertEquals("கை", convert("¨¸"));
		assertEquals("க", convert("¸"));
		assertEquals("க்", convert("ì"));
		assertEquals("அ", convert("«"));
		assertEquals("கவிதை ஒரு வானம்", convert("¸Å¢¨¾ ´Õ Å¡Éõ"));
		assertEquals("பாட்டுக் குஞ்சு", convert("À¡ðÎì ÌïÍ"));
		assertEquals("கடல்", convert("¸¼ø"));
		assertEquals("க்ஷோபம் ராஜா ஜுரம்?", convert("§\u0087¡Àõ Ã¡\u0083¡ \u0083¤Ãõ?"));
		assertEquals("Tamil poems, 2 of them.", convert("Tamil poems, 2 of them."));
	}
}
