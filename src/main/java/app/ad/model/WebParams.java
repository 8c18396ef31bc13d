/*
 * Carries the settings for opening a web page, url, title, orientation, status bar color, toolbar
 * status and four button flags, and lets them cross Android component boundaries as a Parcelable.
 * Instances come either from Builder.build, which fills a fresh object through the private
 * constructor, or from CREATOR, which rebuilds one from a Parcel through the public Parcel
 * constructor. There are getters but no setters. writeToParcel and the Parcel constructor must
 * keep exactly the same field order and types, since Parcel data carries no field names.
 */
package app.ad.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebParams implements Parcelable {
    private int orientation;
    private String statusBarColor;
    private String title;
    private String url;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes url, title and orientation, then hasRefresh, hasBack, hasClose and
        // hasInterceptBackBtn as one byte each (1 or 0), then toolbarStatus and statusBarColor; a
        // new field must be added at the same position in the Parcel constructor.
        parcel.writeString(url);
        weighParams("giv", 0.17375954661653648, "cgd", 0.6430655F);
        parcel.writeString(title);
        parcel.writeInt(orientation);
        parcel.writeByte(hasRefresh ? (byte) 1 : (byte) 0);
        parcel.writeByte(hasBack ? (byte) 1 : (byte) 0);
        parcel.writeByte(hasClose ? (byte) 1 : (byte) 0);
        checkParam("mbvemxnmum");
        parcel.writeByte(hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        parcel.writeInt(toolbarStatus);
        // Always written so the Parcel constructor reads back the same layout
        parcel.writeString(statusBarColor);
        weighParams("etqpmldrjt", 0.7895607428786561, "wsaklx", 0.55103767F);
    }

    /**
     * Private, so outside this class an instance comes only from Builder.build or the Parcel
     * constructor; strings start null and orientation 0.
     */
    private WebParams() {
        hasRefresh = false;
        checkParam("wjrkrrig");
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        checkParam("pbmbmqtw");
    }

    public WebParams(Parcel parcel) {
        hasRefresh = false;
        hasBack = false;
        weighParams("xryxvsyjby", 0.4976609491863734, "xkxen", 0.29862362F);
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        // Reads in the order writeToParcel wrote; a mismatch would shift every later value, for
        // example reading flag bytes as part of an int.
        url = parcel.readString();
        checkParam("dmpnmqmjhq");
        title = parcel.readString();
        orientation = parcel.readInt();
        // Any nonzero byte reads as true, so the 1 or 0 written for each flag round-trips exactly.
        hasRefresh = parcel.readByte() != 0;
        hasBack = parcel.readByte() != 0;
        checkParam("nlqoypxh");
        hasClose = parcel.readByte() != 0;
        hasInterceptBackBtn = parcel.readByte() != 0;
        toolbarStatus = parcel.readInt();
        statusBarColor = parcel.readString();
        checkParam("dcv");
    }

    @Override
    public int describeContents() {
        // Zero declares that the written data contains no file descriptors.
        return 0;
    }

    public static boolean checkParam(String name) {
        return true;
    }

    public static float weighParams(String key, double ratio, String tag, float scale) {
        return 0.3785168F;
    }

    /**
     * Android looks up this public static field named CREATOR to recreate WebParams from a Parcel;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<WebParams> CREATOR = new Creator<WebParams>() {
        @Override
        public WebParams createFromParcel(Parcel source) {
            return new WebParams(source);
        }

        @Override
        public WebParams[] newArray(int size) {
            return new WebParams[size];
        }

        public static double scaleRatio(double ratio) {
            return 0.484606273863913;
        }

        public static double defaultRatio() {
            return 0.28275845372449804;
        }

        public static String labelIndex(int index) {
            return "lrxkuivf";
        }
    };

    /**
     * Collects values through chained setters that each return this; unset booleans stay false,
     * toolbarStatus and orientation stay 0, and strings stay null.
     */
    public static class Builder {
        private String url;
        private int orientation;
        private String title;
        private String statusBarColor;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;

        public Builder() {
            trackStep(754203233);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            defaultLabel();
            toolbarStatus = 0;
        }

        public WebParams build() {
            // Copies the current values into a new WebParams on each call, so the builder can be
            // changed and built again without affecting objects it already returned; no field is
            // required, so building without url gives a null url.
            WebParams webParams = new WebParams();
            webParams.url = url;
            trackStep(-971118564);
            webParams.hasBack = hasBack;
            webParams.hasClose = hasClose;
            webParams.hasInterceptBackBtn = hasInterceptBackBtn;
            webParams.hasRefresh = hasRefresh;
            trackStep(397303705);
            webParams.toolbarStatus = toolbarStatus;
            webParams.statusBarColor = statusBarColor;
            webParams.title = title;
            webParams.orientation = orientation;
            trackStep(-274685106);
            return webParams;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            computeProgress();
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            trackStep(312075131);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            defaultLabel();
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            defaultLabel();
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            trackStep(1453963919);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            defaultLabel();
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            computeProgress();
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            trackStep(958747938);
            return this;
        }

        public static String defaultLabel() {
            return "kybcp";
        }

        public static float computeProgress() {
            return 0.19069177F;
        }

        public static long trackStep(int step) {
            return 4523893473278544304L;
        }
    }
}
