/*
 * Rotates search hint titles in a text switcher. loadHints fetches the first ten top-search dramas
 * for a source, keeps the cards and hands their titles in the same order to an AdManager3 rotator
 * on the main looper. getCurr maps the rotator's current index back to its card. The attached flag
 * drops responses that arrive after the view has left the window, and detaching stops the rotator.
 */
package app.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import app.drama.model.DramaCard;
import app.drama.source.SourceTypes;

import java.util.ArrayList;
import java.util.List;

import app.marquee.AdManager3;

import app.util.NetworkRequestBuilder;

import app.config3.ServiceLocator;
import app.config3.RequestService;

import response.ChoicenessResponse;

public class SearchHintSwitcher extends TextSwitcher {
    /**
     * Replaced only by a non-empty response; its indexes match the titles given to the rotator.
     */
    private List<DramaCard> items;
    private AdManager3 rotator;
    private boolean attached;

    public SearchHintSwitcher(Context context) {
        this(context, null);
    }

    public SearchHintSwitcher(Context context, AttributeSet s) {
        super(context, s);
        this.setFactory(() -> createItemView());
        // The rotator receives this switcher and a main-thread handler, and its current index is
        // read by getCurr.
        rotator = new AdManager3(new Handler(Looper.getMainLooper()), this);
    }

    /**
     * Builds each child the switcher flips between: grey 15sp single-line marquee text that fills
     * the switcher.
     */
    private View createItemView() {
        TextView tv = new TextView(this.getContext());
        tv.setTextColor(0xFF9FA2A4);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tv.setLayoutParams(lps);
        return tv;
    }

    public DramaCard getCurr() {
        // With 10 items, an index of 10 or any index before a load yields null.
        int currentIndex = (this.rotator != null) ? this.rotator.getCurrentIndex() : 0;
        if (this.items != null && this.items.size() > currentIndex) {
            return this.items.get(currentIndex);
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the flag first makes a late response in loadHints return without restarting the
        // rotator.
        this.attached = false;
        if (this.rotator != null) {
            this.rotator.stop();
        }
        super.onDetachedFromWindow();
    }

    public void loadHints(SourceTypes.SourceTypeEnum src) {
        NetworkRequestBuilder
            .withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/top-search")
            .addParam("pn", 1)
            .addParam("ps", 10)
            .addParam("source", src.getTypeStr())
            .execute(new RequestService.RequestCallback<ChoicenessResponse>() {
                @Override
                public Class<ChoicenessResponse> getClazz() {
                    return ChoicenessResponse.class;
                }

                @Override
                public void onSuccess(ChoicenessResponse data) {
                    // Skips responses for a view no longer in a window, since the rotator was
                    // stopped on detach.
                    if (!attached) {
                        return;
                    }
                    // A null or empty response keeps the previous items and rotation.
                    if (data != null && CollectionUtils.isNotEmpty(data.items)) {
                        items = data.items;
                        List<String> titles = new ArrayList<>();
                        for (DramaCard dc : data.items) {
                            titles.add(dc.title);
                        }
                        rotator.setTexts(titles);
                        rotator.start();
                    }
                }
            });
    }
}
