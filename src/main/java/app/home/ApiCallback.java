/*
 * Receives an API call's JSON response or error, tagged with name, class and action.
 */
package app.home;

import org.json.JSONObject;

public interface ApiCallback {
    void onResponse(JSONObject response, String apiName, String apiClass, String apiAction);
    void onFailure(JSONObject errorResponse, String apiName, String apiClass, String apiAction);
}
