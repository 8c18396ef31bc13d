package ad;

/**
 * 配置加载器，负责拉取配置数据。
 */
public interface ConfigLoader {

    /**
     * 执行配置的拉取逻辑，并通过回调返回结构化模型。
     *
     * @param callback 成功获取后用于回传模型的回调
     */
    void load(final ModelCallback callback);
}
