/*
 * Holds one nested enum that gives each drama source its stored integer, request string and server
 * code, and works out which stored integers a source covers when filtering.
 */
package app.drama.source;

/**
 * 短剧来源类型枚举。实现本接口的类（SourceTypes 及其别名、会员常量类）都可用 X.SourceTypeEnum 指到它。
 * type：本地记录中保存的整数（ConfigRecord.sampleRate / StatsRecord.rank）；
 * typeStr：请求参数 "source" 的值；code：服务端下发的来源编码（"dramasSource"）。
 */
public interface SourceTypeEnums {

    /**
     * DRAMA_DEFAULT and DRAMA_CSJ share type 1, "csj" and "CSJ", so a lookup by any of these
     * fields cannot tell them apart; only the constant itself or its name does.
     */
    enum SourceTypeEnum {
        /**
         * UNDEFINE is not part of MIX, so getTypeArray gives [-1] and match accepts only -1.
         */
        UNDEFINE(-1, "undefine", "UNDEFINE"),
        ALL(0, "all", "ALL"),
        DRAMA_CSJ(1, "csj", "CSJ"),
        DRAMA_KS(2, "ks", "KS"),
        DRAMA_CDP(3, "cdp", "CDP"),
        MIX(4, "mix", "MIX"),
        // 未指定来源时使用的默认来源（穿山甲）
        DRAMA_DEFAULT(1, "csj", "CSJ");

        private final int type;
        private final String typeStr;
        private final String code;

        SourceTypeEnum(int type, String typeStr, String code) {
            this.type = type;
            this.typeStr = typeStr;
            this.code = code;
        }

        public int getType() {
            return type;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public String getCode() {
            return code;
        }

        /**
         * 按来源过滤本地记录时用的类型列表：ALL 返回 null（不过滤），MIX 为三种短剧来源，其它为自身类型。
         */
        public java.util.List<Integer> getTypeArray() {
            switch (this) {
                case ALL:
                    return null;
                case MIX:
                    // MIX gives [1, 2, 3]; 0, -1 and MIX's own 4 are left out, so MIX.match(4) is
                    // false.
                    return java.util.Arrays.asList(DRAMA_CSJ.type, DRAMA_KS.type, DRAMA_CDP.type);
                default:
                    return java.util.Collections.singletonList(type);
            }
        }

        /** 记录或事件中的来源类型 sourceType 是否属于本来源（规则同 getTypeArray）。 */
        public boolean match(int sourceType) {
            java.util.List<Integer> types = getTypeArray();
            // ALL matches any integer, e.g. match(99) is true.
            return types == null || types.contains(sourceType);
        }
    }
}
