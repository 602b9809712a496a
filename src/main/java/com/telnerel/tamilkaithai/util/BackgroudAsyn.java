/*
 * Loads the poems for one user id off the main thread by appending the id to KAVITHAI_BY_USER.
 * KavithaiBean.rawKavithaigal turns the cursor into a map keyed by integer, and the cursor is
 * closed. The map goes to the handler, with arg1 set to 1 when fromWebservice is true and to 0
 * otherwise.
 */
package com.telnerel.tamilkaithai.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.telnerel.tamilkavithai.beans.KavithaiBean;
import com.telnerel.tamilkavithai.database.KavithaiProvider;

import java.util.HashMap;

public class BackgroudAsyn extends AsyncTask<Void, Void, HashMap<Integer,  HashMap<String, String>> > {

	private Context context;
	private Handler handler;
	private int id;
	boolean fromWebservice;
	
	
	@Override
	protected HashMap<Integer,  HashMap<String, String>>  doInBackground(Void... params) {
		// The id becomes the last path segment, e.g. id 7 gives KAVITHAI_BY_USER plus "/7".
		Cursor cursor = context.getContentResolver().query(
				Uri.withAppendedPath(KavithaiProvider.KAVITHAI_BY_USER, ""+
						id), null, null, null, null);
		HashMap<Integer,  HashMap<String, String>>  kavithai =  KavithaiBean.rawKavithaigal(cursor,context);
		// Closed only after conversion, since rawKavithaigal reads from the open cursor.
		cursor.close();
		return kavithai;
	}

	@Override
	protected void onPostExecute(HashMap<Integer,  HashMap<String, String>>  result) {
		
		Message msg = new Message();
		msg.arg1 = fromWebservice? 1:0;
		msg.obj = result;
		handler.sendMessage(msg);
	}

	public BackgroudAsyn(Context context, Handler handler, int id, boolean fromWebservice) {
		
		this.context = context;
		this.handler = handler;
		this.id = id;
		this.fromWebservice = fromWebservice;
	}

}
