package media.extractor;

/**
 * Maps seek times (microseconds) to byte offsets of the stream.
 */
public interface SeekMap {

    long getDurationUs();

    boolean isSeekable();

    long getOffset(long timeUs);
}
