package com.telnerel.tamilkavithai.Activtity;

import static com.telnerel.tamilkavithai.TestSupport.context;
import static com.telnerel.tamilkavithai.TestSupport.goOffline;
import static com.telnerel.tamilkavithai.TestSupport.storePoet;
import static com.telnerel.tamilkavithai.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telnerel.tamilkaithai.util.AppPreference;
import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.database.KavithaiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.StubWebService;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	static String name(GridView grid, int position) {
		return ((TextView) grid.getChildAt(position).findViewById(R.id.userName)).getText().toString();
	}

	@Test
	public void launcherShowsStoredPoetsAndATapOpensTheirList() throws Exception {
		storePoet(1, "¸Å¢¾¡", "a@example.com");
		storePoet(2, "Ó¸¢Äý", "b@example.com");
		new AppPreference(context()).setLastSynTime("user");
		Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
		assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
		GridView grid = (GridView) home.findViewById(R.id.gridview);
		waitFor(() -> grid.getChildCount() == 2);
		assertEquals("\u00af\u00fd\u00a7\u00c9\u00a1\u00ce \u00b1\u00fd \u00a7\u00c0\u00ee\u00cd\u00ec\u00b8\u00fb",
				((TextView) home.toolbar.findViewById(R.id.title)).getText().toString());
		assertEquals("¸Å¢¾¡", name(grid, 0));
		assertEquals("Ó¸¢Äý", name(grid, 1));
		assertEquals(View.GONE, home.findViewById(R.id.progress).getVisibility());

		grid.performItemClick(grid.getChildAt(1), 1, 2);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(ListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("id", 0));
		assertEquals("Ó¸¢Äý", next.getStringExtra("name"));
		assertEquals("", next.getStringExtra("img"));
	}

	@Test
	public void offlineWithNothingStoredHidesTheSpinnerAndLeavesTheGridEmpty() throws Exception {
		goOffline();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		waitFor(() -> home.findViewById(R.id.progress).getVisibility() == View.GONE);
		assertNull(((GridView) home.findViewById(R.id.gridview)).getAdapter());
	}

	@Test
	public void withNothingStoredFetchesStoresAndShowsThePoetsOfTheWebService() throws Exception {
		HttpServer server = StubWebService.start(StubWebService.PORT);
		try {
			HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
			GridView grid = (GridView) home.findViewById(R.id.gridview);
			waitFor(() -> grid.getChildCount() == 2);
			assertEquals("¸Å¢¾¡", name(grid, 0));
			assertEquals("Ó¸¢Äý", name(grid, 1));
			try (Cursor users = context().getContentResolver().query(KavithaiProvider.GET_USERS, null, null, null, null)) {
				assertEquals(2, users.getCount());
			}
			assertTrue(new AppPreference(context()).getLastSynTime("user") > 0);
		} finally {
			server.stop(0);
		}
	}
}
