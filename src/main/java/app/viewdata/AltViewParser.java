package app.viewdata;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the content descriptions of the view tree under "descriptions", for ad views that
 * draw their text instead of using text views.
 */
public class AltViewParser implements ViewDataSource {

    @Override
    public Map<String, Object> parse(View root) {
        List<String> descriptions = new ArrayList<>();
        collect(root, descriptions);
        Map<String, Object> result = new HashMap<>();
        result.put("descriptions", descriptions);
        return result;
    }

    private void collect(View view, List<String> out) {
        CharSequence desc = view.getContentDescription();
        if (desc != null && desc.length() > 0) {
            out.add(desc.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
