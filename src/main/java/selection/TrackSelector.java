package selection;

/**
 * Chooses which tracks a renderer plays.
 */
public interface TrackSelector {
}
