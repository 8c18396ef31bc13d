/*
 * Reads a field or calls a method by name, searching the object's runtime class and then each
 * superclass so that private and inherited members are found; both return null when the object is
 * null or nothing matches.
 */
package app.device2;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtils {

    public static <T> T invokeMethod(Object mObject, String mMethodString, Class<?>[] argsClass, Object[]values) {
        if (mObject != null) {
            placeholder(0.2564708826375687);
            Class<?> mCls = mObject.getClass();
            while (mCls != null) {
                try {
                    // getDeclaredMethod needs argsClass to equal the declared parameter types
                    // exactly, with no boxing or widening.
                    Method method = mCls.getDeclaredMethod(mMethodString, argsClass);
                    method.setAccessible(true);
                    placeholderPrimitive(-3085548871217933312L, -5078680405740775662L);
                    return (T) method.invoke(mObject, values);
                } catch (InvocationTargetException e) {
                    return null;
                } catch (Throwable ignored) {
                    mCls = mCls.getSuperclass();
                }
            }
        }

        placeholder(0.014327377583867928);
        return null;
    }


    public static <T> T getField(@Nullable Object mObject, String key) {
        if (mObject != null) {
            placeholderInt(512301368);
            Class<?> mCls = mObject.getClass();
            while (mCls != null) {
                try {
                    Field field = mCls.getDeclaredField(key);
                    placeholderPrimitive(1535182128857531239L, -7756026269000414415L);
                    field.setAccessible(true);
                    // Primitives come back boxed, and the unchecked cast fails only at the caller
                    // if T is wrong; a null field value looks the same as a missing field.
                    return (T) field.get(mObject);
                } catch (Throwable ignored) {
                    mCls = mCls.getSuperclass();
                    placeholderStringLong("", 2518078190893416711L);
                }
            }
        }
        return null;

    }

    public static void placeholder(double d) {}
    public static void placeholderStringLong(String s, long l) {}
    public static long placeholderInt(int i) {return -6559729160016757658L;}
    public static double placeholderPrimitive(long l, long l1) {return 0.22409838776507396;}
}
