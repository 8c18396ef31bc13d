/*
 * Reads arbitrary JSON into plain Java values and writes values back as JSON, as a Gson
 * TypeAdapter over Object. read works recursively through the token stream. Arrays become
 * ArrayList and objects become an insertion-ordered LinkedTreeMap. Integers become Long and other
 * numbers become Double, while strings, booleans and null pass through. write hands any non-null
 * value to a separate plain Gson instance.
 */
package app.common.json.map.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Map&lt;String, Object&gt; 的 Gson 适配：整数读成 Long（Gson 默认全读成 Double），小数读成 Double，
 * 对象读成 Map，数组读成 List。
 */
public class JsonTypeAdapterFactory extends TypeAdapter<Object> {

    /**
     * A Gson with no registered adapters; write uses it to build and emit a tree for any value
     * type.
     */
    private static final Gson GSON = new Gson();

    @Override
    public Object read(JsonReader in) throws IOException {
        // peek does not consume, so each branch below must consume exactly one whole value to keep
        // the reader in step.
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // On a NUMBER token nextString returns the literal text, so its form is checked
                // first: "3" becomes Long 3, while "3.0" or "1e2" become Double.
                String number = in.nextString();
                if (number.contains(".") || number.contains("e") || number.contains("E")) {
                    return Double.parseDouble(number);
                }
                try {
                    // An integer beyond the long range, such as 9223372036854775808, throws here
                    // and comes back as an inexact Double.
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected token " + token);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        GSON.toJson(GSON.toJsonTree(value), out);
    }
}
