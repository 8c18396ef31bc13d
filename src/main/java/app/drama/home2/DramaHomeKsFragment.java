/*
 * A concrete home fragment fixed to DRAMA_KS. newInstance attaches an empty argument bundle, and
 * each load or launch in the base fragment receives this source type.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.source.DramaSourceType;

public class DramaHomeKsFragment extends DramaHomeBaseFragment {

    public static DramaHomeKsFragment newInstance() {
        Bundle bundle = new Bundle();
        DramaHomeKsFragment fragment = new DramaHomeKsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DramaSourceType.SourceTypeEnum getSourceType() {
        return DramaSourceType.SourceTypeEnum.DRAMA_KS;
    }
}
