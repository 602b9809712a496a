package com.telnerel.tamilkavithai.Activtity;

import static com.telnerel.tamilkavithai.TestSupport.context;
import static com.telnerel.tamilkavithai.TestSupport.storePoem;
import static com.telnerel.tamilkavithai.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ShareActionProvider;
import android.widget.TextView;

import com.telnerel.tamilkaithai.util.AppPreference;
import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.database.KavithaiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

	/** Three unread poems of poet 1 in the list, and a tap on the card of nid 12, the second. */
	static DetailActivity openSecondPoem() throws Exception {
		storePoem(11, 1, "Á¨Æ", 1);
		storePoem(12, 1, "¿¢Ä¡", 1);
		storePoem(13, 1, "¸¼ø", 1);
		new AppPreference(context()).setLastSynTime("1");
		ListActivity list = ListActivityTest.openList(1, 4);
		ListActivityTest.card(list, 1).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
	}

	static String title(DetailActivity detail) {
		return ((TextView) detail.toolbar.findViewById(R.id.title)).getText().toString();
	}

	static int unread(int nid) {
		try (Cursor poems = context().getContentResolver().query(
				Uri.withAppendedPath(KavithaiProvider.KAVITHAI_BY_USER, "1"), null, null, null, null)) {
			while (poems.moveToNext()) {
				if (poems.getInt(poems.getColumnIndex("nid")) == nid) {
					return poems.getInt(poems.getColumnIndex("unread"));
				}
			}
		}
		return -1;
	}

	static Intent shareIntent(DetailActivity detail) throws Exception {
		ShareActionProvider provider = (ShareActionProvider) MenuItemCompat.getActionProvider(
				detail.toolbar.getMenu().findItem(R.id.item_share));
		Object model = ReflectionHelpers.callStaticMethod(Class.forName("android.support.v7.widget.ActivityChooserModel"),
				"get", ClassParameter.from(Context.class, detail),
				ClassParameter.from(String.class, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME));
		return ReflectionHelpers.callInstanceMethod(model, "getIntent");
	}

	@Test
	public void opensAtTheTappedPoemMarksItReadAndFollowsThePage() throws Exception {
		DetailActivity detail = openSecondPoem();
		ViewPager pager = (ViewPager) detail.findViewById(R.id.gallery);
		Object indicator = detail.findViewById(R.id.indicator);
		assertEquals(1, pager.getCurrentItem());
		assertEquals(1, (int) ReflectionHelpers.getField(indicator, "currentItem"));
		assertEquals("¿¢Ä¡", title(detail));
		waitFor(() -> unread(12) == 0);
		assertEquals(1, unread(11));

		pager.setCurrentItem(2);
		assertEquals(2, (int) ReflectionHelpers.getField(indicator, "currentItem"));
		assertEquals("Á¨Æ", title(detail));
		waitFor(() -> unread(11) == 0);
	}

	@Test
	public void shareSendsTheVisiblePoemAsUnicodeTamilWithTheStoreLink() throws Exception {
		DetailActivity detail = openSecondPoem();
		Intent share = shareIntent(detail);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("நிலா", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("நிலா detail\n https://play.google.com/store/apps/details?id=com.telnerel.tamilkavithai",
				share.getStringExtra(Intent.EXTRA_TEXT));

		((ViewPager) detail.findViewById(R.id.gallery)).setCurrentItem(0);
		assertEquals("கடல்", shareIntent(detail).getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
