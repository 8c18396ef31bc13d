package app.drama.source;

/** 与 SourceTypes 同一个来源类型（旧类名），SourceTypeEnum 与静态方法都继承自 SourceTypes。 */
public class SourceConfig extends SourceTypes {

    private SourceConfig() {
    }
}
