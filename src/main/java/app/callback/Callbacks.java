package app.callback;

/**
 * Small callback types shared by managers.
 */
public final class Callbacks {
    private Callbacks() {
    }

    /**
     * Receives one result value.
     */
    public interface ResultCallback<T> {
        void onResult(T result);
    }
}
