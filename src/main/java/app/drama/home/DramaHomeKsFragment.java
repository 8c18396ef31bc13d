/*
 * Binds the base grid to the DRAMA_KS source; newInstance stores the trimmed dramaIds only when
 * they are non-empty and not the text "null" in any letter case, and in every other case the
 * fragment loads the choiceness feed.
 */
package app.drama.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.source.DramaSource;

public class DramaHomeKsFragment extends DramaHomeFragment2 {
    public static DramaHomeKsFragment newInstance(String dramaIds) {
        Bundle arguments = new Bundle();
        // 忽略空值和字符串 "null"
        if (!TextUtils.isEmpty(dramaIds) && !"null".equalsIgnoreCase(dramaIds)) {
            arguments.putString("dramaIds", dramaIds.trim());
        }
        DramaHomeKsFragment drama2Fragment = new DramaHomeKsFragment();
        drama2Fragment.setArguments(arguments);
        return drama2Fragment;
    }
    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_KS;
    }


}
