// Stand-in for the content SDK com.bytedance.sdk.dp (not served): the drama home widget of
// IDPWidgetFactory.createDramaHome: the page title (when asked for) over the dramas the stand-in knows
// (those the app has requested by id, see DPSdk), one plain text row each.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Map;

public final class DramaHomeWidget implements IDPWidget {

    private final DPWidgetDramaHomeParams params;
    private final IDPWidgetFactory factory;
    private HomeFragment fragment;

    DramaHomeWidget(DPWidgetDramaHomeParams params, IDPWidgetFactory factory) {
        this.params = params == null ? DPWidgetDramaHomeParams.obtain() : params;
        this.factory = factory;
        this.fragment = new HomeFragment();
        this.fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        fragment = null;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
    }

    @Override
    public int getCurrentDramaIndex() {
        return 0;
    }

    @Override
    public void setCurrentPage(int page) {
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    /** The widget's page. */
    public static final class HomeFragment extends Fragment {
        DramaHomeWidget widget;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            if (widget == null) {
                return root;
            }
            if (widget.params.showPageTitle) {
                TextView title = new TextView(inflater.getContext());
                title.setText("短剧");
                root.addView(title);
            }
            widget.factory.requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> list, Map<String, Object> extra) {
                    for (DPDrama drama : list) {
                        // Rows get no click listener and params.detailConfig is never read, so in
                        // this stub tapping a drama in the list opens nothing, unlike the SDK's
                        // drama home, which opens that drama's player when it is tapped.
                        TextView row = new TextView(root.getContext());
                        row.setText(drama.title != null ? drama.title : "短剧 " + drama.id);
                        root.addView(row);
                    }
                    if (list.isEmpty()) {
                        TextView empty = new TextView(root.getContext());
                        empty.setText("暂无短剧");
                        root.addView(empty);
                    }
                }
            });
            return root;
        }
    }
}
