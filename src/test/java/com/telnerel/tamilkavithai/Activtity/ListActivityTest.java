package com.telnerel.tamilkavithai.Activtity;

import static com.telnerel.tamilkavithai.TestSupport.context;
import static com.telnerel.tamilkavithai.TestSupport.storePoem;
import static com.telnerel.tamilkavithai.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telnerel.tamilkaithai.util.AppPreference;
import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.database.KavithaiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import stub.StubWebService;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

	/** Starts ListActivity for poet id with the extras that the home grid gives it. */
	static ListActivity startList(int id) {
		return Robolectric.buildActivity(ListActivity.class, new Intent(context(), ListActivity.class)
				.putExtra("id", id).putExtra("name", "¸Å¢¾¡").putExtra("img", "")).setup().get();
	}

	/** Starts ListActivity for poet id and waits for its cards. */
	static ListActivity openList(int id, int cards) throws Exception {
		ListActivity list = startList(id);
		RecyclerView recycler = (RecyclerView) list.findViewById(R.id.list);
		waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == cards);
		return list;
	}

	/** The card at position, bound by the list's own adapter. */
	static View card(ListActivity list, int position) {
		RecyclerView recycler = (RecyclerView) list.findViewById(R.id.list);
		RecyclerView.ViewHolder holder = recycler.getAdapter().createViewHolder(recycler, 0);
		recycler.getAdapter().bindViewHolder(holder, position);
		return holder.itemView;
	}

	static String text(View card, int id) {
		return ((TextView) card.findViewById(id)).getText().toString();
	}

	@Test
	public void storedPoemsShowAsCardsAndATapOpensThePoem() throws Exception {
		storePoem(11, 1, "read", 0);
		storePoem(12, 1, "unread", 1);
		storePoem(21, 2, "another poet's", 1);
		new AppPreference(context()).setLastSynTime("1");
		ListActivity list = openList(1, 3);

		assertEquals("unread", text(card(list, 0), R.id.list_row));
		assertEquals(View.VISIBLE, card(list, 0).findViewById(R.id.new_flag).getVisibility());
		assertEquals("read", text(card(list, 1), R.id.list_row));
		assertEquals(View.GONE, card(list, 1).findViewById(R.id.new_flag).getVisibility());
		assertEquals(context().getString(R.string.about_us), text(card(list, 2), R.id.list_row_sub));
		assertEquals(View.GONE, card(list, 2).findViewById(R.id.new_flag).getVisibility());
		assertEquals(View.VISIBLE, list.findViewById(R.id.fab).getVisibility());

		card(list, 0).performClick();
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(0, next.getIntExtra("position", -1));
		assertEquals(1, next.getIntExtra("tid", 0));
		assertEquals("12", ((HashMap<Integer, HashMap<String, String>>) next.getSerializableExtra("list")).get(1).get("nid"));
	}

	@Test
	public void withNothingStoredFetchesThePoetsPoemsFromTheWebService() throws Exception {
		HttpServer server = StubWebService.start(StubWebService.PORT);
		try {
			ListActivity list = openList(2, 4);
			assertEquals("¸Å¢¨¾", text(card(list, 0), R.id.list_row));
			assertEquals("â", text(card(list, 1), R.id.list_row));
			assertEquals("«õÁ¡", text(card(list, 2), R.id.list_row));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void theFetchAsksOnlyForPoemsPastTheHighestStoredNid() throws Exception {
		storePoem(13, 1, "stored title", 1);
		HttpServer server = StubWebService.start(StubWebService.PORT);
		try {
			openList(1, 2);
			waitFor(() -> new AppPreference(context()).getLastSynTime("1") > 0);
			try (Cursor poems = context().getContentResolver().query(
					Uri.withAppendedPath(KavithaiProvider.KAVITHAI_BY_USER, "1"), null, null, null, null)) {
				assertEquals(1, poems.getCount());
				poems.moveToFirst();
				assertEquals("stored title", poems.getString(poems.getColumnIndex("field_tascii_title")));
			}
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void whenTheWebServiceIsDownTheListSaysSo() throws Exception {
		ListActivity list = startList(1);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Sorry we have problem in our side please wait and check later", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, list.findViewById(R.id.progress).getVisibility());
	}
}
