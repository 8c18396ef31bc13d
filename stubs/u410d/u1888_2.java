// Stand-in for a file-download library (not served; kept under its shrunk names): download listener.
package u410d;

public abstract class u1888_2 {

    /** Completed. */
    public abstract void ۆ(u1e58 task);

    /** Failed. */
    public abstract void ࡂ(u1e58 task, Throwable ex);

    /** Pending. */
    public abstract void ɿ(u1e58 task, int soFarBytes, int totalBytes);

    /** Connected. */
    public void ຈ(u1e58 task, String etag, boolean isResume, int soFarBytes, int totalBytes) {
    }

    /** Block complete. */
    public void ᣛ(u1e58 task) {
    }

    /** Warn (same task already running). */
    public abstract void Ṙ(u1e58 task);

    /** Progress. */
    public abstract void 㦽(u1e58 task, int soFarBytes, int totalBytes);

    /** Retry. */
    public void 㯩(u1e58 task, Throwable ex, int soFarBytes, int totalBytes) {
    }

    /** Paused. */
    public abstract void 㷞(u1e58 task, int soFarBytes, int totalBytes);
}
