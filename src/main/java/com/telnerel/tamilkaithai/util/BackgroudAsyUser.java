/*
 * Queries a content provider URI off the main thread and turns the cursor into a list through
 * UserBean.getRawUser. The list is then posted to the given Handler, with arg1 set to 1 or 0 from
 * fromWeb so the receiver can tell which load produced it.
 */
package com.telnerel.tamilkaithai.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.telnerel.tamilkavithai.beans.UserBean;

import java.util.ArrayList;

public class BackgroudAsyUser extends AsyncTask<Void, Void, ArrayList<UserBean>> {

	private Context context;
	private Handler handler;
	private Uri uri;
	boolean fromWeb;

	public BackgroudAsyUser(Context context, Handler handler, Uri uri,
			boolean fromWeb) {
		Log.i("count", "BackgroudAsyUser =constractor");
		this.context = context;
		this.handler = handler;
		this.uri = uri;
		this.fromWeb = fromWeb;
	}

	@Override
	protected ArrayList<UserBean> doInBackground(Void... params) {
		
		// Every column and row is requested, and the cursor is handed to getRawUser without being
		// closed here.
		Cursor cursor = context.getContentResolver().query(
				uri, null, null, null, null);

		
		Log.i("count", "BackgroudAsyUser =cursor");
		
		ArrayList<UserBean> userBeans = UserBean.getRawUser(cursor, context);
		Log.i("count", "BackgroudAsyUser =doInBackground");
		return userBeans;
		
	}

	@Override
	protected void onPostExecute(ArrayList<UserBean> result) {
		super.onPostExecute(result);
		Message msg = new Message();
		// 1 when the load followed a web fetch, 0 otherwise.
		msg.arg1  = fromWeb ?1:0;
		msg.obj = result;
		handler.sendMessage(msg);
		
	}

}
