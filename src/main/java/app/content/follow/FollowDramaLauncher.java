/*
 * Opens a drama's detail page chosen by its content source. CSJ and default sources go to
 * DramaDetailActivity3 and KS to DramaDetailActivity. Every other source, including null, goes to
 * DramaDetailActivity2, and each call passes null as the second argument.
 */
package app.content.follow;

import android.app.Activity;

import app.drama.detail2.DramaDetailActivity;
import app.drama.detail2.DramaDetailActivity2;
import app.drama.detail2.DramaDetailActivity3;
import app.drama.source.SourceTypeEnums;

/**
 * 打开一部短剧继续追剧：按来源进入对应的详情页（穿山甲 / 快手 / 其余为 CDP），不带来源统计。
 */
public final class FollowDramaLauncher {

    private FollowDramaLauncher() {
    }

    public static void start(Activity activity, SourceTypeEnums.SourceTypeEnum sourceType, String dramaId) {
        if (sourceType == SourceTypeEnums.SourceTypeEnum.DRAMA_CSJ
                || sourceType == SourceTypeEnums.SourceTypeEnum.DRAMA_DEFAULT) {
            DramaDetailActivity3.startWithFrom(dramaId, null);
        } else if (sourceType == SourceTypeEnums.SourceTypeEnum.DRAMA_KS) {
            DramaDetailActivity.startDetail(dramaId, null);
        } else {
            DramaDetailActivity2.start(dramaId, null);
        }
    }
}
