/*
 * Pages through a map of poems passed in the "list" extra, starting at the "position" extra. Each
 * page change moves the indicator, rebuilds the share intent, and updates the toolbar image and
 * title. Showing a poem flagged unread also starts a task that marks it read. The share provider
 * is stored in onCreateOptionsMenu, and setShareIntent depends on it. The floating button opens
 * the profile for the "tid" extra.
 */
package com.telnerel.tamilkavithai.Activtity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.ShareActionProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telnerel.tamilkaithai.util.CommonMethods;
import com.telnerel.tamilkaithai.util.KavithaiUpdateAsyh;
import com.telnerel.tamilkaithai.util.NewTry;
import com.telnerel.tamilkaithai.util.ZoomOutPageTransformer;
import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.adapter.viewPageAdapter;
import com.telnerel.tamilkavithai.view.CirclePageIndicator;

import java.util.HashMap;

public class DetailActivity extends BaseActivity {
	
	 /**
	  * Keys are 1-based: page position p maps to kavithaiBeans.get(p + 1).
	  */
	 HashMap<Integer,  HashMap<String, String>>  kavithaiBeans;
	 ViewPager viewPager;
	 KavithaiUpdateAsyh kavithaiUpdateAsyh;
	 ShareActionProvider mShareActionProvider;
	 CirclePageIndicator indicator;
	 ImageView picture;
	 private ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				
				indicator.setCurrentItem(position);
				setShareIntent();
				updateValuesIntoToolBar(kavithaiBeans.get(position+1));
			}

		};

	@Override
	public void setViewAndTitle() {
		
		setContentView(R.layout.view_pager);
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		viewPager= (ViewPager) findViewById(R.id.gallery);
		 picture = (ImageView)findViewById(R.id.picture);
		 setTitleValue("\u00b8\u00c5\u00a2\u00a8\u00be ");
		final Bundle bundle = getIntent().getExtras();
		 // The extras must hold "list", "position" and "tid"; the cast is unchecked.
		 kavithaiBeans = (HashMap<Integer,  HashMap<String, String>>) bundle.getSerializable("list");
		 enableBackButton();
		 // If the layout lacks the gallery view, no paging, indicator or button is set up.
		 if ( viewPager != null ) {
			 
		 		     indicator = (CirclePageIndicator) findViewById(R.id.indicator);
			 viewPager.setAdapter(new viewPageAdapter(kavithaiBeans, this));			 
			 viewPager.setCurrentItem(bundle.getInt("position"));
			 indicator.setViewPager(viewPager);
			 indicator.setCurrentItem(bundle.getInt("position"));
			 // The listener is added only on the next line, so the starting page gets its toolbar
			 // update here.
			 updateValuesIntoToolBar(kavithaiBeans.get(bundle.getInt("position")+1));
			 viewPager.addOnPageChangeListener(onPageChangeListener);
			 // Page transformers need API 11 or later.
			 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
				 viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
			 }
			 FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab1);
	          fab.setOnClickListener(new View.OnClickListener() {

	                @Override
	                public void onClick(View v) {
	                	gotoProfile(bundle.getInt("tid"));
	                }
	            });
		 }
	}
	private Intent share() {
		// The share text is the detail field followed by this package's Play Store link. Subject
		// and detail pass through NewTry.convertNow; the link is added after it, so its "?" stays.
		String value = kavithaiBeans.get(viewPager.getCurrentItem() + 1).get(
				"field_tascii_detail");
		String shareBody = NewTry.convertNow(value, this)
				+ "\n "
				+ "https://play.google.com/store/apps/details?id="
				+ getPackageName();
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(
				Intent.EXTRA_SUBJECT,
				NewTry.convertNow(
						kavithaiBeans.get(viewPager.getCurrentItem() + 1).get(
								"field_tascii_title"), this));

		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		return sharingIntent;
	}
	private void setShareIntent() {
		// Uses the provider stored by onCreateOptionsMenu.
		mShareActionProvider.setShareIntent( share() );
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.home, menu);
		MenuItem refresh = menu.findItem(R.id.refresh);
		MenuItem share = menu.findItem(R.id.item_share);
		// This screen reuses the home menu, showing share and hiding refresh.
		refresh.setVisible(false);
		share.setVisible(true);
		mShareActionProvider = (ShareActionProvider) MenuItemCompat
				.getActionProvider( share);
		// Gives the share button an intent for the starting page.
		setShareIntent();

		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		case R.id.about:
			gotoAboutUs();
			break;
            

		}

		return true;
	}

	private void updateValuesIntoToolBar(HashMap<String, String> currentValue ) {
		    ImageLoader.getInstance().displayImage( currentValue.get("field_image_kavithai"),picture, CommonMethods.getDisplayImageOption(), null );
		  
		    // The map itself is not updated, so each return to this page starts another update
		    // task.
		    if( currentValue.get("unread").equalsIgnoreCase("1")) {
		    new KavithaiUpdateAsyh(this,currentValue.get("nid")).execute();
		    }
		    setTitleValue(currentValue.get("field_tascii_title"));
		
	}
}
