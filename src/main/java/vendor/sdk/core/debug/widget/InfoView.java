/*
 * Keeps parsed rows in a list and rebuilds one TextView per row whenever the data or text size
 * changes. setJsonText chooses array or object parsing from the first character, setData fills the
 * list from keys or indices, and render clears the layout and adds rows with the current size and
 * a click handler.
 */
package vendor.sdk.core.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vendor.sdk.core.debug.widget.model.InfoItem;

/**
 * 调试页的键值列表：把 JSON 的第一层逐行显示为“键: 值”，点击一行回调该行。
 */
public class InfoView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    private final List<InfoItem> items = new ArrayList<>();

    /**
     * Used by render; setTextSize renders at once so existing rows pick up a new size.
     */
    private float textSizeSp = 14;

    /**
     * Read when a row is clicked, not when rows are built, so setting it after setData still takes
     * effect.
     */
    private OnValueClickListener onValueClickListener;

    public InfoView(Context context) {
        this(context, null);
    }

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float sizeSp) {
        textSizeSp = sizeSp;
        render();
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        onValueClickListener = listener;
    }

    /** 解析 JSON 对象或数组文本；无法解析时整段作为一行显示。 */
    public void setJsonText(String json) {
        // Null becomes an empty string, which fails as a JSONObject and is shown as one row with
        // an empty key.
        String text = json == null ? "" : json.trim();
        try {
            // Text starting with [ is parsed as an array; anything else is tried as an object, so
            // a bare number or string falls to the catch and is shown whole.
            if (text.startsWith("[")) {
                setData(new JSONArray(text));
            } else {
                setData(new JSONObject(text));
            }
        } catch (JSONException e) {
            items.clear();
            items.add(new InfoItem("", text));
            render();
        }
    }

    public void setData(JSONObject data) {
        items.clear();
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt gives JSONObject.NULL for a JSON null, which prints as the text null; nested
            // objects print as compact JSON, and rows follow Android JSONObject's insertion order.
            items.add(new InfoItem(key, String.valueOf(data.opt(key))));
        }
        render();
    }

    public void setData(JSONArray data) {
        items.clear();
        for (int i = 0; i < data.length(); i++) {
            // Array rows use the index as the key, so ["a","b"] shows 0: a and 1: b.
            items.add(new InfoItem(String.valueOf(i), String.valueOf(data.opt(i))));
        }
        render();
    }

    private void render() {
        // All old rows are removed first, so each render creates one new TextView per item.
        removeAllViews();
        for (final InfoItem item : items) {
            TextView row = new TextView(getContext());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            row.setText(item.getLeftText() + ": " + item.getRightText());
            // Each lambda captures its own row's item, so a click reports exactly that row.
            row.setOnClickListener(v -> {
                if (onValueClickListener != null) {
                    onValueClickListener.onValueClick(item);
                }
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
