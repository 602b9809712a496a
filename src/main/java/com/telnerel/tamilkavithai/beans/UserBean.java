/*
 * Carries one user profile between the JSON feed and the user table. insertUserFromJson builds a
 * bean from each JSON entry, and flush stores it through the provider's insertUser URI. getRawUser
 * turns every cursor row back into a bean. Each bean keeps the context passed in so that flush can
 * reach the content resolver later.
 */
package com.telnerel.tamilkavithai.beans;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.database.KavithaiProvider;
import com.telnerel.tamilkavithai.database.UserTable;

import java.text.ParseException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserBean {
	private String name;
	private String image;
	private int id;
	/**
	 * Starts at 0 and is neither written by flush nor filled by getRawUser, so it lives only on
	 * this instance.
	 */
	private int count = 0;
	private String tasciiName;
	/**
	 * Kept as a string, but the expiry_date column has INTEGER affinity, so SQLite stores numeric
	 * text as an integer and getString hands it back as text.
	 */
	private String expiryDate;
	private String email;
	private String hobby;
	private String place;
	private String job;

	private Context context;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getHobby() {
		return hobby;
	}

	public void setHobby(String hobby) {
		this.hobby = hobby;
	}

	public UserBean(String name, String image, int id, String date,
			String tasciiName, Context context, String place, String job,
			String hobby, String email) {
		super();
		this.name = name;
		this.image = image;
		this.id = id;
		this.expiryDate = date;
		this.tasciiName = tasciiName;
		this.context = context;
		this.place = place;
		this.job = job;
		this.hobby = hobby;
		this.email = email;
	}

	public int getCount() {
		return count;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getTasciiName() {
		return tasciiName;
	}

	public void setTasciiName(String tasciiName) {
		this.tasciiName = tasciiName;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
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

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * tid is written with the other fields, so the provider's REPLACE overwrites an existing user
	 * with the same tid rather than adding a second row. hobby is stored in the HABIT column.
	 */
	private ContentValues toContentValues() throws ParseException, Exception {
		ContentValues values = new ContentValues();
		values.put(UserTable.TASCII_NAME, tasciiName);
		values.put(UserTable.NAME, name);
		values.put(UserTable.EXPIRY_DATE, expiryDate);
		values.put(UserTable.IMAGE, image);
		values.put(UserTable.TID, id);
		values.put(UserTable.PLACE, place);
		values.put(UserTable.JOB, job);
		values.put(UserTable.EMAIL, email);
		values.put(UserTable.HABIT, hobby);

		return values;

	}

	/**
	 * Any exception from the insert is logged and not rethrown, so callers cannot tell whether the
	 * row was stored.
	 */
	public void flush() {
		try {
			context.getContentResolver().insert(KavithaiProvider.INSERT_USER,
					toContentValues());

		} catch (ParseException e) {
			Log.e("ParseException", "ParseException = " + e.getMessage(), e);
		} catch (Exception e) {
			Log.e("Exception", "Exception = " + e.getMessage(), e);
		}

	}

	public static ArrayList<UserBean> getRawUser(Cursor cursor, Context context) {
		ArrayList<UserBean> userBeans = new ArrayList<UserBean>();
		// Reads every row from the first one onward; an empty cursor gives an empty list. The
		// cursor must carry all nine columns, as the provider's users and userById projections do,
		// because getColumnIndex returns -1 for an absent column.
		if (cursor.moveToFirst()) {

			do {

				String name = cursor.getString(cursor
						.getColumnIndex(UserTable.NAME));
				String image = cursor.getString(cursor
						.getColumnIndex(UserTable.IMAGE));
				int id = cursor.getInt(cursor
						.getColumnIndex(UserTable.TID));
				String date = cursor.getString(cursor
						.getColumnIndex(UserTable.EXPIRY_DATE));
				String tasciiName = cursor.getString(cursor
						.getColumnIndex(UserTable.TASCII_NAME));
				String place = cursor.getString(cursor
						.getColumnIndex(UserTable.PLACE));
				String job = cursor.getString(cursor
						.getColumnIndex(UserTable.JOB));
				String hobby = cursor.getString(cursor
						.getColumnIndex(UserTable.HABIT));
				String email = cursor.getString(cursor
						.getColumnIndex(UserTable.EMAIL));
				userBeans.add(new UserBean(name, image, id, date, tasciiName,
						context, place, job, hobby, email));

			} while (cursor.moveToNext());
		}

		return userBeans;
	}
	
	public static void insertUserFromJson(JSONArray jArray,
			Context context) throws JSONException {
		// Adding data in tables
		for (int i = 0; i < jArray.length(); i++) {
			// Each array element must hold its fields in an object under the R.string.SUB_NODE
			// key. A missing field throws JSONException and ends the loop, leaving the earlier
			// users already stored.
			JSONObject jsonObject = jArray.getJSONObject(i).getJSONObject(
					context.getString(R.string.SUB_NODE));
			String name = jsonObject.getString(UserTable.NAME);
			String image = jsonObject.getString(UserTable.IMAGE);
			int id = jsonObject.getInt(UserTable.TID);
			String date = jsonObject.getString(UserTable.EXPIRY_DATE);
			String tasciiName = jsonObject.getString(UserTable.TASCII_NAME);
			String place = jsonObject.getString(UserTable.PLACE);
			String job = jsonObject.getString(UserTable.JOB);
			String hobby = jsonObject.getString(UserTable.HABIT);
			String email = jsonObject.getString(UserTable.EMAIL);

			UserBean userBean = new UserBean(name, image, id, date,
					tasciiName, context, place, job, hobby, email);

			userBean.flush();
		}
	}
}
