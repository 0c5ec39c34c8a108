package com.quasarix.otoreport.library;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen sizes, the menu-list tests and the JSON test the screens share.
 */
public class ApiUtils {

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean containsText(String haystack, String needle) {
        return haystack != null && needle != null && haystack.contains(needle);
    }

    /** True when "|code|" stands in the pipe list, which arrives wrapped as "|"+list+"|". */
    public static boolean isInList(String code, String list) {
        return containsText(list, "|" + code + "|");
    }

    /** True when the text is a JSON object or array. */
    public boolean isJson(String text) {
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
}
