package sdk.intent.parse;

import android.app.Activity;

import java.util.Map;

/**
 * Reads the ad data an ad activity was started with into a map.
 */
public interface IntentParser {
    Map<String, Object> parseIntent(Activity activity) throws Exception;
}
