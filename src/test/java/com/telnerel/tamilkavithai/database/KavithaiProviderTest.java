package com.telnerel.tamilkavithai.database;

import static com.telnerel.tamilkavithai.TestSupport.context;
import static com.telnerel.tamilkavithai.TestSupport.storePoem;
import static com.telnerel.tamilkavithai.TestSupport.storePoet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.telnerel.tamilkavithai.beans.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class KavithaiProviderTest {

	static ContentResolver resolver() {
		return context().getContentResolver();
	}

	static ArrayList<UserBean> users(Uri uri) {
		try (Cursor cursor = resolver().query(uri, null, null, null, null)) {
			return UserBean.getRawUser(cursor, context());
		}
	}

	static String column(Uri uri, String column) {
		StringBuilder values = new StringBuilder();
		try (Cursor cursor = resolver().query(uri, null, null, null, null)) {
			while (cursor.moveToNext()) {
				values.append(cursor.getString(cursor.getColumnIndex(column))).append(' ');
			}
		}
		return values.toString().trim();
	}

	@Test
	public void aVersionOneDatabaseIsUpgradedWhenTheProviderOpensIt() {
		File file = context().getDatabasePath(KavithaiDbHelper.DATABASE_NAME);
		file.getParentFile().mkdirs();
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
		old.execSQL("CREATE TABLE userTable(tid INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, "
				+ "field_tascii_name TEXT, expiry_date INTEGER, image TEXT)");
		old.execSQL("CREATE TABLE KavithaiTable(nid INTEGER PRIMARY KEY AUTOINCREMENT, field_name TEXT, "
				+ "unread INTEGER, field_tascii_title TEXT, field_user INTEGER, field_tascii_detail TEXT, "
				+ "field_image_kavithai TEXT)");
		old.execSQL("INSERT INTO userTable(tid, name, field_tascii_name) VALUES (1, 'Old', 'old poet')");
		old.setVersion(1);
		old.close();

		storePoet(2, "new poet", "new@example.com");
		ArrayList<UserBean> users = users(KavithaiProvider.GET_USERS);
		assertEquals(2, users.size());
		UserBean poet = users(Uri.withAppendedPath(KavithaiProvider.USER_BY_ID, "2")).get(0);
		assertEquals("new poet", poet.getTasciiName());
		assertEquals("Madurai", poet.getPlace());
		assertEquals("Teacher", poet.getJob());
		assertEquals("Music", poet.getHobby());
		assertEquals("new@example.com", poet.getEmail());
	}

	@Test
	public void storingAgainUnderTheSameKeyReplaces() {
		storePoet(1, "first", "a@example.com");
		storePoet(1, "second", "b@example.com");
		assertEquals("second", column(KavithaiProvider.GET_USERS, UserTable.TASCII_NAME));
		storePoem(5, 1, "first", 0);
		storePoem(5, 1, "second", 1);
		assertEquals("second", column(Uri.withAppendedPath(KavithaiProvider.KAVITHAI_BY_USER, "1"), KavithaiTable.TASCII_TITLE));
	}

	@Test
	public void poemsAreReadPerPoetHighestNidFirst() {
		storePoem(3, 1, "a", 1);
		storePoem(9, 1, "b", 1);
		storePoem(7, 2, "c", 1);
		storePoem(5, 1, "d", 1);
		assertEquals("9 5 3", column(Uri.withAppendedPath(KavithaiProvider.KAVITHAI_BY_USER, "1"), KavithaiTable.NID));
		assertEquals("9", column(Uri.withAppendedPath(KavithaiProvider.GET_MAX_NID_URI, "1"), KavithaiTable.NID));
		try (Cursor none = resolver().query(Uri.withAppendedPath(KavithaiProvider.GET_MAX_NID_URI, "4"), null, null, null, null)) {
			assertEquals(1, none.getCount());
			none.moveToFirst();
			assertTrue(none.isNull(0));
		}
	}

	@Test
	public void updateSetsUnreadByNidAndDeleteRemovesNothing() {
		storePoem(5, 1, "a", 1);
		ContentValues read = new ContentValues();
		read.put(KavithaiTable.UN_READ, 0);
		assertEquals(1, resolver().update(Uri.withAppendedPath(KavithaiProvider.UPDATE_KAVITHAI_BY_ID, "5"), read, null, null));
		assertEquals(0, resolver().update(Uri.withAppendedPath(KavithaiProvider.UPDATE_KAVITHAI_BY_ID, "6"), read, null, null));
		assertEquals("0", column(Uri.withAppendedPath(KavithaiProvider.KAVITHAI_BY_USER, "1"), KavithaiTable.UN_READ));

		assertEquals(0, resolver().delete(Uri.withAppendedPath(KavithaiProvider.KAVITHAI_BY_USER, "1"), null, null));
		assertEquals("5", column(Uri.withAppendedPath(KavithaiProvider.KAVITHAI_BY_USER, "1"), KavithaiTable.NID));
		try {
			resolver().query(KavithaiProvider.INSERT_KAVITHAI, null, null, null, null);
			fail("an unknown URI was queried");
		} catch (IllegalArgumentException expected) {
		}
	}
}
