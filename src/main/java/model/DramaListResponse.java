package model;

import java.io.Serializable;
import java.util.List;

/**
 * 内容平台（CDP）剧集列表的返回体。不同接口用 list 或 dramas 下发，没有下发的字段为 null。
 */
public class DramaListResponse implements Serializable {
    public List<Drama> list;
    public List<Drama> dramas;
}
