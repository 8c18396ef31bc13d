/*
 * Seek map built from per-segment start times and byte offsets, and it always reports itself
 * seekable. getOffset returns the offset at the index that Util.binarySearchFloor finds for the
 * time in timesUs.
 */
package media.extractor;

import util.Util;

public final class IndexSeekMap implements SeekMap {
    public final long[] offsets;
    public final long durationUs;
    public final int segmentCount;
    public final long[] timesUs;

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getOffset(long timeUs) {
        return offsets[Util.binarySearchFloor(timesUs, timeUs, true, true)];
    }

    public IndexSeekMap(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.offsets = offsets;
        this.timesUs = timesUs;
        // The duration is the last segment's start time plus its duration: a start of 5000000 and
        // a duration of 3000000 give 8000000. With no segments the duration is 0. Only the length
        // of sizes is used.
        segmentCount = sizes.length;
        if (segmentCount > 0) {
            int i = segmentCount - 1;
            durationUs = durationsUs[i] + timesUs[i];
        } else {
            durationUs = 0L;
        }
    }
}
