package com.telnerel.tamilkavithai.Activtity;

import static com.telnerel.tamilkavithai.TestSupport.context;
import static com.telnerel.tamilkavithai.TestSupport.storePoet;
import static com.telnerel.tamilkavithai.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.database.KavithaiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubWebService;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

	static ProfileActivity openProfile(int id) {
		return Robolectric.buildActivity(ProfileActivity.class,
				new Intent(context(), ProfileActivity.class).putExtra("id", id)).setup().get();
	}

	static String text(ProfileActivity profile, int id) {
		return ((TextView) profile.findViewById(id)).getText().toString();
	}

	static String storedEmail(int tid) {
		try (Cursor user = context().getContentResolver().query(
				Uri.withAppendedPath(KavithaiProvider.USER_BY_ID, "" + tid), null, null, null, null)) {
			user.moveToFirst();
			return user.getString(user.getColumnIndex("field_email"));
		}
	}

	@Test
	public void showsThePoetAndATapOnTheEmailOpensAMailChooser() throws Exception {
		storePoet(1, "¸Å¢¾¡", "kavitha@example.com");
		storePoet(2, "Ó¸¢Äý", "mugilan@example.com");
		ProfileActivity profile = openProfile(2);
		waitFor(() -> text(profile, R.id.userName).length() > 0);
		assertEquals("Ó¸¢Äý", text(profile, R.id.userName));
		assertEquals("Teacher", text(profile, R.id.job));
		assertEquals("Madurai", text(profile, R.id.place));
		assertEquals("mugilan@example.com", text(profile, R.id.email));
		assertEquals("Music", text(profile, R.id.interest));

		profile.findViewById(R.id.email).performClick();
		Intent chooser = shadowOf(profile).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getScheme());
		assertEquals("mugilan@example.com", mail.getData().getSchemeSpecificPart());
	}

	@Test
	public void aPoetWithNoEmailIsFetchedAgainWhenOnline() throws Exception {
		storePoet(1, "¸Å¢¾¡", "");
		HttpServer server = StubWebService.start(StubWebService.PORT);
		try {
			openProfile(1);
			waitFor(() -> "kavitha@example.com".equals(storedEmail(1)));
		} finally {
			server.stop(0);
		}
	}
}
