/*
 * Turns a view tree into a map of TextView text. collectTexts walks the tree depth first, each
 * view before its children, and parse wraps the list it fills. SimpleViewParser reuses
 * collectTexts.
 */
package app.viewdata;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects the non-empty texts of the view tree, depth first, under "texts"; the first one is also
 * the "title".
 */
public class DefaultViewParser implements ViewDataSource {

    @Override
    public Map<String, Object> parse(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        Map<String, Object> result = new HashMap<>();
        result.put("texts", texts);
        // When no TextView has text, "title" is absent rather than empty, so readers must handle a
        // missing key.
        if (!texts.isEmpty()) {
            result.put("title", texts.get(0));
        }
        return result;
    }

    /**
     * Package-private so SimpleViewParser can share it. For a layout holding TextViews "A" then
     * "B", out gets ["A", "B"]; TextViews with empty text add nothing.
     */
    static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
