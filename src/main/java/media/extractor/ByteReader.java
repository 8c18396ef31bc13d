package media.extractor;

/**
 * Reader state for variable-length integers of an EBML stream.
 */
public final class ByteReader {
}
