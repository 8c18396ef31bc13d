package app.webbridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls a public method of a bridge object by the name and arguments the page sent.
 * <p>
 * The request map holds the method name under {@link #KEY_METHOD} and the arguments, a
 * list in call order, under {@link #KEY_ARGS}. A method whose last parameter is a
 * {@link JsCallback} answers by itself; for any other method the return value is sent
 * back under {@link #KEY_RESULT}.
 */
public final class JsMethodInvoker {

    public static final String KEY_METHOD = "method";
    public static final String KEY_ARGS = "args";
    public static final String KEY_RESULT = "result";

    private JsMethodInvoker() {
    }

    /**
     * @return false when the target has no public method of that name taking the given
     * arguments, true once the method ran
     */
    public static boolean invokeMethod(Object target, Map data, JsCallback callback) throws Throwable {
        if (target == null || data == null) {
            return false;
        }
        Object name = data.get(KEY_METHOD);
        if (!(name instanceof String)) {
            return false;
        }
        List<Object> args = toArgs(data.get(KEY_ARGS));
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(name) || Modifier.isStatic(method.getModifiers())
                    || method.getDeclaringClass() == Object.class) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            boolean takesCallback = types.length > 0 && types[types.length - 1] == JsCallback.class;
            int plain = takesCallback ? types.length - 1 : types.length;
            if (plain != args.size()) {
                continue;
            }
            Object[] values = new Object[types.length];
            boolean fits = true;
            for (int i = 0; i < plain && fits; i++) {
                values[i] = convert(args.get(i), types[i]);
                fits = values[i] != null || (!types[i].isPrimitive() && args.get(i) == null);
            }
            if (!fits) {
                continue;
            }
            if (takesCallback) {
                values[types.length - 1] = callback;
            }
            Object result;
            try {
                result = method.invoke(target, values);
            } catch (InvocationTargetException e) {
                throw e.getCause() != null ? e.getCause() : e;
            }
            if (!takesCallback && callback != null) {
                Map<String, Object> answer = new HashMap<>();
                answer.put(KEY_RESULT, result);
                callback.call(answer);
            }
            return true;
        }
        return false;
    }

    private static List<Object> toArgs(Object raw) {
        if (raw == null) {
            return Collections.emptyList();
        }
        if (raw instanceof List) {
            return new ArrayList<>((List<?>) raw);
        }
        List<Object> single = new ArrayList<>();
        single.add(raw);
        return single;
    }

    /** Fits a value parsed from JSON to a parameter type; null when it does not fit. */
    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (type == String.class) {
            return value instanceof String ? value : String.valueOf(value);
        }
        if (type == Object.class || type.isInstance(value)) {
            return value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        if (value instanceof Boolean && (type == boolean.class || type == Boolean.class)) {
            return value;
        }
        if (value instanceof String) {
            String s = (String) value;
            try {
                if (type == int.class || type == Integer.class) return Integer.parseInt(s);
                if (type == long.class || type == Long.class) return Long.parseLong(s);
                if (type == double.class || type == Double.class) return Double.parseDouble(s);
                if (type == float.class || type == Float.class) return Float.parseFloat(s);
                if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(s);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
