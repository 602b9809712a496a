/*
 * Fetches a JSON array from url through SpecialAppClient and stores it: table 1 inserts users,
 * table 2 inserts poems. For poems it first asks the provider for the highest stored nid under the
 * URL's last path segment. When that nid is positive, it appends the nid suffix before fetching.
 * IO and JSON errors are logged and swallowed, and the handler still gets arg1 = table, so the
 * message does not say whether the fetch worked.
 */
package com.telnerel.tamilkaithai.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.beans.KavithaiBean;
import com.telnerel.tamilkavithai.beans.UserBean;
import com.telnerel.tamilkavithai.database.KavithaiProvider;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;

public class WebserviceAsyCall extends AsyncTask<Void, Void, Void> {

	String url;
	Context context;
	Handler handler;
	int table;

	public WebserviceAsyCall(String url, Context context,
			int table, Handler handler) {
		this.url = url;
		this.context = context;
		this.handler = handler;
		this.table = table;
	}

	@Override
	protected Void doInBackground(Void... params) {
		JSONArray jArray;
		try {
			SpecialAppClient specialAppClient = new SpecialAppClient(context);
			// Example: a url ending in "/list" queries GET_MAX_NID_URI plus "/list". A max nid of
			// 42 turns url into url + the nid string resource + 42.
			if (table == 2) {
				Cursor cursor = context.getContentResolver().query(
						Uri.withAppendedPath(KavithaiProvider.GET_MAX_NID_URI,
								Uri.parse(url).getLastPathSegment()), null, null, null, null);
				int nid;
				if (cursor != null) {
					if (cursor.getCount() > 0) {
						if (cursor.moveToFirst()) {
							nid = cursor.getInt(cursor.getColumnIndex("nid"));
							if (nid > 0) {
								url = url + context.getString(R.string.nid) + nid;
							}
						}
					}
					cursor.close();
				}
			}
			jArray = specialAppClient.getJsonArrayFromJsonObj(url);
			// Any table other than 1 or 2 still makes the network call, but nothing is stored.
			switch (table) {
			case 1:// for user list
				UserBean.insertUserFromJson(jArray, context);
				break;
			case 2:// for kavithai list
				KavithaiBean.insertKavithaiFromJson(jArray, context);
				
				break;
			default:
				break;

			}
		} catch (IOException e) {
			Log.e("error", "IOException" + e.getMessage(), e);
		} catch (JSONException e) {
			Log.e("error", "JSONException", e);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		// The handler is optional; with null the task runs silently.
		if (handler != null) {

			Message msg = new Message();
			msg.arg1 = table;
			handler.sendMessage(msg);
		}

	}

}
