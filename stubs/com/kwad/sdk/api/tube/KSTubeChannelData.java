// Stand-in for the Kuaishou content SDK com.kwad.sdk (not served): a tube (drama) channel.
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    private final long tubeId;
    private String tubeName;
    private String secondChannelName;
    private String coverUrl;
    private int totalEpisodeCount;
    private int lastEpisodeNum;
    private int watchEpisodeNum;
    private long playCount;

    public KSTubeChannelData(long tubeId) {
        this.tubeId = tubeId;
    }

    /** A complete tube: all its episodes are out. */
    public KSTubeChannelData(long tubeId, String tubeName, int episodes) {
        this(tubeId);
        this.tubeName = tubeName;
        this.totalEpisodeCount = episodes;
        this.lastEpisodeNum = episodes;
        this.coverUrl = "";
    }

    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    public long getTubeId() {
        return tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    public void setTubeName(String tubeName) {
        this.tubeName = tubeName;
    }

    public String getSecondChannelName() {
        return secondChannelName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getTotalEpisodeCount() {
        return totalEpisodeCount;
    }

    public void setTotalEpisodeCount(int count) {
        this.totalEpisodeCount = count;
    }

    /**
     * Whether the tube is complete: the stand-in's tubes have all their episodes once their count
     * is known.
     */
    public boolean isFinished() {
        return totalEpisodeCount > 0;
    }

    public int getLastEpisodeNum() {
        return lastEpisodeNum;
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setWatchEpisodeNum(int num) {
        this.watchEpisodeNum = num;
        this.lastEpisodeNum = Math.max(lastEpisodeNum, num);
    }

    @Override
    public String toString() {
        return "KSTubeChannelData{tubeId=" + tubeId + ", tubeName=" + tubeName + "}";
    }
}
