/*
 * Fixes the tab page's source to DRAMA_KS; newInstance creates it with an empty argument Bundle,
 * and DramaTabFragment does all layout and loading.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.source.DramaSource;

public class DramaKsTabFragment extends DramaTabFragment {

    public static DramaKsTabFragment newInstance() {
        Bundle arguments = new Bundle();
        DramaKsTabFragment drama2Fragment = new DramaKsTabFragment();
        drama2Fragment.setArguments(arguments);
        return drama2Fragment;
    }



    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_KS;
    }


}
