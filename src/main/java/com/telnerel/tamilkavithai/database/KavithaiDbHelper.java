/*
 * SQLiteOpenHelper runs onCreate for a new database file and onUpgrade when the stored version is
 * below DATABASE_VERSION (2). Both hand the work to the two table classes, user table first.
 */
package com.telnerel.tamilkavithai.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the telnerel database and creates both tables when it is first made.
 */
public class KavithaiDbHelper extends SQLiteOpenHelper {
	
		public static final String DATABASE_NAME = "telnerel";
		public static final int DATABASE_VERSION = 2;

	public KavithaiDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		UserTable.onCreate(db);
		KavithaiTable.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		UserTable.onUpgrade(db, oldVersion, newVersion);
		KavithaiTable.onUpgrade(db, oldVersion, newVersion);
	}
}
