// Stand-in for the content SDK com.bytedance.sdk.dp (not served): drama item with the fields callers read.
package com.bytedance.sdk.dp;

import java.io.Serializable;

public class DPDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    public int status;
    public int total;
    public int index;
    public String type;
    public String desc;
    public long createTime;

    public DPDrama() {
    }

    public DPDrama(long id) {
        this.id = id;
    }
}
