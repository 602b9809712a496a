/*
 * Shows one user's profile, read from the content provider by the id in the intent. The load
 * starts once in onCreate, and handler fills the views from the first row returned. If that row
 * has no email and the device has internet, a user sync starts with no handler, so nothing in this
 * activity reloads the profile afterwards. Tapping the email text opens a mail chooser addressed
 * to it.
 */
package com.telnerel.tamilkavithai.Activtity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telnerel.tamilkaithai.util.BackgroudAsyUser;
import com.telnerel.tamilkaithai.util.CommonMethods;
import com.telnerel.tamilkaithai.util.WebserviceAsyCall;
import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.beans.UserBean;
import com.telnerel.tamilkavithai.database.KavithaiProvider;

import java.util.ArrayList;

public class ProfileActivity extends BaseActivity {
    @Override
    public void setViewAndTitle() {
        setContentView(R.layout.profile);
    }

    /**
     * Holds the library's singleton loader, so its cache and configuration are shared with the
     * other screens.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleValue("\u00b8\u00c5\u00a2\u00bb\u00fd");
        enableBackButton();
        toolbar.setBackgroundResource(R.color.title_color);

        // The id is appended to USER_BY_ID, so id 7 queries that URI with "/7" added. It runs only
        // in onCreate, and with plain execute() on every API level.
        new BackgroudAsyUser(ProfileActivity.this, handler, Uri
                .withAppendedPath(KavithaiProvider.USER_BY_ID, ""
                        + getIntent().getExtras().getInt("id")), false).execute();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The about_only menu has no refresh item, so this screen offers no manual sync.
        getMenuInflater().inflate(R.menu.about_only, menu);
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
            default:
                break;
        }
        return true;
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @SuppressLint("NewApi")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ArrayList<UserBean> userBeans = (ArrayList<UserBean>) msg.obj;
            // The views are looked up on every message, because the handler is their only user.
            ImageView image = (ImageView) findViewById(R.id.image);
            TextView userName = (TextView) findViewById(R.id.userName);
            TextView job = (TextView) findViewById(R.id.job);
            TextView place = (TextView) findViewById(R.id.place);
            final TextView email = (TextView) findViewById(R.id.email);
            TextView interest = (TextView) findViewById(R.id.interest);
            // The listener is set even when no user row came back; the address is read when the
            // view is tapped, so an empty view gives an empty mailto address.
            email.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                            Uri.fromParts(
                                    "mailto", email.getText().toString().trim(), null));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                            "Hi mail from tamil kavithaigal user");
                    startActivity(Intent.createChooser(emailIntent, "Send email..."));

                }
            });
            // With a null or empty list the views keep their layout defaults.
            if (userBeans != null && userBeans.size() > 0) {
                // Only the first row is used, since the query is for a single id.
                UserBean userBean = userBeans.get(0);
                imageLoader.displayImage(userBean.getImage(), image);
                userName.setText(userBean.getTasciiName());
                job.setText(userBean.getJob());
                place.setText(userBean.getPlace());
                email.setText(userBean.getEmail());
                interest.setText(userBean.getHobby());
                // It syncs only when the email is empty and checkInternets is true, so a complete
                // profile or an offline device triggers no request.
                if (TextUtils.isEmpty(
                        userBean.getEmail())
                        && CommonMethods.checkInternets(ProfileActivity.this)) {

                    // Request type 1 with a null handler; the call runs for its side effect, and
                    // nothing here waits on its result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
                        new WebserviceAsyCall(CommonMethods.getUrl(getBaseContext(), getString(R.string.INSERT_USERS), 0), getBaseContext(), 1, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    else
                        new WebserviceAsyCall(CommonMethods.getUrl(getBaseContext(), getString(R.string.INSERT_USERS), 0), getBaseContext(), 1, null).execute();
                }

            }
        }
    };
}
