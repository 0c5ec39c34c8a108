/*
 * Bundles one tile's code, its pipe-separated hidden-group string and its LinearLayout as final
 * fields fixed at construction. Nothing here splits the string or changes the view's visibility.
 */
package com.quasarix.otoreport.library;

import android.widget.LinearLayout;

/**
 * One menu tile: its menu code, the pipe list of member groups it is hidden from, and its view.
 */
public class MenuItem2 {
    private final String code;
    private final String hiddenGroups;
    private final LinearLayout view;

    public MenuItem2(String code, String hiddenGroups, LinearLayout view) {
        this.code = code;
        this.hiddenGroups = hiddenGroups;
        this.view = view;
    }

    public String getCode() { return code; }
    public String getHiddenGroups() { return hiddenGroups; }
    public LinearLayout getView() { return view; }
}
