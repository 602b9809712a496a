/*
 * Marks one poem as read off the main thread by writing READ_MSG_TYPE into UN_READ through
 * UPDATE_KAVITHAI_BY_ID with the nid appended. It returns nothing and signals no one;
 * DetailActivity starts it for a shown poem whose "unread" value is "1".
 */
package com.telnerel.tamilkaithai.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.telnerel.tamilkavithai.database.KavithaiProvider;
import com.telnerel.tamilkavithai.database.KavithaiTable;

public class KavithaiUpdateAsyh extends AsyncTask<Void, Void, Void>{
	public String nid;
	private Context context ;

	public KavithaiUpdateAsyh( Context context , String nid) {
		this.context = context;
		this.nid = nid;
	}

	@Override
	protected Void doInBackground(Void... params) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(KavithaiTable.UN_READ, KavithaiTable.READ_MSG_TYPE);
		// Selection is null, so the provider picks the row from the nid path segment.
		context.getContentResolver().update(
				Uri.withAppendedPath(KavithaiProvider.UPDATE_KAVITHAI_BY_ID, nid), contentValues,
				 null, null);
		return null;
	}
}
