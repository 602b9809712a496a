/*
 * Displays a grid of users read from the local content provider and opens a user's poem list when
 * a cell is tapped. Each onResume starts BackgroudAsyUser, which hands its result to handler;
 * handler fills the grid or, when the list is empty, may call callSyn. callSyn starts a web
 * request whose completion lands in syncHandler, which stamps the sync time and starts the local
 * load again. The progress bar is shared by all three paths, and each path hides it when it
 * finishes.
 */
package com.telnerel.tamilkavithai.Activtity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.telnerel.tamilkaithai.util.AppPreference;
import com.telnerel.tamilkaithai.util.BackgroudAsyUser;
import com.telnerel.tamilkaithai.util.CommonMethods;
import com.telnerel.tamilkaithai.util.WebserviceAsyCall;
import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.adapter.ImageAdapter;
import com.telnerel.tamilkavithai.beans.UserBean;
import com.telnerel.tamilkavithai.database.KavithaiProvider;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {
    @Override
    public void setViewAndTitle() {
        setContentView(R.layout.activity_home);
    }

    private GridView gridView;
    /**
     * Built with the activity as context; onResume and onPause forward their lifecycle calls to
     * it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    ProgressBar progress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The ad SDK is initialised with IDs from string resources, then asked for its splash with the
// saved state of this launch.
StartAppSDK.init(this, getString(R.string.startapp_developer_id), getString(R.string.startapp_app_id), true);
StartAppAd.showSplash(this, savedInstanceState);
        setTitleValue("\u00af\u00fd\u00a7\u00c9\u00a1\u00ce \u00b1\u00fd \u00a7\u00c0\u00ee\u00cd\u00ec\u00b8\u00fb");
        gridView = (GridView) findViewById(R.id.gridview);
        progress = (ProgressBar) findViewById(R.id.progress);
        // toolbar is not declared here, so it is inherited from BaseActivity.
        toolbar.setBackgroundResource(R.color.title_color);
        // Each grid cell's adapter item is a UserBean; its id, name and image go out as the "id",
        // "name" and "img" extras that ListActivity reads.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                UserBean userBean = (UserBean) parent.getAdapter().getItem(
                        position);
                Intent i = new Intent(HomeActivity.this, ListActivity.class);
                i.putExtra("id", userBean.getId());
                i.putExtra("name", userBean.getTasciiName());
                i.putExtra("img", userBean.getImage());
                startActivity(i);

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.about:
                gotoAboutUs();
                break;
            // The spinner is shown before callSyn; callSyn hides it at once when offline, and
            // otherwise syncHandler hides it after the web call answers.
            case R.id.refresh:
                progress.setVisibility(View.VISIBLE);
                callSyn();
                break;
            default:
                break;
        }

        return false;
    }

    /**
     * Replaced by every message handler receives and not used elsewhere in this class.
     */
    ArrayList<UserBean> userBeans;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @SuppressLint("NewApi")
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            userBeans = (ArrayList<UserBean>) msg.obj;
            Log.i("count", "count =" + (userBeans != null ? userBeans.size() : 0));
            if (userBeans != null && userBeans.size() > 0) {
                gridView.setAdapter(new ImageAdapter(userBeans, HomeActivity.this));
                progress.setVisibility(View.GONE);
                // The last sync time is stored under the key "user", and syncHandler updates it after
                // each web sync.
                if (CommonMethods.checkSession(new AppPreference(HomeActivity.this).getLastSynTime("user")))
                    callSyn();
            } else if (msg.arg1 == 1) {
                // An empty list with arg1 equal to 1 only hides the spinner and starts no new
                // sync.
                progress.setVisibility(View.GONE);
                if (!isOnline()) {

                }
            } else {
                // An empty list with any other arg1 goes to the server when online, and
                // syncHandler then reloads the local list into this handler.
                if (!isOnline()) {
                    progress.setVisibility(View.GONE);
                } else {
                    callSyn();
                }
            }
        }

    };

    @Override
    protected void onResume() {
        super.onResume();
        // HONEYCOMB_MR2 is API 13; from there the task goes on the thread pool so it does not
        // queue behind other AsyncTasks, while older devices use execute(). The load runs on every
        // resume, so the grid is rebuilt when the user returns from another screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
            new BackgroudAsyUser(HomeActivity.this, handler, KavithaiProvider.GET_USERS, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            new BackgroudAsyUser(HomeActivity.this, handler, KavithaiProvider.GET_USERS, false).execute();
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
    @SuppressLint("NewApi")
    private void callSyn(){
        if (!isOnline()) {
            progress.setVisibility(View.GONE);
        } else {
            // The URL comes from the INSERT_USERS resource with argument 0, request type 1 is
            // passed, and the result goes to syncHandler, not handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
                new WebserviceAsyCall(CommonMethods.getUrl(getBaseContext(), getString(R.string.INSERT_USERS), 0), getBaseContext(), 1, syncHandler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                new WebserviceAsyCall(CommonMethods.getUrl(getBaseContext(), getString(R.string.INSERT_USERS), 0), getBaseContext(), 1, syncHandler).execute();
        }
    }
    @SuppressLint("HandlerLeak")
    Handler syncHandler = new Handler() {
        @SuppressLint("NewApi")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Storing the time before the reload starts means the reload's checkSession test in
            // handler reads this new time.
            new AppPreference(HomeActivity.this).setLastSynTime("user");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
                new BackgroudAsyUser(HomeActivity.this, handler, KavithaiProvider.GET_USERS, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                new BackgroudAsyUser(HomeActivity.this, handler, KavithaiProvider.GET_USERS, true).execute();
            progress.setVisibility(View.GONE);
        }
    };


}
