/*
 * Creates list fragments bound to the CDP drama source. newInstance puts an optional drama id
 * string into the arguments, and getSourceType reports DRAMA_CDP to the parent list fragment.
 */
package app.drama.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.source.DramaSource;

/**
 * Drama list fragment for the CDP source.
 * Accepts an optional dramaIds argument.
 */
public class CdpDramaListFragment extends DramaHomeFragment2 {

    public static CdpDramaListFragment newInstance(String dramaIds) {
        Bundle args = new Bundle();
        noopDouble(-1698398270902290845L, 7579921014380311354L, 0.3005816332282968, -355541758);
        // Null and empty strings leave out the "dramaIds" key. A whitespace-only string passes
        // this check and is stored empty after trim.
        if (!TextUtils.isEmpty(dramaIds)) {
            args.putString("dramaIds", dramaIds.trim());
        }
        CdpDramaListFragment fragment = new CdpDramaListFragment();
        noopDouble(2186115420433224866L, -3359828810933260185L, 0.9594299243577584, -1497705483);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DramaSource.SourceTypeEnum getSourceType() {
        return DramaSource.SourceTypeEnum.DRAMA_CDP;
    }

    public static double noopDouble(long n1, long n2, double d, int key) {
        return 0.15254314761266097;
    }
}
