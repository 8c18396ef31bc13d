package sdk.intent.parse;

import android.app.Activity;
import android.view.View;

import java.util.Map;

import app.viewdata.DefaultViewParser;

/**
 * Reads the texts the activity shows (its window's view tree) instead of its intent.
 */
public class ViewTreeParser implements IntentParser {

    @Override
    public Map<String, Object> parseIntent(Activity activity) {
        View root = activity.getWindow().getDecorView();
        return new DefaultViewParser().parse(root);
    }
}
