/*
 * Names the poem table's columns and holds the SQL that creates the table. Most column names
 * double as JSON keys in KavithaiBean, and unread holds UNREAD_MSG_TYPE or READ_MSG_TYPE.
 */
package com.telnerel.tamilkavithai.database;

import android.database.sqlite.SQLiteDatabase;

public class KavithaiTable {
	public static final String TABLE ="KavithaiTable";
	public static final String NID ="nid"; 
	public static final String TASCII_TITLE ="field_tascii_title"; 
	public static final String USER_ID ="field_user"; 
	public static final String IMAGE ="field_image_kavithai"; 
	public static final String TASCII_DETAIL ="field_tascii_detail"; 
	public static final String NAME ="field_name";
	public static final String UN_READ ="unread";
	public static final int UNREAD_MSG_TYPE =1;
	public static final int READ_MSG_TYPE =0; 
	
		/**
		 * Imported records supply nid, so AUTOINCREMENT only assigns a value when an insert leaves
		 * nid out.
		 */
		private static final String DATABASE_CREATE = "CREATE TABLE "+TABLE+
				"("+
				NID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+
				NAME+" TEXT, "+
				UN_READ+" INTEGER, "+
				TASCII_TITLE+" TEXT, "+USER_ID+" INTEGER, " +
				TASCII_DETAIL+" TEXT, "+IMAGE+" TEXT"
				
				+");";
				
	
	 public static String [] getColumns()
	 {
		 return new String [] {NID,IMAGE,NAME,USER_ID,TASCII_DETAIL,TASCII_TITLE,UN_READ};
	 }
	public static void onCreate(SQLiteDatabase database){
		database.execSQL(DATABASE_CREATE);
	}
	
	/**
	 * Leaves the poem table as it is on any version change.
	 */
	public static void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion){
	}
}
