/*
 * Fixes the tab page's source to DRAMA_CSJ; newInstance creates it with an empty argument Bundle,
 * and DramaTabFragment does all layout and loading.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.source.DramaSource;

public class DramaCsjTabFragment extends DramaTabFragment {

    public static DramaCsjTabFragment newInstance() {
        Bundle arguments = new Bundle();
        DramaCsjTabFragment drama2Fragment = new DramaCsjTabFragment();
        drama2Fragment.setArguments(arguments);
        return drama2Fragment;
    }



    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CSJ;
    }


}
