package model;

import java.io.Serializable;

/**
 * 内容平台（CDP）返回的一集短剧：name 为集名，url 为播放地址，coverUrl 为封面。
 */
public class Drama implements Serializable {
    public String name;
    public String url;
    public String coverUrl;
    /**
     * 解锁记录（TaskRecord）按集保存的字段：description 为集标题，version 为集序号，label 为时长，
     * checksum 为封面，tag 为原始视频地址。
     */
    public String description;
    public int version;
    public String label;
    public String checksum;
    public String tag;
    /** 合集剧集接口（dramas）下发的字段名：集 id、集序号、原始播放地址与标题。 */
    public long id;
    public int sequence;
    public String originalVideoUrl;
    public String title;
}
