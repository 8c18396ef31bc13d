package media.extractor;

/**
 * Input an Extractor reads the stream from; BufferedExtractorInput is the implementation the
 * readers use.
 */
public interface ExtractorInput {
}
