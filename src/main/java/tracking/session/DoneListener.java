/*
 * A one-method callback, onDone, with no arguments and no return value.
 */
package tracking.session;

public interface DoneListener {

    void onDone();
}
