/*
 * dogetResult reads a whole response body on a new thread for each call, then posts it to the main
 * looper, where deliver parses it and picks the callback. Any exception while building the URL or
 * reading, including one from a null params map, becomes the body as its text, so it reaches
 * onFailureResult.
 */
package com.altaza.bridalsuite.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.altaza.bridalsuite.interfacesHelper.GetApiResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class APiActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    // A GET off the main thread, answered on it: only a JSON object whose status is "true" succeeds.
    public void dogetResult(Context context, final String url, final HashMap<String, String> params, final GetApiResult result) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body;
                try {
                    Uri.Builder builder = Uri.parse(url).buildUpon();
                    // appendQueryParameter encodes each value: {"q": "a b"} adds ?q=a%20b.
                    for (Map.Entry<String, String> param : params.entrySet()) {
                        builder.appendQueryParameter(param.getKey(), param.getValue());
                    }
                    try (InputStream in = new URL(builder.build().toString()).openStream()) {
                        // The \\A delimiter makes the whole stream one token; an empty body throws
                        // here and ends as a failure.
                        body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                    }
                } catch (Exception e) {
                    body = e.toString();
                }
                final String answer = body;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(answer, result);
                    }
                });
            }
        }).start();
    }

    private void deliver(String answer, GetApiResult result) {
        JSONObject json = null;
        try {
            json = new JSONObject(answer);
        } catch (JSONException e) {
            // Not a JSON object: a network error or another body.
        }
        try {
            if (json != null && json.optString("status").equals("true")) {
                result.onSuccesResult(json);
            } else {
                // A body of {"status":"false","message":"No data"} gives onFailureResult("No
                // data", json); a body that is not a JSON object gives the raw text and null.
                result.onFailureResult(json != null ? json.optString("message") : answer, json);
            }
        } catch (JSONException e) {
            // A JSONException thrown by a callback is printed and not passed on.
            e.printStackTrace();
        }
    }
}
