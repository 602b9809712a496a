/*
 * Shows the about title, text and image, plus a floating button that plays a bundled voice clip in
 * a dialog with play/pause and a seek bar. mediaPlayer and seekbar are fields shared by the click
 * handler, the dialog listeners and mUpdateTimeTask. That runnable reposts itself every 100 ms on
 * mHandler to move the seek bar, so every path that stops the clip also removes it. Seeking pauses
 * polling, maps 0–100 progress to milliseconds with progressToTimer, seeks, and resumes polling.
 */
package com.telnerel.tamilkavithai.Activtity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnerel.tamilkavithai.R;

public class AboutActivity extends BaseActivity {
	
	/**
	 * Replaced by a new player on each tap of the floating button.
	 */
	MediaPlayer mediaPlayer;
	 /**
	  * Created during construction on the main thread, so posted runnables run on the UI thread.
	  */
	 private Handler mHandler = new Handler();
	SeekBar seekbar;

	@Override
	public void setViewAndTitle() {
		setContentView(R.layout.about_activity);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = (TextView) findViewById(R.id.title);
		TextView poem = (TextView) findViewById(R.id.poem);
		title.setText("\u00a6\u00be\u00a1\u00bc\u00f7\u00d2\u00ec\u00cc");
		setTitleValue("\u00a6\u00be\u00a1\u00bc\u00f7\u00d2\u00ec\u00cc");
		poem.setText(getString(R.string.about_us));

		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab1);
		fab.setVisibility(View.VISIBLE);
		enableBackButton();
		ImageView mImageView = (ImageView) findViewById(R.id.picture);
		mImageView.setImageResource(R.drawable.about_us);
		fab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {


				// A new player is created per tap; the cancel listener below releases it when the
				// dialog closes.
				mediaPlayer = MediaPlayer.create(getApplicationContext(),
						R.raw.about_us_voice);
				mediaPlayer
						.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mediaPlayer.setLooping(false);
				mediaPlayer.start();
				
				// The first tick runs on the main thread after this onClick returns, by which
				// point seekbar has been assigned a few lines below.
				mHandler.postDelayed(mUpdateTimeTask, 100);
				
				View dialoglayout = getLayoutInflater().inflate(
						R.layout.audio_popup, null);
				AlertDialog.Builder builder = new AlertDialog.Builder(
						AboutActivity.this);

				 seekbar = (SeekBar) dialoglayout.findViewById(R.id.songProgressBar);
				 seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {
							 
				            // Polling is stopped first so a tick cannot overwrite the dragged
				            // position before the seek lands.
				            mHandler.removeCallbacks(mUpdateTimeTask);
				            int totalDuration = mediaPlayer.getDuration();
				            // For example, progress 50 of a 30,500 ms clip gives 15,000 ms.
				            int currentPosition = progressToTimer(seekBar.getProgress(), totalDuration);
				         
				            // forward or backward to certain seconds
				            mediaPlayer.seekTo(currentPosition);
				         
				            // update timer progress again
				            mHandler.postDelayed(mUpdateTimeTask, 100);
				        
							
						}
						
						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {
							// remove message Handler from updating progress bar
				               mHandler.removeCallbacks(mUpdateTimeTask);
							
						}
						
						@Override
						public void onProgressChanged(SeekBar seekBar, int progress,
								boolean fromUser) {
							
							
						}
					});
				 final ImageView play = (ImageView) dialoglayout
						.findViewById(R.id.play);
				play.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Toggles on the player's current state and swaps the icon to match.
						if(mediaPlayer.isPlaying()){
							if(mediaPlayer!=null){
								mediaPlayer.pause();
								// Changing button image to play button
								play.setImageResource(R.drawable.play);
							}
						}else{
							// Resume song
							if(mediaPlayer!=null){
								mediaPlayer.start();
								// Changing button image to pause button
								play.setImageResource(R.drawable.pause);
							}
						
						}
					
					}
				});
				// Cancelling the dialog stops playback and the polling and releases the player, as the
				// next tap creates a new one. Without this the runnable would keep re-posting every 100 ms.
				builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

				      @Override
				      public void onCancel(DialogInterface dialog) {
				    	  mediaPlayer.stop();
				    	  mediaPlayer.release();
				    	  mHandler.removeCallbacks(mUpdateTimeTask);
				      }
				  });
				builder.setView(dialoglayout);
				builder.show();
				
				
			}
		});

	}
	/**
     * Function to change progress to timer
     * @param progress -
     * @param totalDuration
     * returns current duration in milliseconds
     * */
    public  int progressToTimer(int progress, int totalDuration) {
        // Truncates the duration to whole seconds first, so the result is a multiple of 1000.
        // Example: progress 25 and total 9,999 ms give 9 s, then 2.25, then 2, then 2000 ms.
        int currentDuration = 0;
        totalDuration = totalDuration / 1000;
        currentDuration = (int) ((((double)progress) / 100) * totalDuration);
 
        // return current duration in milliseconds
        return currentDuration * 1000;
    }
 
	 @Override
		public void onDestroy() {
			super.onDestroy();
			// Only runs if the button was tapped at least once.
			if(mediaPlayer !=null){
			mediaPlayer.release();
			mHandler.removeCallbacks(mUpdateTimeTask);

			}
		}
	private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
           // Reads the live position on every tick; the repost at the end keeps it running until
           // removeCallbacks.
           long totalDuration = mediaPlayer.getDuration();
           long currentDuration = mediaPlayer.getCurrentPosition();
 
           // Updating progress bar
           int progress = getProgressPercentage(currentDuration, totalDuration);
           seekbar.setProgress(progress);
           
           // Running this thread after 100 milliseconds
           mHandler.postDelayed(this, 100);
       }
    };
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.about_only, menu);

		// Hidden because this screen is already the about page.
		menu.findItem(R.id.about).setVisible(false);
		
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The up arrow enabled by enableBackButton arrives here.
		case android.R.id.home:
			finish();
			break;
		

		case R.id.about:
			gotoAboutUs();
			break;
			
		}
		return true;
	}
	/**
     * Function to get Progress percentage
     * @param currentDuration
     * @param totalDuration
     * */
    public  int getProgressPercentage(long currentDuration, long totalDuration){
        // Example: 4,500 ms of 9,000 ms gives 4 of 9 seconds, which is 44. A clip under one second
        // makes totalSeconds 0, and the double division then gives NaN or Infinity instead of
        // throwing.
        Double percentage = 0.0;
 
        long currentSeconds = currentDuration / 1000;
        long totalSeconds = totalDuration / 1000;
 
        // calculating percentage
        percentage =(((double)currentSeconds)/totalSeconds)*100;
 
        // return percentage
        return percentage.intValue();
    }
}
