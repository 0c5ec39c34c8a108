/*
 * A single-method callback for a JSON reply, passed along with the three filters that produced it.
 */
package app.home;

import org.json.JSONObject;

/**
 * Receives a schedule-list reply together with the filters it was asked with.
 */
public interface ResultCallback {
    void onResult(JSONObject output, String filter, String bankFilter, String destinationFilter);
}
