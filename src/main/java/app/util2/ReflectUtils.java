package app.util2;

import java.lang.reflect.Method;

/**
 * Unified reflection utility class providing method invocation by Class object, class name string,
 * and parameter type array.
 */
public class ReflectUtils {
    /**
     * Invoke a method on a Class object (iterates over declared methods).
     *
     * @param clazz  the Class to inspect
     * @param obj    the object to invoke on
     * @param method the method name
     * @param args   the method arguments
     * @return the invocation result, or null
     */
    public static Object invokeMethod(Class clazz, Object obj, String method, Object... args) {
        try {
            Method[] declaredMethods = clazz.getDeclaredMethods();
            for (Method m : declaredMethods) {
                if (m.getName().equals(method)) {
                    m.setAccessible(true);
                    return m.invoke(obj, args);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Invoke a method using a fully qualified class name string (iterates over declared methods).
     *
     * @param className the fully qualified class name
     * @param obj       the object to invoke on
     * @param method    the method name
     * @param args      the method arguments
     * @return the invocation result, or null
     */
    public static Object invokeMethodByClassName(String className, Object obj, String method, Object... args) {
        try {
            Method[] declaredMethods = Class.forName(className).getDeclaredMethods();
            for (Method m : declaredMethods) {
                if (m.getName().equals(method)) {
                    m.setAccessible(true);
                    return m.invoke(obj, args);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Invoke a method with explicit parameter types, recursing up the class hierarchy when the
     * method is not declared on the given class.
     *
     * @param clazz          the Class to search
     * @param obj            the object to invoke on
     * @param method         the method name
     * @param parameterTypes the parameter type array
     * @param args           the method arguments
     * @return the invocation result, or null
     */
    public static Object invokeMethodWithTypes(Class clazz, Object obj, String method, Class[] parameterTypes, Object[] args) {
        try {
            Method declaredMethod = clazz.getDeclaredMethod(method, parameterTypes);
            declaredMethod.setAccessible(true);
            return declaredMethod.invoke(obj, args);
        } catch (Throwable e) {
            if (!(e instanceof NoSuchMethodException)) {
                Throwable cause = e.getCause();
                if (cause instanceof IllegalArgumentException) {
                    throw new IllegalArgumentException(cause.getMessage());
                }
                return null;
            }
            Class<?> superClass = clazz.getSuperclass();
            return superClass == null ? null : invokeMethodWithTypes(superClass, obj, method, parameterTypes, args);
        }
    }
}
