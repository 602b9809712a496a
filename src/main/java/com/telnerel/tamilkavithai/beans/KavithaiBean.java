/*
 * Carries one poem record between the JSON feed, the content provider and the list adapter.
 * insertKavithaiFromJson builds a bean for each JSON entry, marked unread, and flush writes it
 * through the provider's insertKavithai URI. rawKavithaigal reads a cursor back into string maps
 * that RecycleAdapter binds. The context held by each bean is what flush uses to reach the content
 * resolver.
 */
package com.telnerel.tamilkavithai.beans;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.database.KavithaiProvider;
import com.telnerel.tamilkavithai.database.KavithaiTable;

import java.text.ParseException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KavithaiBean {
	private String name;
	private String image;
	private String tasciiDetail;
	private String tasciiTitle;
	private int id;
	private int userId;
	private int unRead;
	private Context context;
	public KavithaiBean(String name, String image, String tasciiDetail,
			String tasciiTitle, int id, int userId,
			int unRead,Context context) {
		super();

		this.name = name;
		this.image = image;
		this.tasciiDetail = tasciiDetail;
		this.tasciiTitle = tasciiTitle;
		this.id = id;
		this.userId = userId;
		this.unRead = unRead;
		this.context = context;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getTasciiDetail() {
		return tasciiDetail;
	}
	public void setTasciiDetail(String tasciiDetail) {
		this.tasciiDetail = tasciiDetail;
	}
	public String getTasciiTitle() {
		return tasciiTitle;
	}
	public void setTasciiTitle(String tasciiTitle) {
		this.tasciiTitle = tasciiTitle;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getUnRead() {
		return unRead;
	}
	public void setUnRead(int unRead) {
		this.unRead = unRead;
	}

	/**
	 * nid is written with the other fields, so the provider's REPLACE overwrites a stored poem
	 * with the same nid instead of adding a row. Because unRead goes too, a poem imported again is
	 * reset to whatever unRead holds.
	 */
	private ContentValues toContentValues() throws ParseException, Exception{
		ContentValues values = new ContentValues();
		values.put(KavithaiTable.IMAGE, image);
		values.put(KavithaiTable.NAME, name);
		values.put(KavithaiTable.NID, id);
		values.put(KavithaiTable.TASCII_DETAIL, tasciiDetail);
		values.put(KavithaiTable.TASCII_TITLE, tasciiTitle);
		values.put(KavithaiTable.UN_READ, unRead);
		values.put(KavithaiTable.USER_ID, userId);
		return values;

	}

	/**
	 * Any exception from the insert is logged and not rethrown, so callers get no signal that a
	 * row was not stored.
	 */
	public void flush() {
		try {
			context.getContentResolver().insert(KavithaiProvider.INSERT_KAVITHAI, toContentValues());

		} catch (ParseException e) {
			Log.e("ParseException", "ParseException = " + e.getMessage(), e);
		} catch (Exception e) {
			Log.e("Exception", "Exception = " + e.getMessage(), e);
		}

	}

	public static void insertKavithaiFromJson(JSONArray jArray,
			Context context) throws JSONException {
		// Adding data in tables

		for (int i = 0; i < jArray.length(); i++) {
			// Each array element must wrap its fields in an object under the key named by
			// R.string.SUB_NODE. A missing key or field throws JSONException, which ends the loop
			// after the earlier elements have already been flushed.
			JSONObject jsonObject = jArray.getJSONObject(i)
					.getJSONObject(context.getString(R.string.SUB_NODE));
			String name = jsonObject.getString(KavithaiTable.NAME);

			String image = jsonObject.getString(KavithaiTable.IMAGE);
			String tasciiDetail = jsonObject.getString(KavithaiTable.TASCII_DETAIL);
			String tasciiTitle = jsonObject.getString(KavithaiTable.TASCII_TITLE);
			int id = jsonObject.getInt(KavithaiTable.NID);
			int userId = jsonObject.getInt(KavithaiTable.USER_ID);
			// Every imported poem starts as UNREAD_MSG_TYPE.
			KavithaiBean kavithaiBean = new KavithaiBean(name,image,tasciiDetail,tasciiTitle,id,userId,KavithaiTable.UNREAD_MSG_TYPE,context);

			kavithaiBean.flush();
		}
	}
	@SuppressLint("UseSparseArrays")
	public static HashMap<Integer, HashMap<String, String>> rawKavithaigal(Cursor cursor,
																		  Context context) {
		HashMap<Integer, HashMap<String, String>> kavithaiBeans = new HashMap<Integer, HashMap<String, String>>();
		// Keys start at 1 and follow cursor order, matching the position+1 lookup in
		// RecycleAdapter; an empty cursor yields an empty map.
		Integer i = 1;

		if (cursor.moveToFirst()) {

			do {

				HashMap<String, String> kavithai = new HashMap<String, String>();
				kavithai.put(KavithaiTable.TASCII_TITLE, cursor.getString(cursor.getColumnIndex(KavithaiTable.TASCII_TITLE)));
				kavithai.put(KavithaiTable.TASCII_DETAIL, cursor.getString(cursor.getColumnIndex(KavithaiTable.TASCII_DETAIL)));
				kavithai.put(KavithaiTable.IMAGE, cursor.getString(cursor.getColumnIndex(KavithaiTable.IMAGE)));
				// nid and unread are integer columns but are kept here in their text form, so
				// readers parse them back.
				kavithai.put(KavithaiTable.NID, cursor.getString(cursor.getColumnIndex(KavithaiTable.NID)));
				kavithai.put(KavithaiTable.UN_READ, cursor.getString(cursor.getColumnIndex(KavithaiTable.UN_READ)));
				kavithaiBeans.put(i, kavithai);
				i++;
			} while (cursor.moveToNext());
		}
		return kavithaiBeans;
	}
}
