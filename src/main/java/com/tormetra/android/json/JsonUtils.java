/*
 * Getters over org.json objects that read one value each and return null, instead of throwing
 * JSONException, when the key is missing or the value has the wrong type.
 */
package com.tormetra.android.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

	public synchronized static JSONObject getJSONObject(JSONObject jsonObject, String key) {
		JSONObject ret = null;
		try {
			ret = jsonObject.getJSONObject(key);
		} catch (JSONException e) { }
		return ret;
	}

	public synchronized static JSONArray getJSONArray(JSONObject jsonObject, String key) {
		JSONArray ret = null;
		try {
			ret = jsonObject.getJSONArray(key);
		} catch (JSONException e) {
			//not an array: wrap a single object into an array
			try {
				// When the key holds a single object rather than an array, it comes back as a
				// one-element array; when the key is missing or holds neither, the result stays
				// null.
				ret = new JSONArray().put(jsonObject.getJSONObject(key));
			} catch (JSONException e1) {}
		}
		return ret;
	}

	public synchronized static JSONObject getJSONObject(JSONArray jsonArray, int index) {
		JSONObject ret = null;
		try {
			ret = jsonArray.getJSONObject(index);
		} catch (JSONException e) { }
		return ret;
	}

	public synchronized static String getString(JSONObject jsonObject, String key) {
		String ret = null;
		try {
			ret = jsonObject.getString(key);
		} catch (JSONException e) { }
		return ret;
	}

	public synchronized static Long getLong(JSONObject jsonObject, String key) {
		Long ret = null;
		try {
			ret = jsonObject.getLong(key);
		} catch (JSONException e) { }
		return ret;
	}
}
