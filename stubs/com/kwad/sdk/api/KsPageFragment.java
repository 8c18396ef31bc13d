// Stand-in for the Kuaishou content SDK com.kwad.sdk (not served): the fragment of a feed, content
// (short video) or tube page, one plain text row per item where the SDK would draw the page. Items are
// numbered per scene (the content id the page was loaded for).
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class KsPageFragment extends Fragment {

    /** Items a page shows at first. */
    static final int ITEMS_PER_PAGE = 6;

    interface Items {
        List<String> get();
    }

    private Items items;

    static KsPageFragment of(Items items) {
        KsPageFragment fragment = new KsPageFragment();
        fragment.items = items;
        return fragment;
    }

    /** The first items of a kind for a scene: "kind posId-1", "kind posId-2", ... */
    static List<String> numbered(String kind, long posId) {
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= ITEMS_PER_PAGE; i++) {
            names.add(kind + " " + posId + "-" + i);
        }
        return names;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        if (items != null) {
            for (String name : items.get()) {
                TextView row = new TextView(inflater.getContext());
                row.setText(name);
                list.addView(row);
            }
        }
        return list;
    }
}
