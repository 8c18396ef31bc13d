/*
 * Plain serializable data holder with four public card lists and no logic; any of the lists may be
 * null.
 */
package response;

import java.io.Serializable;
import java.util.List;

import app.drama.model.DramaCard;

/**
 * 短剧列表接口（精选、搜索、最新、按 id 查询等）的返回体。不同接口用不同字段名下发同一种短剧卡片：
 * items、dramas、dramaList 或 list，没有下发的字段为 null。
 */
public class ChoicenessResponse implements Serializable {
    public List<DramaCard> items;
    public List<DramaCard> dramas;
    public List<DramaCard> dramaList;
    public List<DramaCard> list;
}
