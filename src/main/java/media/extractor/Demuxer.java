package media.extractor;

import android.util.SparseArray;

/**
 * Holds the tracks of one opened container, by track id.
 */
public class Demuxer {

    public final SparseArray<TrackState> tracks = new SparseArray<>();

    /** Something a track holds open until release. */
    public interface Releasable {
        void release();
    }

    public static class TrackState {
        public Releasable releasable;
        public boolean enabled = true;

        public void disable() {
            enabled = false;
        }
    }
}
