package analytics;

/**
 * One page-visit event: the page name, when it started, how long it lasted (-1 while the page is
 * open), whether it was a cold start (1) and an extra text.
 */
public class LogEvent implements Cloneable {
    public String name;
    public long startTime;
    public long duration;
    public int coldStart;
    public String extra;

    public void setTime(long time) {
        this.startTime = time;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            LogEvent copy = new LogEvent();
            copy.name = name;
            copy.startTime = startTime;
            copy.duration = duration;
            copy.coldStart = coldStart;
            copy.extra = extra;
            return copy;
        }
    }
}
