/*
 * Supplies the DRAMA_CSJ source to DramaHomeBaseFragment, which does the rest; newInstance only
 * attaches an empty argument Bundle before returning the new fragment.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.source.DramaSource;

public class DramaCsjFragment extends DramaHomeBaseFragment {

    public static DramaCsjFragment newInstance() {
        Bundle arguments = new Bundle();
        DramaCsjFragment drama2Fragment = new DramaCsjFragment();
        drama2Fragment.setArguments(arguments);
        return drama2Fragment;
    }


    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }
}
