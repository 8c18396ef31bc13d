/*
 * Track description with final fields for channel count, duration, sample size, frame count, max
 * size and codec data. The constructor also takes offset, bitrate, flags and enabled but stores
 * none of them. codecData keeps the caller's array, so later changes to that array show through.
 */
package media.extractor;

public final class TrackFormat {

    public TrackFormat(long offset, int channelCount, long durationUs, int bitrate, int sampleSize, int flags,
            int frameCount, int maxSize, boolean enabled, byte[] codecData) {
        this.channelCount = channelCount;
        this.durationUs = durationUs;
        this.sampleSize = sampleSize;
        this.frameCount = frameCount;
        this.maxSize = maxSize;
        this.codecData = codecData;
    }

    public final int channelCount;
    public final byte[] codecData;
    public final long durationUs;
    public final int frameCount;
    public final int maxSize;
    public final int sampleSize;
}
