package cdp;

import java.io.Serializable;

/**
 * 内容平台（CDP）服务端接口 dramas 下发的一集：id、集序号、原始播放地址、标题与封面。
 */
public class Drama implements Serializable {
    public long id;
    public int sequence;
    public String originalVideoUrl;
    public String title;
    public String coverUrl;
}
