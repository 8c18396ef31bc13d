/*
 * A grid tab for one custom classify option: newInstance stores the classify and source type under
 * the keys the base class reads, and createRequest builds the paged choiceness request.
 */
package drama.home.tab;

import android.os.Bundle;

import app.drama.source.SourceTypeEnums.SourceTypeEnum;
import app.drama.model.ClassifyOption;

import app.config3.ServiceLocator;

import app.util.NetworkRequestBuilder;

public class ClassifyTabFragment extends BaseHomeTabFragment {

    public static ClassifyTabFragment newInstance(ClassifyOption classify, SourceTypeEnum sourceType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("classify", classify);
        bundle.putSerializable("source", sourceType);

        ClassifyTabFragment fragment = new ClassifyTabFragment();
        // onCreateView reads these arguments, so the fragment must be created through this method
        // before it is attached.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isNewDramaTab() {
        return false;
    }

    @Override
    public boolean isChoicenessTab() {
        return false;
    }

    @Override
    public NetworkRequestBuilder createRequest(int page) {
        // Sends classifyId, the source string, ps as pageSize and pn as the page. classify and
        // sourceType come from the arguments that newInstance sets.
        return NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet2/choiceness")
                .addParam("classifyId", classify.customClassifyId)
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", page);
    }

}
