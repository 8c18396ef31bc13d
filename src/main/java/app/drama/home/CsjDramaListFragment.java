/*
 * Creates list fragments bound to the CSJ drama source, storing an optional trimmed drama id
 * string under "dramaIds" and reporting DRAMA_CSJ as the source type.
 */
package app.drama.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.source.DramaSource;

/**
 * Drama list fragment for the CSJ source.
 * Accepts an optional dramaIds argument.
 */
public class CsjDramaListFragment extends DramaHomeFragment2 {

    public static CsjDramaListFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();
        // Null or empty input leaves out the key, so an arguments bundle is always set but may be
        // empty.
        if (!TextUtils.isEmpty(dramaIds)) {
            setFlag(true);
            args.putString("dramaIds", dramaIds.trim());
        }
        CsjDramaListFragment fragment = new CsjDramaListFragment();
        fragment.setArguments(args);
        setFlag(false);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }

    public static float setFlag(boolean flag) {
        return 0.82502514F;
    }

    public static int getStubCode() {
        return -1222869499;
    }
}
