package com.telnerel.tamilkavithai.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class KavithaiProvider extends ContentProvider {

	private static final String PROVIDER_NAME = "com.telnerel.tamilkavithai.kavithaiprovider";
	private static final int KAVITHAIBYUSER = 1;
	private static final int INSERT_U = 2;
	private static final int INSERT_K = 3;
	private static final int USERS = 4;
	private static final int UPDATE_KAVITHAI = 5;
	private static final int USER_BY = 6;
	private static final int GET_MAX_NID = 7;
	
	public static final Uri KAVITHAI_BY_USER=Uri
			.parse("content://" + PROVIDER_NAME + "/kavithaiByUser");
	public static final Uri INSERT_USER = Uri.parse("content://" + PROVIDER_NAME
			+ "/insertUser");
	public static final Uri INSERT_KAVITHAI = Uri.parse("content://" + PROVIDER_NAME
			+ "/insertKavithai");
	public static final Uri GET_USERS = Uri.parse("content://" + PROVIDER_NAME
			+ "/users");
	public static final Uri UPDATE_KAVITHAI_BY_ID = Uri.parse("content://" + PROVIDER_NAME
			+ "/updateKavithaiById");
	public static final Uri USER_BY_ID = Uri.parse("content://" + PROVIDER_NAME
			+ "/userById");
	public static final Uri GET_MAX_NID_URI = Uri.parse("content://" + PROVIDER_NAME
			+ "/getMaxNId");
	public static final Uri BASE_URI = Uri.parse("content://"+ PROVIDER_NAME);
	private KavithaiDbHelper database;
	private static final UriMatcher sURIMatcher = new UriMatcher(
		UriMatcher.NO_MATCH);

	static {
		sURIMatcher.addURI(PROVIDER_NAME, "types", INSERT_U);
		sURIMatcher.addURI(PROVIDER_NAME, "kavithaiByUser/*", KAVITHAIBYUSER);
		sURIMatcher.addURI(PROVIDER_NAME, "insertUser", INSERT_U);
		sURIMatcher.addURI(PROVIDER_NAME, "insertKavithai", INSERT_K);
		sURIMatcher.addURI(PROVIDER_NAME, "users", USERS);
		sURIMatcher.addURI(PROVIDER_NAME, "updateKavithaiById/*", UPDATE_KAVITHAI);
		sURIMatcher.addURI(PROVIDER_NAME, "userById/*", USER_BY);
		sURIMatcher.addURI(PROVIDER_NAME, "getMaxNId/*", GET_MAX_NID);
	}
	
	@Override
	public boolean onCreate() {
		database = new KavithaiDbHelper(getContext());
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		
	// Using SQLiteQueryBuilder instead of query() method
		
	int uriType = sURIMatcher.match(uri);
		
	switch (uriType) {
	
		case USERS:
		
			queryBuilder.setTables(UserTable.TABLE);
			 projection = new String[]{
			UserTable.TABLE + "." + UserTable.NAME,UserTable.TABLE + "." + UserTable.IMAGE,UserTable.TABLE + "." + UserTable.TID,UserTable.TABLE + "." + UserTable.EXPIRY_DATE,UserTable.TABLE + "." + UserTable.TASCII_NAME,UserTable.TABLE + "." + UserTable.PLACE,UserTable.TABLE + "." + UserTable.JOB,UserTable.TABLE + "." + UserTable.HABIT,UserTable.TABLE + "." + UserTable.EMAIL};
			break;
		case USER_BY:
			
			queryBuilder.setTables(UserTable.TABLE);
			queryBuilder.appendWhere(UserTable.TID + " = ");
			// appendWhereEscapeString quotes the segment as an SQL string literal, so userById/7
			// yields tid = '7'. The INTEGER affinity of tid still lets this match a stored 7.
			queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
			 projection = new String[]{
			UserTable.TABLE + "." + UserTable.NAME,UserTable.TABLE + "." + UserTable.IMAGE,UserTable.TABLE + "." + UserTable.TID,UserTable.TABLE + "." + UserTable.EXPIRY_DATE,UserTable.TABLE + "." + UserTable.TASCII_NAME,UserTable.TABLE + "." + UserTable.PLACE,UserTable.TABLE + "." + UserTable.JOB,UserTable.TABLE + "." + UserTable.HABIT,UserTable.TABLE + "." + UserTable.EMAIL};
			break;
		case KAVITHAIBYUSER:
		// adding the ID to the original query
			queryBuilder.setTables(KavithaiTable.TABLE);
			queryBuilder.appendWhere(KavithaiTable.USER_ID + "=");
			queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
			// The caller's sortOrder is replaced, so a user's poems always come newest nid first.
			sortOrder="nid desc ";
			break;
		case GET_MAX_NID:
			
			queryBuilder.setTables(KavithaiTable.TABLE);
			 // The single aggregate column is aliased to nid so callers read it by the usual
			 // column name. When the user has no poems, the one row holds NULL.
			 projection = new String[]{
			"MAX("+KavithaiTable.NID+")"+" AS "+KavithaiTable.NID};
			queryBuilder.appendWhere(KavithaiTable.USER_ID + "=");
			queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
			break;
		default:
			throw new IllegalArgumentException("Unknown URI: " + uri);
	}
	SQLiteDatabase db = database.getWritableDatabase();
	// Any selection the caller passes is ANDed with the where clause appended above.
	Cursor cursor = queryBuilder.query(db, projection, selection,
			selectionArgs, null, null, sortOrder);
	// make sure that potential listeners are getting notified
	cursor.setNotificationUri(getContext().getContentResolver(), uri);
	return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return String.valueOf(sURIMatcher.match(uri));
	}

	@Override
	public synchronized Uri insert(Uri uri, ContentValues values) {
		int uriType = sURIMatcher.match(uri);
		SQLiteDatabase sqlDB = database.getWritableDatabase();
		long id ;
	
	switch(uriType){
	
		case INSERT_U:
		
			// REPLACE deletes any row with the same primary key before inserting. replaceOrThrow
			// raises SQLException on failure instead of returning -1.
			id =sqlDB.replaceOrThrow(UserTable.TABLE, null, values);
			break; 
		case INSERT_K:
			
			id =sqlDB.replaceOrThrow(KavithaiTable.TABLE, null, values);
			break; 

		default: 
			throw new IllegalArgumentException("Unknown URI: " + uri); 
	}
	
	getContext().getContentResolver().notifyChange(uri, null);
	// The returned URI appends the row id to BASE_URI rather than to the insert path.
	return Uri.parse(BASE_URI+"/" + id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// Deleting is not supported; nothing is removed

		database.getWritableDatabase();
		
		return 0;
		}

	@Override
	public synchronized int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		
		int uriType = sURIMatcher.match(uri);
		SQLiteDatabase sqlDB = database.getWritableDatabase();
		int rowsUpdated = 0;
	
	switch(uriType){
	
		case UPDATE_KAVITHAI:
		
			// The nid comes from the last path segment and is bound as an argument, so
			// updateKavithaiById/42 updates the row whose nid is 42.
			rowsUpdated =sqlDB.update(KavithaiTable.TABLE, values,
					KavithaiTable.NID + " = ?",
					new String[]{uri.getLastPathSegment()}); 
			break; 

		default: 
			// Other URIs update nothing and return 0, yet observers of that URI are still notified
			// below.
			break;
	}
	getContext().getContentResolver().notifyChange(uri, null);
	return rowsUpdated;
	}

}
