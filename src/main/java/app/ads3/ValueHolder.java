package app.ads3;

/**
 * The loaded-ad holder under the name the adapters use.
 */
public class ValueHolder<T> extends AdResult<T> {
}
