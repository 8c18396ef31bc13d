package app.viewdata;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads only the first text of the view tree as "title" and the root's child count.
 */
public class SimpleViewParser implements ViewDataSource {

    @Override
    public Map<String, Object> parse(View root) {
        List<String> texts = new ArrayList<>();
        DefaultViewParser.collectTexts(root, texts);
        Map<String, Object> result = new HashMap<>();
        result.put("title", texts.isEmpty() ? "" : texts.get(0));
        result.put("childCount", root instanceof ViewGroup ? ((ViewGroup) root).getChildCount() : 0);
        return result;
    }
}
