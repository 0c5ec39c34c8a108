/*
 * Exposes app-wide values as public static mutable strings that any code can read or reassign. An
 * instance only keeps the Context passed to its constructor.
 */
package com.quasarix.otoreport.library;

import android.content.Context;

/**
 * App-wide settings. The server address points at this machine; the start class and the tests
 * set it to the server stand-in's address.
 */
public class setting {
    public static String bottomMenu = "yes";
    public static String serverUrl = "http://127.0.0.1:8765/";
    public static String clientKey = "OTR-ANDROID";
    public static String clientName = "otoreport";
    public static String clientVariant = "agen";

    Context context;

    public setting(Context context) {
        this.context = context;
    }
}
