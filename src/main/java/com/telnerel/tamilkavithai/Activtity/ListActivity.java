/*
 * Lists the poems of one user, whose id, name and image come from the intent extras set by
 * HomeActivity. Each onResume loads the poems from local storage with BackgroudAsyn; handler shows
 * them, appends an about card, and may call callSyn. callSyn starts a per-user web request whose
 * completion reaches syncHandler, which stamps the sync time under the user's id and reloads.
 * enableProgress keeps the spinner and the FAB from showing together, and a card tap passes the
 * whole map to DetailActivity.
 */
package com.telnerel.tamilkavithai.Activtity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telnerel.tamilkaithai.util.AppPreference;
import com.telnerel.tamilkaithai.util.BackgroudAsyn;
import com.telnerel.tamilkaithai.util.CommonMethods;
import com.telnerel.tamilkaithai.util.WebserviceAsyCall;
import com.telnerel.tamilkavithai.R;
import com.telnerel.tamilkavithai.adapter.RecycleAdapter;

import java.util.HashMap;

public class ListActivity extends BaseActivity implements RecycleAdapter.OnCardClickListner {
    @Override
    public void setViewAndTitle() {
        setContentView(R.layout.list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras; if getExtras() returns null, the getString call below
        // throws a NullPointerException.
        final Bundle bundle = getIntent().getExtras();
        enableBackButton();
        setTitleValue(bundle.getString("name"));
        list = (RecyclerView) findViewById(R.id.list);
        progress = (ProgressBar) findViewById(R.id.progress);
        ImageView picture = (ImageView) findViewById(R.id.picture);
        // The user's image is shown with the shared loader and common options, and tapping it
        // opens that user's profile.
        ImageLoader.getInstance().displayImage(
                bundle.getString("img"),
                picture, CommonMethods.getDisplayImageOption(), null);
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoProfile(bundle.getInt("id"));
            }
        });
        fab = (FloatingActionButton) findViewById(R.id.fab);
        // The FAB stays hidden until enableProgress(false) runs, after data arrives or a sync
        // stops.
        fab.setVisibility(View.GONE);
        // Does the same as tapping the picture: it opens the profile for the id in the intent.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoProfile(bundle.getInt("id"));
            }
        });
    }

    FloatingActionButton fab;

    /**
     * The spinner and the FAB are never visible together; showing one hides the other.
     */
    private void enableProgress(boolean isShow) {
        progress.setVisibility(isShow ? View.VISIBLE : View.GONE);
        fab.setVisibility(isShow ? View.GONE : View.VISIBLE);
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
            // The FAB hides and the spinner shows until handler receives data or callSyn finds no
            // network.
            case R.id.refresh:
                enableProgress(true);
                callSyn();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    RecyclerView list;
    ProgressBar progress;
    /**
     * Maps an integer key to one poem's field-name/value pairs; it is the same object delivered in
     * msg.obj, so the about card is added to it.
     */
    private HashMap<Integer, HashMap<String, String>> kavithaiBeans;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {

            // msg.obj is cast unchecked; a value of another type throws ClassCastException here.
            kavithaiBeans = (HashMap<Integer, HashMap<String, String>>) msg.obj;
            if (kavithaiBeans != null && kavithaiBeans.size() > 0) {
                // Extra card at the end of the list that shows the about text
                HashMap<String, String> aboutCard = new HashMap<>();
                // The fields filled here use the same keys as the poem entries: title, detail, an
                // empty image, nid "100" and unread "0".
                aboutCard.put("field_tascii_title", "\u00a6\u00be\u00a1\u00bc\u00f7\u00d2\u00ec\u00cc");
                aboutCard.put("field_tascii_detail", getString(R.string.about_us));
                aboutCard.put("field_image_kavithai", "");
                aboutCard.put("nid", "100");
                aboutCard.put("unread", "0");
                // The key is size plus one, so with 5 poems the about card is stored under key 6.
                kavithaiBeans.put(kavithaiBeans.size() + 1, aboutCard);
                RecycleAdapter recycleAdapter = new RecycleAdapter(kavithaiBeans);
                recycleAdapter.setOnCardClickListner(ListActivity.this);
                list.setAdapter(recycleAdapter);
                list.setLayoutManager(new LinearLayoutManager(ListActivity.this));
                enableProgress(false);
                // The sync time is keyed by the user id as text, so user 7 is checked under "7"
                // and separately from other users and from "user".
                if (CommonMethods.checkSession(new AppPreference(ListActivity.this).getLastSynTime(getIntent().getExtras().getInt("id") + "")))
                    callSyn();
            } else if (msg.arg1 == 1) {
                // An empty list with arg1 equal to 1 stops the spinner without a new sync, and
                // shows the toast only when the device is online.
                enableProgress(false);
                if (isOnline()) {
                    Toast.makeText(ListActivity.this,
                            "Sorry we have problem in our side please wait and check later",
                            Toast.LENGTH_LONG).show();
                }
            } else {
                // Any other empty result fetches from the server when online, and syncHandler then
                // reloads into this handler.
                if (!isOnline()) {

                    enableProgress(false);
                } else {
                    callSyn();
                }
            }
        }
    };

    @Override
    protected void onResume() {
        // The user's poems are reloaded on every resume with the id from the intent and a false
        // flag; the thread-pool branch keeps the task from queueing behind other AsyncTasks.
        super.onResume();
        Bundle bundle = getIntent().getExtras();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
            new BackgroudAsyn(ListActivity.this, handler, bundle.getInt("id"),
                    false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        else
            new BackgroudAsyn(ListActivity.this, handler, bundle.getInt("id"),
                    false).execute();
    }
    @SuppressLint("HandlerLeak")
    Handler syncHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = getIntent().getExtras();
            // The time is stored before the reload starts, so the reload's checkSession test in
            // handler reads it.
            new AppPreference(ListActivity.this).setLastSynTime(bundle.getInt("id") + "");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
                new BackgroudAsyn(ListActivity.this, handler, bundle.getInt("id"), true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                new BackgroudAsyn(ListActivity.this, handler, bundle.getInt("id"), true).execute();
        }
    };

    /**
     * The request URL is the INSERT resource plus "/" and the id, so id 7 builds "<INSERT>/7",
     * sent as request type 2.
     */
    private void callSyn() {
        if (!isOnline()) {
            enableProgress(false);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
                new WebserviceAsyCall(CommonMethods.getUrl(getBaseContext(), getString(R.string.INSERT) + "/" + getIntent().getExtras().getInt("id"), 0), getBaseContext(), 2, syncHandler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else

                new WebserviceAsyCall(CommonMethods.getUrl(getBaseContext(), getString(R.string.INSERT) + "/" + getIntent().getExtras().getInt("id"), 0), getBaseContext(), 2, syncHandler).execute();
        }
    }

    @Override
    public void OnCardClicked(View v, int position) {

        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("list", kavithaiBeans);
        intent.putExtra("position", position);
        intent.putExtra("tid", getIntent().getExtras().getInt("id"));
        startActivity(intent);

    }
}
