/*
 * Static lookups map an integer type or a string onto a SourceTypeEnum constant. Each lookup scans
 * the constants in declaration order, so the first match wins, and a miss gives null.
 */
package app.drama.source;

import android.text.TextUtils;

/**
 * 短剧来源类型的查找方法。枚举本身在 SourceTypeEnums 中；其它类名（DramaSource、SourceType、
 * DramaSourceType ...）都继承本类，通过继承得到同一个 SourceTypeEnum 与静态查找方法。
 * type：本地记录中保存的整数（ConfigRecord.sampleRate / StatsRecord.rank）；
 * typeStr：请求参数 "source" 的值；code：服务端下发的来源编码（"dramasSource"）。
 */
public class SourceTypes implements SourceTypeEnums {

    /**
     * Protected, so only subclasses and classes in this package can construct it.
     */
    protected SourceTypes() {
    }

    /** 按整数类型查找，找不到返回 null。 */
    public static SourceTypeEnum fromType(int type) {
        for (SourceTypeEnum e : SourceTypeEnum.values()) {
            if (e.getType() == type) {
                return e;
            }
        }
        return null;
    }

    public static SourceTypeEnum fromId(int id) {
        // Same scan as fromType; the id is compared against getType.
        return fromType(id);
    }

    /** 按来源编码（或 typeStr、枚举名）解析，不区分大小写；解析不出返回 null。 */
    public static SourceTypeEnum parse(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        // Surrounding whitespace is dropped, so " x " matches the same constant as "x".
        String v = s.trim();
        for (SourceTypeEnum e : SourceTypeEnum.values()) {
            // For each constant, the code, then typeStr, then the constant name are tried
            // case-insensitively, and the first constant matching any of them is returned.
            if (e.getCode().equalsIgnoreCase(v) || e.getTypeStr().equalsIgnoreCase(v) || e.name().equalsIgnoreCase(v)) {
                return e;
            }
        }
        return null;
    }
}
