package com.telnerel.tamilkaithai.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client of the web service: each reply is a JSON object whose "nodes" array holds one record
 * per element, under the key that R.string.SUB_NODE names.
 */
public class SpecialAppClient {

	public SpecialAppClient(Context context) {
	}

	/**
	 * GETs url and returns the "nodes" array of the JSON object in its body. An error reply, such
	 * as a 404, throws IOException from getInputStream.
	 */
	public JSONArray getJsonArrayFromJsonObj(String url) throws IOException, JSONException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;) {
				body.write(buffer, 0, n);
			}
			return new JSONObject(body.toString("UTF-8")).getJSONArray("nodes");
		} finally {
			connection.disconnect();
		}
	}
}
