/*
 * Wraps a HashMap of request parameters behind fluent put calls and getters that fall back to
 * defaults, and can render the map as JSON.
 */
package com.selrevan.video.live.chat.module.api;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestParams {

	private Map<String, Object> parameters;

	public static RequestParams create() {
		return new RequestParams();
	}

	public RequestParams() {
		this.parameters = new HashMap<>();
	}

	/**
	 * Silently skips empty or null keys and null values, yet still returns this, so a call chain
	 * keeps going.
	 */
	public RequestParams put(String key, Object value) {
		if (!TextUtils.isEmpty(key) && value != null) {
			this.parameters.put(key, value);
		}

		return this;
	}

	/**
	 * Copies entries without the key and value checks of put, so null values or empty keys can
	 * enter the map.
	 */
	public RequestParams putAll(Map<String, ?> params) {
		if (params != null && params.size() > 0) {
			parameters.putAll(params);
		}

		return this;
	}

	/** The stored entries, as the request builder writes them into a request. */
	public Map<String, Object> getParameters() {
		return parameters;
	}

	public Object get(String key) {
		return get(key, null);
	}

	@SuppressWarnings("unchecked")
	public <V> V get(String key, V defaultValue) {
		if (TextUtils.isEmpty(key)) {
			return defaultValue;
		}

		V value = defaultValue;
		try {
			value = parameters.containsKey(key) ? (V) parameters.get(key) : defaultValue;
		} catch (ClassCastException e) {
		}

		return value;
	}

	public String toJson() {
		try {
			return new JSONObject(parameters).toString();
		} catch (Exception e) {
			// Returns an empty string if a JSONObject cannot be built from the map.
			return "";
		}
	}

	public static <V> V get(RequestParams params, String key) {
		return get(params, key, null);
	}

	public static <V> V get(RequestParams params, String key, V defaultValue) {
		// A null params object and a missing or null value all give the default.
		if (params == null) {
			String.format("you are getting %s's value from RequestParams, but RequestParams is null", key);
			return defaultValue;
		}

		Object value = params.get(key);

		if (value != null) {
			return (V) value;
		}

		return defaultValue;
	}
}
