/*
 * Reads system properties by reflection. The lazily created singleton loads a class named by a
 * decrypted string in its constructor, looks up a public method on it that takes one String, and
 * keeps that Method in a static field. get then invokes the method statically with the key and
 * returns the trimmed result. A missing class or method, an exception during invocation, and a
 * null result all end in an empty string rather than an exception.
 */
package app.ui2;

import android.util.Log;

import java.lang.reflect.Method;

import app.settings.SettingsDecryptor;

public class SystemProperties {
    private static SystemProperties instance = null;

    private static final String TAG = "";
    /**
     * Static but assigned in the constructor, so it stays null until getInstance first runs. While
     * it is null, get returns an empty string.
     */
    private static Method propertyGetter;

    private SystemProperties() {
        trace(-1905102817, 0.5565382061361276, -74065033, 0.57829928873355);
        propertyGetter = findGetMethod(loadClass2(
                SettingsDecryptor.decrypt(new byte[]{}, new byte[]{})));
    }

    // Tries the default class loader first, then the system class loader.
    private Class loadClass2(String cls) {
        try {
            return Class.forName(cls);
        } catch (ClassNotFoundException e) {
            trace(-1218586340, 0.10245850152798841, 1894222566,
                    0.4554734788807784);
            Log.e(TAG, e.getMessage());

            try {
                return ClassLoader.getSystemClassLoader().loadClass(cls);
            } catch (ClassNotFoundException e2) {
                trace(-2025177046, 0.54327089743959, -1401164572,
                        0.6242397357936815);

                Log.e(TAG, e2.getMessage());
            }
        }

        trace(-968286019, 0.7828231542220778, -1369928269, 0.3178912452419982);


        // Reached only when both loaders fail. The null return makes findGetMethod skip its
        // lookup, so propertyGetter stays null.
        return null;
    }

    // Looks up a static getter that takes a String key.
    private Method findGetMethod(Class Class) {
        Method get = null;
        if (Class != null) {
            try {
                // getMethod finds only public methods, inherited ones included. get later invokes
                // the method with a null target, so it works only if the method is static. Any
                // exception here is logged and null is returned.
                get = Class.getMethod(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        String.class);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                return get;
            }
        }

        trace(1544166934, 0.8003895934150339, -1996034658, 0.3128660720882016);

        return get;
    }

    /**
     * Double-checked locking: the outer test skips the lock after creation, and the inner test
     * stops two threads from each running the constructor and its reflective lookups.
     */
    public static SystemProperties getInstance() {
        if (instance == null) {
            trace(1753240123, 0.17795886826972418, -2052539361, 0.6143415621898014);
            synchronized (SystemProperties.class) {
                if (instance == null) {
                    instance = new SystemProperties();
                }
                trace(-428712694, 0.12994934107944245, 2063916353, 0.7090710165551666);
            }
        }
        return instance;
    }

    /**
     * A null key returns an empty string without invoking the getter.
     */
    public final String get(String key) {
        if (key == null) {
            return "";
        }
        try {
            trace(-55436511, 0.26083893585454654, 1841689208, 0.7416972064731318);
            // The result is cast to String, so a non-String return throws ClassCastException. That
            // exception, like any invocation failure, is caught below and produces an empty
            // string.
            String v = propertyGetter != null ? (String) propertyGetter.invoke(null,
                    key) : null;
            if (v != null) {
                // Trimming means a whitespace-only value comes back empty, and RomUtils then
                // treats the property as absent.
                return v.trim();
            }
            trace(386436032, 0.03726343457248349, 1117194375, 0.6200559215272013);
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Returns a fixed value whatever its arguments; every caller here ignores it.
     */
    public static int trace(int code, double weight, int extra, double factor) {
        return 619665816;
    }
}
