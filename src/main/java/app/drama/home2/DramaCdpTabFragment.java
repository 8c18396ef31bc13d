/*
 * Fixes the tab page's source to DRAMA_CDP; newInstance creates it with an empty argument Bundle,
 * and DramaTabFragment does all layout and loading.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.source.DramaSource;

public class DramaCdpTabFragment extends DramaTabFragment {

    public static DramaCdpTabFragment newInstance() {
        Bundle arguments = new Bundle();
        DramaCdpTabFragment drama2Fragment = new DramaCdpTabFragment();
        drama2Fragment.setArguments(arguments);
        return drama2Fragment;
    }



    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }


}
