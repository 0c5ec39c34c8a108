/*
 * Process-wide state on the Application object, living as long as the process. The setters store
 * the current Activity and a return-to-main flag in plain, non-volatile fields.
 */
package com.quasarix.otoreport.library;

import android.app.Activity;
import android.app.Application;

/**
 * The application object: remembers the activity in front and whether the next start of the
 * main screen is a return to it.
 */
public class GlobalVariables extends Application {
    private Activity currentActivity;
    private boolean returnToMain;

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void setReturnToMain(boolean value) {
        returnToMain = value;
    }
}
