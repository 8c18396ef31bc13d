/*
 * Builds a map from the starting intent's data uri; with no intent or no uri the map is empty.
 */
package sdk.intent.parse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the intent's data uri: "uri" and each query parameter.
 */
public class FallbackIntentParser implements IntentParser {

    @Override
    public Map<String, Object> parseIntent(Activity activity) {
        Map<String, Object> result = new HashMap<>();
        Intent intent = activity.getIntent();
        Uri uri = intent == null ? null : intent.getData();
        if (uri != null) {
            result.put("uri", uri.toString());
            // getQueryParameterNames throws on an opaque uri such as mailto:x, so only the "uri"
            // entry is kept in that case.
            if (uri.isHierarchical()) {
                for (String name : uri.getQueryParameterNames()) {
                    // For a repeated name, getQueryParameter gives only the first value.
                    result.put(name, uri.getQueryParameter(name));
                }
            }
        }
        return result;
    }
}
