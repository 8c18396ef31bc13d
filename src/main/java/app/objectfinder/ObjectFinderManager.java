/*
 * Registry of ObjectMatcher instances keyed by class name: registration skips empty names and null
 * matchers, and lookup returns null for an empty or unknown name.
 */
package app.objectfinder;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 对象寻找管理类
 */
public class ObjectFinderManager {

    private static final String TAG = "ObjectFinderManager_TMTEST";

    private Map<String, ObjectMatcher> finders = new HashMap<>();

    public ObjectMatcher getFinder(String className) {
        ObjectMatcher objectMatcher = null;
        if (!TextUtils.isEmpty(className)) {
            objectMatcher = finders.get(className);
        }
        return objectMatcher;
    }

    public void registerFinder(String className, ObjectMatcher objectFinder) {
        if (!TextUtils.isEmpty(className) && objectFinder != null) {
            // A second registration under the same name replaces the first.
            finders.put(className, objectFinder);
        }
    }

}
