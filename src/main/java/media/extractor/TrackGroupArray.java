package media.extractor;

/**
 * The track groups a Renderer exposes after it is prepared.
 */
public final class TrackGroupArray {
}
