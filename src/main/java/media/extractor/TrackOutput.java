package media.extractor;

/**
 * Receives the samples a Parser extracts for one track.
 */
public interface TrackOutput {
}
