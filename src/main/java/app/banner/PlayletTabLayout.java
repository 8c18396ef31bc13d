/*
 * A tab strip for drama categories that builds a list of category options, makes one page fragment
 * per option and binds both to a ViewPager2. There are two ways in. requestTabs waits for the
 * drama control config, then loadTabs merges it with a bundled asset and fills the list with
 * ChoicenessDramaFragment pages. fetchRemoteTabs asks a classify-list endpoint and fills the list
 * with ClassifyTabFragment pages. Both paths end in attachViewPager, which sets the adapter and
 * attaches the mediator. The mediator then calls bindTab once for each position to give each tab
 * its styled text view.
 */
package app.banner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.heartwarming.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import drama.home.tab.ChoicenessDramaFragment;
import drama.home.tab.BaseHomeTabFragment;
import drama.home.tab.ClassifyTabFragment;
import app.drama.model.ClassifyOption;
import app.drama.source.SourceTypes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util.FileUtils2;
import app.util.NetworkRequestBuilder;

import app.config3.ServiceLocator;
import app.config3.RequestService;

import app.drama.DramaManager;

import app.data.StringResolver;

import app.annotation.NonNullAnnotation;
import app.annotation.NullableAnnotation;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 短剧分类的标签
 */
public class PlayletTabLayout extends TabLayout {
    /**
     * Tab order follows this list. The adapter takes its page count from here, so fragments must
     * hold at least as many entries. The code only appends to it and never clears it.
     */
    private List<ClassifyOption> items;
    /**
     * Created in attachViewPager and attached only after the adapter is set, because
     * TabLayoutMediator.attach throws if the pager has no adapter.
     */
    private TabLayoutMediator mediator;
    /**
     * Kept parallel to items, so page i shows fragments.get(i) for items.get(i).
     */
    private ArrayList<BaseHomeTabFragment> fragments;

    public PlayletTabLayout(@NonNull @NonNullAnnotation Context context) {
        this(context, null);
    }

    /**
     * The adapter returns the prebuilt fragment instances rather than creating new ones. Both
     * lists must be filled before this runs.
     */
    private void attachViewPager(Fragment fragmentActivity, ViewPager2 viewPager2) {
        this.mediator = new TabLayoutMediator(this, viewPager2, (tab, position) -> this.bindTab(tab, position));
        viewPager2.setAdapter(new FragmentStateAdapter(fragmentActivity) {
            @NonNull
            @NonNullAnnotation
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            public static String pageTag(long id, double weight) {
                return "wcejsc";
            }
        });
        refreshTabs();
        // Jumps to the first page without animation before the mediator attaches, so the first tab
        // starts out selected.
        viewPager2.setCurrentItem(0, false);
        mediator.attach();
    }

    /**
     * Chains to the three-argument constructor, which creates both lists.
     */
    public PlayletTabLayout(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent("xcrdcwmy", false, true);
    }

    /**
     * Selected tabs get 18sp text in #222222 and unselected tabs get 15sp text in #747474. The
     * view must already be the tab's custom TextView.
     */
    private void styleTab(TextView customView, boolean isSelected) {
        customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 18 : 15);
        customView.setTextColor(isSelected ? Color.parseColor("#222222") : Color.parseColor("#747474"));
        trackEvent("dip", true, true);
    }

    public PlayletTabLayout(@NonNull @NonNullAnnotation Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
        items = new ArrayList<>();
        fragments = new ArrayList<>();
        trackLabel(0.9180472f, -3931323021516235019L, 3585686665523459486L, "sdnyocqb");
        // A white ripple.
        setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
        // Both callbacks cast the tab's custom view to TextView. This only works for tabs whose
        // custom view bindTab has already set.
        this.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                styleTab((TextView) tab.getCustomView(), true);
                selectionScale(0.2120353f);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                styleTab((TextView) tab.getCustomView(), false);
                markUnselected(0.9231828972749837, 0.5787369f, 8714042441375204059L);
            }

            public static void markUnselected(double offset, float alpha, long stamp) {
            }

            public static void markOffset(double from, double to) {
            }

            public static float selectionScale(float scale) {
                return 0.2292183f;
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        initTabState();
    }

    /**
     * Called by the mediator for each page position. It returns early on a null tab, inflates the
     * indicator layout as the tab's custom view, starts the tab in the unselected style and sets
     * bold text.
     */
    private void bindTab(@Nullable Tab tab, int position) {
        if (null == tab) {
            return;
        }
        initTabState();
        tab.setCustomView(R.layout.drama_v2_4_tab_indicator_view);
        TextView customView = (TextView) tab.getCustomView();
        ClassifyOption item = items.get(position);
        styleTab(customView, false);
        refreshTabs();
        customView.setTypeface(null, Typeface.BOLD);
        // Shows value when it is non-empty and falls back to name otherwise.
        customView.setText(TextUtils.isEmpty(item.value) ? item.name : item.value);
    }

    /**
     * For the given source type, the remote list wins when it is non-empty. The break inside each
     * first branch skips the local list. For example, DRAMA_CSJ with a null remote config and
     * three local csjItems adds those three. An unhandled type adds nothing.
     */
    private void populateTabs(@NonNull SourceTypes.SourceTypeEnum type, @Nullable StringResolver remoteConfig, @NonNull StringResolver localConfig) {
        switch (type) {
            case DRAMA_KS: {
                if (null != remoteConfig && CollectionUtils.isNotEmpty(remoteConfig.ksItems)) {
                    items.addAll(remoteConfig.ksItems);
                    break;
                } else {
                    trackLabel(0.17961621f, -3445926962025157403L, 6443616110624171246L, "qeym");
                }
                // Null-checked even though the parameter is marked non-null.
                if (null != localConfig && CollectionUtils.isNotEmpty(localConfig.ksItems)) {
                    items.addAll(localConfig.ksItems);
                }
                break;
            }
            case DRAMA_CDP: {
                initTabState();
                if (null != remoteConfig && CollectionUtils.isNotEmpty(remoteConfig.cdpItems)) {
                    items.addAll(remoteConfig.cdpItems);
                    break;
                }
                if (null != localConfig && CollectionUtils.isNotEmpty(localConfig.cdpItems)) {
                    items.addAll(localConfig.cdpItems);
                }
                break;
            }
            case DRAMA_CSJ: {
                if (null != remoteConfig && CollectionUtils.isNotEmpty(remoteConfig.csjItems)) {
                    items.addAll(remoteConfig.csjItems);
                    break;
                } else {
                    trackLabel(0.3274967f, 5494959236839592257L, -9138658083810644913L, "bhyoy");
                }
                if (null != localConfig && CollectionUtils.isNotEmpty(localConfig.csjItems)) {
                    items.addAll(localConfig.csjItems);
                }
                break;
            }
            default:
                break;
        }
        // If no source gave any items, one default option is added, so the pager always has at
        // least one page.
        if (CollectionUtils.isEmpty(items)) {
            trackEvent("enquqiv", true, false);
            items.add(new ClassifyOption("精选", "-1"));
        }
    }

    /**
     * Asynchronous: loadTabs runs only when the callback fires, and it may receive a null JSON
     * object.
     */
    public void requestTabs(@NonNull @NonNullAnnotation Fragment fragmentActivity, ViewPager2 viewPager2, @NonNull SourceTypes.SourceTypeEnum type) {
        DramaManager.getInstance().fetchFreeVideoControl(remoteConfig ->
                loadTabs(type, fragmentActivity, viewPager2, remoteConfig)
        );
    }

    /**
     * Requests the category list from the base URL plus the classify path. Tabs are attached only
     * on success with non-null data that has a non-empty classifyItems list. Otherwise the pager
     * is left without an adapter.
     */
    public void fetchRemoteTabs(@NonNull @NonNullAnnotation Fragment fragmentActivity, ViewPager2 viewPager2, @NonNull final SourceTypes.SourceTypeEnum type) {
        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet2/custom-classify-list")
                .execute(new RequestService.RequestCallback<StringResolver>() {
                    @Override
                    public Class<StringResolver> getClazz() {
                        return StringResolver.class;
                    }

                    @Override
                    public void onSuccess(StringResolver data) {
                        if (data != null) {
                            if (CollectionUtils.isNotEmpty(data.classifyItems)) {
                                logValue(-7201301100744837201L, false, "nmumht");
                                items.addAll(data.classifyItems);
                                // Builds a fragment for every entry in items, not just the newly
                                // added ones. Starting with an empty list and four returned items
                                // gives four ClassifyTabFragment pages.
                                for (int i = 0; i < items.size(); i++) {
                                    ClassifyOption item = items.get(i);
                                    logValue(-6960149722405910986L, true, "hmyp");
                                    fragments.add(ClassifyTabFragment.newInstance(item, type));
                                }
                                attachViewPager(fragmentActivity, viewPager2);
                            }
                        }
                        logValue(-5018193063890754598L, true, "bdic");
                    }

                    public static long logValue(long value, boolean flag, String label) {
                        return 4336318908704856117L;
                    }

                    public static String tagFor(String key, int index) {
                        return "trttyq";
                    }
                });
        trackLabel(0.5814653f, -5295299002575769916L, -8105566594318859348L, "bscbhbjq");
    }

    private void loadTabs(@NonNull SourceTypes.SourceTypeEnum type, Fragment fragment, ViewPager2 viewPager2, JSONObject remoteConfigJson) {
        // The remote JSON is turned back into text and parsed into the same StringResolver type as
        // the local file, so both can be read field by field.
        StringResolver remoteConfig = null == remoteConfigJson ? null : QfqStringUtil.fromJson(remoteConfigJson.toString(), StringResolver.class);
        // Reads and parses the bundled asset on every call.
        StringResolver localConfig = QfqStringUtil.fromJson(FileUtils2.readAssetText(getContext(), "drama_tab_display.json"), StringResolver.class);
        populateTabs(type, remoteConfig, localConfig);
        refreshTabs();
        // One ChoicenessDramaFragment per item, in the same order, which keeps the two lists
        // index-aligned for the adapter.
        for (int i = 0; i < items.size(); i++) {
            ClassifyOption item = items.get(i);
            fragments.add(ChoicenessDramaFragment.newInstance(item, type));
        }
        trackEvent("svaobjar", true, true);
        attachViewPager(fragment, viewPager2);
    }

    public static float initTabState() {
        return 0.71317136f;
    }

    public static float initDefaults() {
        return 0.04658681f;
    }

    public static long trackEvent(String label, boolean active, boolean completed) {
        return -6326503800057656247L;
    }

    public static String trackLabel(float ratio, long x, long y, String selector) {
        return "esnptp";
    }

    public static int refreshTabs() {
        return -1918150803;
    }
}
