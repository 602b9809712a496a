/*
 * Keeps one private preferences file, named after the app package plus a fixed suffix, holding
 * JSON image lists under caller-chosen keys, a first-run flag and epoch-millisecond sync times.
 * Each setter writes through the one shared editor and calls commit, which saves synchronously
 * before returning.
 */
package com.telnerel.tamilkaithai.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class AppPreference {
	private SharedPreferences appSharedPrefs;
	private SharedPreferences.Editor prefsEditor;
	private Context context;
	private static String appString = "fbString";

	public AppPreference(Context context) {
		this.context = context.getApplicationContext();
		// The file name comes from getAppPrefsString, which needs the context field set on the
		// line above.
		this.appSharedPrefs = context.getSharedPreferences(getAppPrefsString(appString),
				Context.MODE_PRIVATE);
		this.prefsEditor = appSharedPrefs.edit();
		
	}

	private String getAppPrefsString(String prefsString) {
		return new StringBuilder().append(context.getPackageName())
				.append(".").append(prefsString).toString();
	}

	

	

	public void setJsonImages(String size, String images) {
		prefsEditor.putString(size, images);
		prefsEditor.commit();
	}

	/**
	 * Returns null when the key is absent or holds an empty string; throws JSONException when the
	 * stored text is not a JSON array.
	 */
	public JSONArray getJsonImages(String size) throws JSONException {
		String jArrays = appSharedPrefs.getString(size, "");
		if (TextUtils.isEmpty(jArrays)) {
			return null;
		} else {
			return new JSONArray(jArrays);
		}
	}

	public Boolean isFirstTime() {
		// Defaults to true, so a fresh install reports first time until setFirstTime(false) is
		// called.
		return appSharedPrefs.getBoolean("isFirst", true);
	}

	public void setFirstTime(Boolean boo) {
		prefsEditor.putBoolean("isFirst", boo);
		prefsEditor.commit();
	}
	
	public void setLastSynTime(String column) {
		// Stores the current wall-clock time in milliseconds under the caller's key;
		// getLastSynTime returns 0 for a key never set.
		prefsEditor.putLong(column, CommonMethods.getEpochMilliSeconds());
		prefsEditor.commit();
	}
	public long getLastSynTime( String column ) {
		return appSharedPrefs.getLong(column, 0);
	}
	
	public void setUserLastSynTime(long synTime ) {
		prefsEditor.putLong("usersynchTime", synTime);
		prefsEditor.commit();
	}
	public long getUserLastSynTime( ) {
		return appSharedPrefs.getLong("usersynchTime", 0);
	}
	
}
