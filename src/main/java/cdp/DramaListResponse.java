package cdp;

import java.io.Serializable;
import java.util.List;

/**
 * 内容平台（CDP）服务端接口 dramas 的返回体：某合集的剧集列表。
 */
public class DramaListResponse implements Serializable {
    public List<Drama> dramas;
}
