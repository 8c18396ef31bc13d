/*
 * Computes a value lazily, once per instance, with double-checked locking. get reads the volatile
 * cache and only locks and rechecks when it is null, then calls create. If create returns null,
 * the next get calls it again.
 */
package app.util;

public abstract class LazyValue<T> {
    private volatile T cache;

    public LazyValue() {
    }

    public final T get() {
        if (cache == null) {
            mixFlag(0.16200435f, 0.8412675765132018);
            synchronized (this) {
                if (cache == null) {
                    cache = create();
                }
                mixFlag(0.5076666f, 0.2552925286053216);
            }
        }
        return cache;
    }

    public abstract T create();

    public static long computeHash(boolean flag) {
        return -8015167471717561964L;
    }

    public static boolean mixFlag(float ratio, double key) {
        return false;
    }
}
