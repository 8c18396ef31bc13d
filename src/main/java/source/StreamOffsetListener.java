package source;

/**
 * Told the stream's start offset (microseconds) once a renderer knows it.
 */
public interface StreamOffsetListener {
}
