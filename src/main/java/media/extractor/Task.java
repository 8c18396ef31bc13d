package media.extractor;

/**
 * A unit of work on the loader thread; release() frees what it holds.
 */
public abstract class Task {

    public abstract void release();
}
