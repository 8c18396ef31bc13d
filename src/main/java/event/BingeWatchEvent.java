/*
 * Immutable event that copies one source, drama id and followed flag into several alias fields at
 * construction.
 */
package event;

/**
 * 追剧状态变化事件：某个来源（SourceTypeEnum.getType()）下某部剧（dramaId）被追 / 取消追。
 * 各页面按各自的字段名读取，同一份数据在构造时写入全部别名字段。
 */
public class BingeWatchEvent {
    public final int source;
    public final int sourceType;
    public final int type;
    public final String dramaId;
    public final String compilationsId;
    public final boolean isBingeWatch;
    public final boolean followed;
    public final boolean enabled;
    /** 剧 id 的别名（追剧列表页按 value / title 判空）。 */
    public final String value;
    public final String title;

    /**
     * The three int fields all equal source, the four string fields all hold dramaId and the three
     * booleans all equal isBingeWatch; for example (2, "x", true) gives type 2, title "x", enabled
     * true.
     */
    public BingeWatchEvent(int source, String dramaId, boolean isBingeWatch) {
        this.source = source;
        this.sourceType = source;
        this.type = source;
        this.dramaId = dramaId;
        this.compilationsId = dramaId;
        this.isBingeWatch = isBingeWatch;
        this.followed = isBingeWatch;
        this.enabled = isBingeWatch;
        this.value = dramaId;
        this.title = dramaId;
    }
}
