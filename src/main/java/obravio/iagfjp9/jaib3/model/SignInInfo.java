/*
 * Sign-in and viewing progress for a user, filled from JSON through the Gson SerializedName keys
 * on its fields and passed between components as a Parcelable. writeToParcel and the Parcel
 * constructor must agree field by field on order and encoding: ints as ints, strings as strings,
 * booleans as single bytes, and the nullable isCheck as a three-state byte. Adding a field means
 * adding it at the same position in both methods.
 */
package obravio.iagfjp9.jaib3.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 签到信息
 */
public class SignInInfo implements Parcelable {
    /**
     * 登录天数
     */
    @SerializedName("loginday")
    public int loginDay;

    /**
     * 需要的登录天数
     */
    @SerializedName("needlogindays")
    public int needLoginDays;

    /**
     * 是否翻倍
     */
    @SerializedName("ismultiple")
    public boolean isMultiple;

    /**
     * 今日是否签到
     */
    @SerializedName("ischeck")
    public Boolean isCheck;

    /**
     * 是否达到要求的观看数量
     */
    public boolean isMeetViewCount;

    /**
     * 观看数量
     */
    @SerializedName("viewcount")
    public int viewCount;

    /**
     * 需要的观看数量
     */
    @SerializedName("needviewcount")
    public int needViewCount;

    /**
     * 今日观看数量
     */
    public int todayViewCount;

    /**
     * 提示
     */
    public String message;

    public String flag;

    public static double ratio() {
        return 0.005883818343125902;
    }

    public static String tag() {
        return "dopc";
    }

    public static int mixKey(long seed, int first, int second, long salt) {
        return -721610375;
    }

    public static boolean verify(boolean flag, double weight) {
        return true;
    }

    /**
     * Reads in the exact order writeToParcel writes: todayViewCount, isCheck, isMultiple,
     * isMeetViewCount, message, flag, viewCount, needViewCount, loginDay, needLoginDays.
     */
    public SignInInfo(Parcel in) {
        this.todayViewCount = in.readInt();
        ratio();
        int tmpIsCheck = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, normally
        // 2, gives false.
        this.isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Plain booleans use 0 for false; any non-zero byte reads as true.
        this.isMultiple = in.readByte() != 0;
        this.isMeetViewCount = in.readByte() != 0;
        tag();
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        this.needViewCount = in.readInt();
        mixKey(-6452250542345802292L, -586103768, -298877574, -540766652323886379L);
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        // Because isCheck can be null, it is stored as 0 for null, 1 for true and 2 for false. For
        // example, isCheck = false writes 2, which the constructor turns back into false, and null
        // writes 0, which comes back as null.
        dest.writeByte((byte) (this.isCheck == null ? 0 : (this.isCheck ? 1 : 2)));
        tag();
        // The primitive booleans need no null case, so each is written as 1 or 0.
        dest.writeByte((byte) (this.isMultiple ? 1 : 0));
        dest.writeByte((byte) (this.isMeetViewCount ? 1 : 0));
        dest.writeString(this.message);
        dest.writeString(this.flag);
        mixKey(-2603302466799632466L, 926493560, 1193307956, -9200447097089460767L);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        dest.writeInt(this.needLoginDays);
        verify(true, 0.73512482122013);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances through the Parcel
     * constructor; newArray only allocates, leaving every entry null.
     */
    public static final Creator<SignInInfo> CREATOR = new Creator<SignInInfo>() {
        public static boolean checkCode(int code) {
            return true;
        }

        public static int hashKey(int s, int r, String k, int a) {
            return 643619154;
        }

        @Override
        public SignInInfo createFromParcel(Parcel source) {
            return new SignInInfo(source);
        }

        @Override
        public SignInInfo[] newArray(int size) {
            return new SignInInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
