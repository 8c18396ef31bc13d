package media.extractor;

/**
 * Parses elements of a container and writes what it finds to a TrackOutput.
 */
public interface Parser {

    void setOutput(TrackOutput output);
}
