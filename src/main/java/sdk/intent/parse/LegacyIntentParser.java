package sdk.intent.parse;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads how the activity was started: "activity", "action" and "data" of its intent, plus its
 * extras.
 */
public class LegacyIntentParser implements IntentParser {

    @Override
    public Map<String, Object> parseIntent(Activity activity) {
        Map<String, Object> result = new IntentDataParser().parseIntent(activity);
        Intent intent = activity.getIntent();
        result.put("activity", activity.getClass().getName());
        if (intent != null) {
            result.put("action", intent.getAction());
            result.put("data", intent.getDataString());
        }
        return result;
    }
}
