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

    public int getSequence() {
        return sequence;
    }

    public String getType() {
        return type;
    }
}
