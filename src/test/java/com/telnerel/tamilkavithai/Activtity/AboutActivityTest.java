package com.telnerel.tamilkavithai.Activtity;

import static com.telnerel.tamilkavithai.TestSupport.context;
import static com.telnerel.tamilkavithai.TestSupport.goOffline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnerel.tamilkavithai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	static int drawable(ImageView image) {
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void theAboutItemOpensAboutWhoseButtonPlaysTheVoiceClip() {
		goOffline();
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		shadowOf(home).clickMenuItem(R.id.about);
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		assertEquals(context().getString(R.string.about_us), ((TextView) about.findViewById(R.id.poem)).getText().toString());
		assertEquals(R.drawable.about_us, drawable((ImageView) about.findViewById(R.id.picture)));

		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context().getPackageName()
				+ "/" + R.raw.about_us_voice), new MediaInfo(3000, 0));
		about.findViewById(R.id.fab1).performClick();
		assertTrue(about.mediaPlayer.isPlaying());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ImageView play = (ImageView) dialog.findViewById(R.id.play);
		play.performClick();
		assertFalse(about.mediaPlayer.isPlaying());
		assertEquals(R.drawable.play, drawable(play));
		play.performClick();
		assertTrue(about.mediaPlayer.isPlaying());
		assertEquals(R.drawable.pause, drawable(play));

		dialog.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(about.mediaPlayer).getState());
		about.findViewById(R.id.fab1).performClick();
		assertTrue(about.mediaPlayer.isPlaying());
	}

	@Test
	public void theSeekBarReadsWholeSecondsOfTheClip() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).get();
		assertEquals(44, about.getProgressPercentage(4500, 9800));
		assertEquals(0, about.getProgressPercentage(500, 900));
		assertEquals(4000, about.progressToTimer(50, 9800));
	}
}
