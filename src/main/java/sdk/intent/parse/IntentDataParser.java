/*
 * Builds a map from the starting intent's extras; with no intent or no extras the map is empty.
 */
package sdk.intent.parse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Copies the intent's extras (key to value) into the map.
 */
public class IntentDataParser implements IntentParser {

    @Override
    public Map<String, Object> parseIntent(Activity activity) {
        Map<String, Object> result = new HashMap<>();
        Intent intent = activity.getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Values keep their stored types, and a key set to null appears with a null value.
                result.put(key, extras.get(key));
            }
        }
        return result;
    }
}
