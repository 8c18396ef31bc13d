/*
 * Wraps execute so that any Throwable, errors included, stops at run and never reaches the calling
 * thread or executor.
 */
package app.thread;

public abstract class SafeRunnable implements Runnable {
    public static final String label = "SafeRunnable";

    public SafeRunnable() {
    }

    @Override
    public void run() {
        try {
            this.execute();
        } catch (Throwable e) {
            // Anything thrown by execute() is swallowed.
        }
    }

    public abstract void execute();
}
