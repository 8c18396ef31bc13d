package media.extractor;

/**
 * One selected stream handed to a Renderer when it is enabled.
 */
public final class AdResult {
}
