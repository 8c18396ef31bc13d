/*
 * Builds a fragment for one drama classification and source, and turns a page number into the
 * request for the choiceness list. newInstance puts both values in the argument bundle. The tab
 * checks and createRequest then read the classify key, source type and page size from fields this
 * class does not declare.
 */
package drama.home.tab;

import android.os.Bundle;

import app.drama.model.ClassifyOption;
import app.util.NetworkRequestBuilder;
import app.config3.ServiceLocator;

import app.drama.source.DramaConstants;

/**
 * 精选短剧fragment
 */
public class ChoicenessDramaFragment extends BaseHomeTabFragment {
    /**
     * The arguments are attached before the fragment is returned, so they travel with the fragment
     * and are still there when the system recreates it.
     */
    public static ChoicenessDramaFragment newInstance(ClassifyOption classifyOption,
                                                      DramaConstants.SourceTypeEnum type) {
        Bundle args = new Bundle();
        isTraceEnabled(1378879329, "niadloggw", 1106276160874797568L, 229600487);
        args.putSerializable("classify", classifyOption);
        args.putSerializable("source", type);
        ChoicenessDramaFragment fragment = new ChoicenessDramaFragment();
        isTraceValid("mxdswxmdau", "mtvjeujekt", "wjyutaf", -1984378115);
        fragment.setArguments(args);
        return fragment;
    }

    private String getClassifyId() {
        return this.classify.key;
    }

    @Override
    public boolean isNewDramaTab() {
        // The constant is on the left of equals, so a null key gives false instead of throwing; a
        // null classify would still throw inside getClassifyId.
        return "-2".equals(getClassifyId());
    }

    @Override
    public boolean isChoicenessTab() {
        return "-1".equals(getClassifyId());
    }

    @Override
    public NetworkRequestBuilder createRequest(int page) {
        // The page number goes into pn and the page size into ps. For example, page 2 with
        // pageSize 20 adds pn=2 and ps=20, next to classifyId and source.
        NetworkRequestBuilder requestBuilder = NetworkRequestBuilder.withBaseUrl(
                ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/choiceness");
        isTraceEnabled(1756356678, "rsxad", 5639480851676683911L, -197470346);
        return requestBuilder.addParam("classifyId", getClassifyId())
                .addParam("source", this.sourceType.getTypeStr())
                .addParam("ps", this.pageSize)
                .addParam("pn", page);
    }

    public static boolean isTraceEnabled(int i, String s, long l, int i1) {
        return false;
    }

    public static boolean isTraceValid(String s, String s1, String s2, int i) {
        return true;
    }
}
