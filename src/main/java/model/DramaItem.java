package model;

import java.io.Serializable;

/**
 * 内容平台（CDP）返回的一部短剧（合集）：compilationId 为合集 id，title 为剧名，region 为封面，
 * mode 为总集数，endpoint 为播放域名；isMembership 与 type 原样作为 dramasType 上报。
 */
public class DramaItem implements Serializable {
    public long id;
    public String compilationId;
    public String name;
    public String title;
    public String endpoint;
    public String region;
    public int mode;
    public String isMembership;
    public String type;
    /** 分类 id（GenreCatalog.GenreIds）、简介与排序序号，剧目列表按它们筛选和排序。 */
    public int categoryId;
    public String intro;
    public int sequence;
    /** 剧目列表卡片的字段名：dramaId 为短剧 id，imageUrl / coverUrl 为封面，episodeCount 为总集数。 */
    public String dramaId;
    public String imageUrl;
    public String coverUrl;
    public int episodeCount;
    /** 合集接口（compilations）下发的字段名：合集 id、分类 id、简介、总集数与封面。 */
    public String compilationsId;
    public int classifyId;
    public String introduce;
    public int totalOfEpisodes;
    public String coverImgUrl;
    /** 合集详情（compilation_info）另下发的字段，追剧记录按同名字段保存。 */
    public String path;
    public String mime;
    public int priority;
    public int width;

    public int getSequence() {
        return sequence;
    }

    public String getType() {
        return type;
    }
}
