/*
 * Names the user table's columns, creates the table, and brings a version 1 table up to the
 * current layout. onCreate already includes the four profile columns, so onUpgrade adds them only
 * when the stored version was 1. Any other old version is left as it is.
 */
package com.telnerel.tamilkavithai.database;

import android.database.sqlite.SQLiteDatabase;

public class UserTable {

	public static final String EMAIL = "field_email";
	public static final String HABIT = "field_habit";
	public static final String JOB = "field_job";
	public static final String PLACE = "field_place";
	public static final String IMAGE = "image";
	public static final String NAME = "name";
	public static final String TID = "tid";
	public static final String EXPIRY_DATE = "expiry_date";

	public static final String TASCII_NAME = "field_tascii_name";

	public static final String TABLE = "userTable";

	private static final String DATABASE_CREATE = "CREATE TABLE " + TABLE 
			+ "(" 
			+ TID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, " 
			+ NAME + " TEXT, " 
			+ TASCII_NAME + " TEXT, "
			+ EXPIRY_DATE + " INTEGER, " 
			+ PLACE + " TEXT, " 
			+ EMAIL + " TEXT, " 
			+ JOB + " TEXT, " 
			+ HABIT
			+ " TEXT, " 
			+ IMAGE + " TEXT" + ");";

	public static String[] getColumns() {
		// Lists only four of the nine columns; the provider's user queries build their own full
		// projection.
		return new String[] { TID,IMAGE,NAME,EXPIRY_DATE };
	}

	public static void onCreate(SQLiteDatabase database) {
		database.execSQL(DATABASE_CREATE);
	}

	public static void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		// version 1 tables lack the profile columns
		if (oldVersion == 1) {
			// ADD COLUMN appends each column at the end with NULL for existing rows. Upgraded
			// tables therefore order their columns differently from new ones, which does not
			// matter here because reads go by name.
			database.execSQL(" ALTER TABLE " + TABLE + " ADD COLUMN " + PLACE
					+ " text ");
			database.execSQL(" ALTER TABLE " + TABLE + " ADD COLUMN " + JOB
					+ " text ");
			database.execSQL(" ALTER TABLE " + TABLE + " ADD COLUMN " + HABIT
					+ " text ");
			database.execSQL(" ALTER TABLE " + TABLE + " ADD COLUMN " + EMAIL
					+ " text ");

		}
	}
}
