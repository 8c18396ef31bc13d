// Stand-in for the novel SDK com.bytedance.novel.pangolin (not served): the host loads the reader's images.
package com.bytedance.novel.pangolin.image;

import android.widget.ImageView;

public interface INovelImageLoader {
    void loadImage(String url, ImageView imageView);
}
