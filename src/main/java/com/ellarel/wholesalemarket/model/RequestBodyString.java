/*
 * Holds one RequestEntity; toString serializes only that entity with Gson, not this wrapper. A
 * fresh Gson is built on each call.
 */
package com.ellarel.wholesalemarket.model;

import com.google.gson.Gson;

public class RequestBodyString {

	private RequestEntity JsonString;

	public RequestEntity getJsonString() {
		return JsonString;
	}

	public void setJsonString(RequestEntity jsonString) {
		JsonString = jsonString;
	}

	@Override
	public String toString() {
		Gson gson = new Gson();
		return gson.toJson(JsonString);
	}
}
