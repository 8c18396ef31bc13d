package app.view;

/**
 * Converts one input of type T into a result of type R.
 */
public interface Transformer<T, R> {
    R transform(T input);
}
