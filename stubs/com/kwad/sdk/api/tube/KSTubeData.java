// Stand-in for the Kuaishou content SDK com.kwad.sdk (not served): one episode of a tube.
package com.kwad.sdk.api.tube;

public class KSTubeData {
    private int episodeNumber;
    private int unlockEpisodeCount;
    private boolean locked;

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public int getUnlockEpisodeCount() {
        return unlockEpisodeCount;
    }

    public void setUnlockEpisodeCount(int count) {
        this.unlockEpisodeCount = count;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
