package com.telnerel.tamilkavithai;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.telnerel.tamilkavithai.beans.UserBean;
import com.telnerel.tamilkavithai.database.KavithaiProvider;
import com.telnerel.tamilkavithai.database.KavithaiTable;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** What the tests share: storing through KavithaiProvider, and waiting for the app's AsyncTasks. */
public class TestSupport {

	public static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	public static void goOffline() {
		shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
	}

	public static void storePoet(int tid, String tasciiName, String email) {
		new UserBean("Poet " + tid, "", tid, "2030-12-31", tasciiName, context(), "Madurai", "Teacher",
				"Music", email).flush();
	}

	public static void storePoem(int nid, int tid, String title, int unread) {
		ContentValues values = new ContentValues();
		values.put(KavithaiTable.NID, nid);
		values.put(KavithaiTable.USER_ID, tid);
		values.put(KavithaiTable.NAME, "poem " + nid);
		values.put(KavithaiTable.TASCII_TITLE, title);
		values.put(KavithaiTable.TASCII_DETAIL, title + " detail");
		values.put(KavithaiTable.IMAGE, "");
		values.put(KavithaiTable.UN_READ, unread);
		context().getContentResolver().insert(KavithaiProvider.INSERT_KAVITHAI, values);
	}

	/** Runs the main looper until the condition holds, while the AsyncTasks run on their threads. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out");
	}
}
