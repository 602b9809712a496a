/*
 * Static helpers shared by the activities and tasks: one lazily built set of image display
 * options, time conversions, a five-day staleness test, web service URL building and a
 * connectivity check.
 */
package com.telnerel.tamilkaithai.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.telnerel.tamilkavithai.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CommonMethods {

	public static final String GET_IMAGES = "GET_IMAGES";
	public static final String GET_CATEGORY = "GET_CATEGORY";
	public static final int HOUR_CALCULATE = 60 * 60 * 1000;
	public static final int MIN_CALCULATE = 60 * 1 * 1000;
	/**
	 * 86,400,000 ms, which still fits in an int.
	 */
	public static final int DAY_CALCULATE = 24* 60 * 60 * 1000;
	public static DisplayImageOptions options;

	public static class Config {
		public final static boolean DEVELOPER_MODE = false;
	}
	
	public static DisplayImageOptions getDisplayImageOption() {
		// Built on the first call and cached in the static field, so later callers share one
		// instance; every image state shows the same default drawable.
		if ( options == null ) {
			options = new DisplayImageOptions.Builder()
			.showImageOnLoading( R.drawable.defaultq)
			.showImageForEmptyUri(R.drawable.defaultq)
			.showImageOnFail(R.drawable.defaultq)
			.cacheInMemory(true)
			.cacheOnDisc(true).considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
		}
		return options;
	}
	
	public static long getEpochMilliSeconds() {

		Calendar timeStamp = Calendar.getInstance();

		return timeStamp.getTimeInMillis();

	}
	
	public static String Epoch2DateString(long epoch, String formatString) {

		Log.i("dateutil", "Epoch2DateString = "+epoch);
		// Treats epoch as seconds and multiplies by 1000, e.g. 1700000000 becomes 1700000000000
		// ms. getEpochMilliSeconds and stringToEpochTime produce milliseconds instead.
		Date updatedate = new Date(epoch * 1000);
		SimpleDateFormat format = new SimpleDateFormat(formatString);
		return format.format(updatedate);
	}
	public static long stringToEpochTime(String date, String formatString) throws ParseException, Exception {
 		
		SimpleDateFormat format = new SimpleDateFormat(formatString);
		// Returns milliseconds since the epoch, and throws ParseException when the date does not
		// match formatString.
		return  format.parse(date).getTime();
		
	}
	
	public static Boolean checkSession (long lastSyncTime) {
		
		Date startDate = new Date(lastSyncTime);
		Date endDate = new Date(CommonMethods.getEpochMilliSeconds());
		// Counts whole elapsed days, truncated. 5.9 days gives 5 and false; 6 days gives true; a
		// future lastSyncTime gives a negative count and false. A never-set time of 0 counts
		// decades and returns true.
		int c = (int) ((endDate.getTime() - startDate.getTime())/ DAY_CALCULATE);
		Log.e("time", "time "+c);
		if (c >5) {
			return true;
		} else {
			return false;
		}
	}

// setting the url
	public static String getUrl(Context context ,String methodName, int nid) {
		
		String uri = context.getString(R.string.DOMAIN)+methodName;
		// An nid of 0 means no id suffix is added to the URL.
		if (nid != 0) {
			uri = uri +context.getString(R.string.nid)+nid;
		}
		return uri;

	}
//checking the internets
	public static Boolean checkInternets (Context context) {
		// Passes NetworkUtil's connection status straight through as a Boolean.
		if (!NetworkUtil.chkConnectionStatus(context)) {
			return false;
		} else {
			return true;
		}
	}
}
