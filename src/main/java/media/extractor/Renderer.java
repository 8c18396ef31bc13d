/*
 * Interface for a media component that is enabled with results and a track selector, reports its
 * track groups, continues loading, seeks, resets and releases.
 */
package media.extractor;

import selection.TrackSelector;
import source.StreamOffsetListener;

public interface Renderer {
    boolean continueLoading(long positionUs);

    void enable(AdResult[] results, TrackSelector trackSelector, StreamOffsetListener listener);

    TrackGroupArray getTrackGroupArray();

    void onPrepared();

    void release();

    void reset();

    boolean seekTo(long positionUs, boolean force);
}
