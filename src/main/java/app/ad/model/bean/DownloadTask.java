/*
 * Carries one download between components as a Parcelable. The parcel constructor reads the fields
 * in the exact order writeToParcel writes them: url, title, appId, pgCallback, progress. Adding a
 * field means changing both methods in step, or every later value is read into the wrong field.
 */
package app.ad.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One app download started from an ad or web page: where from, what it is, which page callback
 * wants its progress, and how far it got (percent).
 */
public class DownloadTask implements Parcelable {
    public String url;
    public String title;
    public String appId;
    public String pgCallback;
    public int progress;

    public DownloadTask(String url, String title, String appId, String pgCallback, int progress) {
        this.url = url;
        this.title = title;
        this.appId = appId;
        this.pgCallback = pgCallback;
        this.progress = progress;
    }

    protected DownloadTask(Parcel in) {
        url = in.readString();
        title = in.readString();
        appId = in.readString();
        pgCallback = in.readString();
        progress = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(appId);
        dest.writeString(pgCallback);
        dest.writeInt(progress);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Lets Parcel rebuild single tasks through the protected constructor, and build arrays of
     * them.
     */
    public static final Creator<DownloadTask> CREATOR = new Creator<DownloadTask>() {
        @Override
        public DownloadTask createFromParcel(Parcel in) {
            return new DownloadTask(in);
        }

        @Override
        public DownloadTask[] newArray(int size) {
            return new DownloadTask[size];
        }
    };
}
