package com.zendesk.util;

/**
 * Stand-in for the one member of the Zendesk SDK's StringUtils that the app calls (the SDK is not
 * served here): written from its caller, which tests a transaction id.
 */
public class StringUtils {

    /** True when the text is not empty and holds digits only. */
    public static boolean isNumeric(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
