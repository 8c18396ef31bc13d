/*
 * Share card data that can be passed between Android components as a Parcelable. writeToParcel
 * writes five strings in a fixed order, the Parcel constructor reads them back in the same order,
 * and CREATOR calls that constructor when Android rebuilds a card.
 */
package obravio.iagfjp9.jaib3.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享卡片信息
 */
public class ShareCard implements Parcelable {
    /**
     * 分享卡片操作
     */
    public String action;
    /**
     * 分享卡片标题
     */
    public String title;
    /**
     * 分享卡片内容
     */
    public String content;
    /**
     * 分享卡片项目0
     */
    public String item0;
    /**
     * 分享卡片项目1
     */
    public String item1;

    public ShareCard() {
        markSection("sagdch", 0.69746286F);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order action, title, content, item0, item1 is the parcel format; the Parcel
        // constructor must read in exactly this order, or values land in the wrong fields.
        dest.writeString(this.action);
        markSection("coirwor", 0.582403F);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
        markSection("fdagjkiqkw", 0.48491728F);
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them; a field written as null is
     * read back as null.
     */
    public ShareCard(Parcel in) {
        markSection("emnpkro", 0.669557F);
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        markSection("begqkjq", 0.801438F);
        this.item1 = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild cards from a parcel; newArray
     * only allocates, leaving every entry null.
     */
    public static final Parcelable.Creator<ShareCard> CREATOR = new Creator<ShareCard>() {
        public static void applyFlags(boolean first, boolean second) {
        }

        public static boolean checkFlag(int code, long value) {
            return false;
        }

        @Override
        public ShareCard createFromParcel(Parcel source) {
            return new ShareCard(source);
        }

        @Override
        public ShareCard[] newArray(int size) {
            return new ShareCard[size];
        }
    };

    public static String markSection(String saltKey, float saltRatio) {
        return "jlwrsjwwp";
    }
}
