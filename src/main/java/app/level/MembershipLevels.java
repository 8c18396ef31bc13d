/*
 * Maps server membership type numbers to MembershipLevelEnum constants, each with a display name,
 * a day count and a reference price. fromType scans the constants in declaration order and returns
 * null for an unknown type. Types 0 to 6 are each used once, so a match is unique.
 */
package app.level;

import app.drama.source.SourceTypeEnums;

/**
 * 会员等级。type 为服务端下发的会员类型（MembershipOption.type），day 为该等级的天数
 * （DAY_MULTI 的天数由套餐的 vipTypeInterval 决定），money 为展示用的参考原价（服务端没有下发，留空）。
 * ContentEnums、MemberEnums 是同一组常量的旧类名，都继承本类。
 */
public class MembershipLevels implements SourceTypeEnums {

    /**
     * Protected so that ContentEnums and MemberEnums can extend it; their private constructors
     * chain here.
     */
    protected MembershipLevels() {
    }

    public enum MembershipLevelEnum {
        TRAIL(0, "体验会员", 1, ""),
        DAY(1, "日卡会员", 1, ""),
        WEEK(2, "周卡会员", 7, ""),
        MONTH(3, "月卡会员", 30, ""),
        QUARTER(4, "季卡会员", 90, ""),
        YEAR(5, "年卡会员", 365, ""),
        /**
         * Its day is 0 because its length comes from the plan's vipTypeInterval, so callers must
         * not use getDay for this constant.
         */
        DAY_MULTI(6, "多天会员", 0, "");

        private final int type;
        private final String desc;
        /**
         * Declared as a double, though every value shown is a whole number of days.
         */
        private final double day;
        private final String money;

        MembershipLevelEnum(int type, String desc, double day, String money) {
            this.type = type;
            this.desc = desc;
            this.day = day;
            this.money = money;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public double getDay() {
            return day;
        }

        public String getMoney() {
            return money;
        }
    }

    /** 按会员类型查找；未知类型返回 null。 */
    public static MembershipLevelEnum fromType(int type) {
        for (MembershipLevelEnum e : MembershipLevelEnum.values()) {
            if (e.getType() == type) {
                return e;
            }
        }
        return null;
    }
}
