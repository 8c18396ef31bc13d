/*
 * Serializable so an instance can be serialized whole; either public list may be null.
 */
package app.drama;

import java.io.Serializable;
import java.util.List;

import model.DramaItem;

/**
 * 短剧列表的返回体：剧目列表接口下发 dramas，合集接口（compilations）下发 items，没有下发的字段为 null。
 */
public class DramaListResult implements Serializable {
    public List<DramaItem> dramas;
    public List<DramaItem> items;
}
