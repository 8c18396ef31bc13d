/*
 * A concrete home fragment fixed to DRAMA_CDP. newInstance attaches an empty argument bundle, and
 * every search, history, tab and follow call inherited from the base fragment receives this type.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.source.DramaSourceType;

public class DramaHomeCdpFragment extends DramaHomeBaseFragment {

    public static DramaHomeCdpFragment newInstance() {
        Bundle bundle = new Bundle();
        DramaHomeCdpFragment fragment = new DramaHomeCdpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DramaSourceType.SourceTypeEnum getSourceType() {
        return DramaSourceType.SourceTypeEnum.DRAMA_CDP;
    }
}
