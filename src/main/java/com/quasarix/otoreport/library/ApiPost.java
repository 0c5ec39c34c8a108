/*
 * Posts URL-encoded form fields and parses the reply body as a JSONObject. send throws on any
 * failure, including a failed connection, a 4xx or 5xx status (getInputStream throws for those),
 * or a body that is not a JSON object. post logs the failure and returns null. The call blocks
 * until the reply is read or a timeout expires.
 */
package com.quasarix.otoreport.library;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends form fields to the server as an HTTP POST and returns its JSON reply, or null when the
 * call fails. Synchronous: call it off the main thread.
 */
public class ApiPost {

    public JSONObject post(String url, HashMap<String, String> params) {
        try {
            return send(url, params);
        } catch (Exception e) {
            Log.e("ApiPost", "post failed", e);
            return null;
        }
    }

    private JSONObject send(String url, HashMap<String, String> params) throws Exception {
        StringBuilder form = new StringBuilder();
        // Pairs are joined with "&", and each key and value is UTF-8 URL-encoded. A null value is
        // sent empty, so {a:"x y", b:null} gives "a=x+y&b=", in HashMap iteration order.
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            // Allows 15 seconds to connect and 30 seconds of silence while reading.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Required before getOutputStream, or writing the body fails.
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the stream completes the request body before the reply is read.
            try (OutputStream os = conn.getOutputStream()) {
                os.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream is = conn.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                // read returns -1 at end of stream, which ends the loop.
                for (int n; (n = is.read(buf)) > 0; ) body.write(buf, 0, n);
                // A reply that is a JSON array rather than an object throws here and ends as null
                // from post.
                return new JSONObject(body.toString("UTF-8"));
            }
        } finally {
            // In finally, so the connection is released on success and on every exception.
            conn.disconnect();
        }
    }
}
