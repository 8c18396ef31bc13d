/*
 * Task that, on release, frees one track's releasable resource and then disables every track held
 * by the owning Demuxer.
 */
package media.extractor;

public class ReleaseTask extends Task {
    public ReleaseTask(Demuxer mediaExtractor, Demuxer.TrackState trackState) {
        super();
        owner = mediaExtractor;
        track = trackState;
    }

    @Override
    public void release() {
        if (track.releasable != null) {
            track.releasable.release();
            // Clearing the field means a second release skips this step but still disables the
            // tracks again.
            track.releasable = null;
        }
        int i = 0;
        for (int size = owner.tracks.size(); i < size; size = size) {
            owner.tracks.valueAt(i).disable();
            i++;
        }
    }

    public final Demuxer owner;
    public final Demuxer.TrackState track;
}
