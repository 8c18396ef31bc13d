package app.viewdata;

import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads ad data kept as a JSON text in a view's tag: the first such tag of the tree (depth
 * first) gives the map's entries.
 */
public class JsonViewParser implements ViewDataSource {

    @Override
    public Map<String, Object> parse(View root) {
        Map<String, Object> result = new HashMap<>();
        JSONObject json = find(root);
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                result.put(key, json.opt(key));
            }
        }
        return result;
    }

    private JSONObject find(View view) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).trim().startsWith("{")) {
            try {
                return new JSONObject((String) tag);
            } catch (Exception ignored) {
                // not JSON: keep looking
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                JSONObject found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
