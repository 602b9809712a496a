/*
 * Shared base for the screens. onCreate calls the subclass's setViewAndTitle to set the layout,
 * then finds R.id.toolbar and installs it as the action bar, so every layout used needs that
 * toolbar and its title view. Subclasses call the helpers only after super.onCreate, since they
 * rely on the toolbar and action bar set there.
 */
package com.telnerel.tamilkavithai.Activtity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import com.telnerel.tamilkaithai.util.CommonMethods;
import com.telnerel.tamilkavithai.R;

public abstract class BaseActivity extends AppCompatActivity {
	
	 protected Toolbar toolbar;
	 TextView titleText;
		public abstract void setViewAndTitle();
		 protected boolean isOnline() {
				// When offline, shows a long toast and returns false.
				if (!CommonMethods.checkInternets( this)) {
					Toast.makeText(this, "Please check your connection",
					Toast.LENGTH_LONG).show();
					return false;
				}
				return true;
				
			}
		 @Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
		        // Must come before findViewById, which searches the layout set here.
		        setViewAndTitle();
		        toolbar = (Toolbar) findViewById(R.id.toolbar);
		        setSupportActionBar(toolbar);
			}
		 protected void enableBackButton() {
				
				// Needs the action bar installed by onCreate, so call it after super.onCreate.
				ActionBar actionBar = getSupportActionBar();
				actionBar.setDisplayHomeAsUpEnabled(true);
				actionBar.setHomeButtonEnabled(true);

			}
		 
		  protected void setTitleValue(String value) {
			  // The title view is looked up once inside the toolbar and cached for later calls.
			  if ( titleText == null ) {
				  titleText=(TextView) toolbar.findViewById(R.id.title);
			  }
				titleText.setText(value);
			}
		  
		  protected void gotoProfile(int id) {
				  
				Intent intent = new Intent(this, ProfileActivity.class);
				// ProfileActivity receives the id under the key "id".
				intent.putExtra("id", id);
				startActivity(intent);

			}
		  protected void gotoMorePage() {
			  Intent intent = new Intent(Intent.ACTION_VIEW);
				// Opens a market search for the publisher name taken from resources.
				intent.setData(Uri
						.parse("market://search?q=pub:"+getString(R.string.play_store_name)));
				startActivity(intent);

			}
		  
		  protected void gotoAboutUs() {
				Intent intent = new Intent(this, AboutActivity.class);
				startActivity(intent);
			}
}
