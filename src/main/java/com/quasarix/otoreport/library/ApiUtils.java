/*
 * Static helpers for screen size and pipe-list membership, plus instance methods that test JSON
 * text and send one server command. request fills a HashMap of coded field names with the command,
 * its arguments, the id, regId and cell fields encrypted and Base64-encoded, and client identity
 * values from setting. It then posts them through ApiPost, so it blocks and must run off the main
 * thread, for example inside ApiRequest.execute.
 */
package com.quasarix.otoreport.library;

import android.app.Activity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen sizes, the menu-list tests, the JSON test and the server call the screens share.
 */
public class ApiUtils {

    public static int getScreenWidth(Activity activity) {
        // Pixel size from the activity's resource display metrics.
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean containsText(String haystack, String needle) {
        // A null on either side gives false instead of throwing.
        return haystack != null && needle != null && haystack.contains(needle);
    }

    /** True when "|code|" stands in the pipe list, which arrives wrapped as "|"+list+"|". */
    public static boolean isInList(String code, String list) {
        // For code "A1" and list "|A1|B2|", the search is for "|A1|", so the result is true. Code
        // "A" gives false because "|A|" is absent, and the pipes prevent partial matches.
        return containsText(list, "|" + code + "|");
    }

    /** True when the text is a JSON object or array. */
    public boolean isJson(String text) {
        // Tries an object first, then an array: "[1]" fails as an object and passes as an array,
        // while "abc" fails both.
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            try {
                new JSONArray(text);
                return true;
            } catch (JSONException e2) {
                return false;
            }
        }
    }

    /**
     * Sends a command to setting.serverUrl as ApiPost's callers do: the id (member id or
     * session token), regID and cell data encrypted with the empty key, the command and its four
     * arguments as they are, and the client fields. Null when the call fails.
     */
    public JSONObject request(String id, String regId, String command, String arg1, String arg2,
                              String arg3, String arg4, String cid, String lac, String mcc,
                              String mnc) {
        CryptoHelper crypto = new CryptoHelper();
        HashMap<String, String> params = new HashMap<>();
        try {
            params.put("D0001", command);
            // Each encrypt call draws a fresh IV, so the same id gives different field text on
            // every request.
            params.put("1001", CryptoHelper.encode(crypto.encrypt(id, "")));
            params.put("1111", CryptoHelper.encode(crypto.encrypt(regId, "")));
            params.put("A001", arg1);
            params.put("A002", arg2);
            params.put("A003", arg3);
            params.put("A004", arg4);
            params.put("2020", CryptoHelper.encode(crypto.encrypt(cid, "")));
            params.put("2121", CryptoHelper.encode(crypto.encrypt(lac, "")));
            // An empty mcc or mnc is sent as an empty field instead of being encrypted. A null in
            // any of id, regId, cid, lac, mcc or mnc throws inside this try.
            params.put("2222", mcc.isEmpty() ? "" : CryptoHelper.encode(crypto.encrypt(mcc, "")));
            params.put("1212", mnc.isEmpty() ? "" : CryptoHelper.encode(crypto.encrypt(mnc, "")));
        } catch (Exception e) {
            // Any failure while building the fields returns null before a network call, the same
            // result as a failed post.
            return null;
        }
        params.put("K0101", setting.clientKey);
        params.put("N0101", setting.clientName);
        params.put("N0111", setting.clientVariant);
        params.put("V1001", "12");
        params.put("V1002", "82");
        params.put("V1003", "1");
        params.put("V1004", "171");
        // Blocks for the whole HTTP exchange.
        return new ApiPost().post(setting.serverUrl, params);
    }
}
