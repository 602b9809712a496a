// Stand-in for the StartApp ad SDK, an outside ad service: it takes the app's ids and shows no ads.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
