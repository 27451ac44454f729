/*
 * Callbacks of APiActivity.dogetResult, both run on the main thread; on failure the object is null
 * when the body was not JSON.
 */
package com.altaza.bridalsuite.interfacesHelper;

import org.json.JSONException;
import org.json.JSONObject;

public interface GetApiResult {
    void onSuccesResult(JSONObject result) throws JSONException;

    void onFailureResult(String messgae, JSONObject result) throws JSONException;
}
