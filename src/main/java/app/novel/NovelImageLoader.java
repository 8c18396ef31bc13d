package app.novel;

import android.widget.ImageView;

import com.bytedance.novel.pangolin.image.INovelImageLoader;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * Image loader for the novel reading SDK.
 * Delegates image loading to {@link QfqImageUtil}.
 */
public class NovelImageLoader implements INovelImageLoader {
    @Override
    public void loadImage(String str, ImageView imageView) {
        QfqImageUtil.load(imageView, str);
        constantCode(0.15789986f, 0.681189607725372d, "", 0.0023465753f);
    }

    /**
     * Always returns 1912557405.
     */
    public static int constantCode(float f, double d, String str, float f2) {
        return 1912557405;
    }
}
