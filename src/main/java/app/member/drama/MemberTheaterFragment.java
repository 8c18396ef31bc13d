/*
 * Shows a paged three-column grid of member dramas fetched from playlet/choiceness, and tapping
 * any item opens an upsell dialog. initView sets up span sizes, spacing and a scroll listener,
 * then requests page 1, and loadPage fetches later pages as the list nears its end. The page,
 * loading and hasMore fields are shared by the scroll listener and the request callbacks, and
 * together they gate every fetch. Each fetched page marks every seventh item as a full-row header,
 * and both the span lookup and the item decoration rely on that seven-item rhythm.
 */
package app.member.drama;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.drama.heartwarming.R;

import org.json.JSONObject;

import app.ui.base.BaseLazyFragment;

import app.util.NetworkRequestBuilder;

import app.config3.RequestService;
import app.config3.ServiceLocator;

import app.drama3.MemberInfoStore;

import dialog.BaseDialog;

import response.ChoicenessResponse;

import app.annotation.NonNullAnnotation;

import vch.qqf.common.QfqStatistics;

/**
 * Fragment that displays VIP member dramas with premium dialog functionality.
 *
 * Key features:
 * - Calls /playlet/choiceness API
 * - 3-column grid in which every 7th item spans the full row
 * - Premium dialog on item click
 */
public class MemberTheaterFragment extends BaseLazyFragment {

    private DramaMemberAdapter adapter;

    /**
     * One-based number of the last page requested; it is raised before a scroll load and lowered
     * again on failure.
     */
    private int page = 1;
    /**
     * Fourteen is two blocks of seven, so while earlier pages are full, per-response headers stay
     * in step with adapter positions.
     */
    private int pageSize = 14;
    /**
     * True while a request is in flight; it blocks new loads until a callback clears it.
     */
    private boolean loading;
    /**
     * Cleared once a page comes back missing, empty or shorter than pageSize, which stops further
     * loads.
     */
    private boolean hasMore = true;
    private BaseDialog premiumDialog;

    public MemberTheaterFragment() {
    }

    public static MemberTheaterFragment newInstance() {
        Bundle args = new Bundle();
        MemberTheaterFragment fragment = new MemberTheaterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_member_theater;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initView();
        // Track page impression
        QfqStatistics.create("navigation_function")
                .params("function", "VIP\u5c0a\u4eab\u77ed\u5267")
                .send();
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // adapter is assigned later in initView, but this lookup only runs during layout
                // after the adapter is attached.
                int viewType = adapter.getItemViewType(position);
                // Item types -1 and 1 span the full row
                if (viewType == -1 || viewType == 1) {
                    return 3;
                }
                return 1;
            }
        });


        final int spacing = SizeUtils.dp2px(8);
        final int topSpacing = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NonNullAnnotation Rect outRect, @NonNull @NonNullAnnotation View view, @NonNull @NonNullAnnotation RecyclerView parent, @NonNull @NonNullAnnotation RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Within each block of 7, the full-row item and the first item of each 3-item row get no left offset
                int mod = position % 7;
                int offset = 0;
                // Positions 1 and 4 of each block start a row and get no left gap, while 2, 3, 5
                // and 6 get 8dp. For example, position 10 gives mod 3, then 2, which is not a
                // multiple of 3, so it gets spacing.
                if (mod != 0) {
                    mod--;
                    if (mod % 3 != 0) {
                        offset = spacing;
                    } else {
                        offset = 0;
                    }
                }

                // Every item except the first gets a 20dp top gap; the right and bottom offsets
                // stay zero.
                outRect.set(offset, position == 0 ? 0 : topSpacing, 0, 0);
            }
        });

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NonNullAnnotation RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With 14 items the threshold is 14 - 1 - (0 + 1) = 12, so loading starts once
                    // position 11 is fully visible. With 28 items it starts at position 25.
                    boolean shouldLoadMore = !loading && hasMore && layoutManager.findLastCompletelyVisibleItemPosition() + 1 >= layoutManager.getItemCount() - 1 - (layoutManager.getItemCount() % 7 + 1);
                    if (shouldLoadMore) {
                        // page is raised before the call so the request asks for the next page;
                        // onFail lowers it again.
                        loadPage(++page);
                    }
                }
            }
        });

        adapter = new DramaMemberAdapter();
        adapter.setOnItemClickListener(v -> onItemClick(v));
        adapter.setSource("VIP\u4f1a\u5458\u77ed\u5267");

        recyclerView.setAdapter(adapter);
        // Resets paging before the first request; the adapter is attached first so the callback
        // can fill it.
        page = 1;
        loadPage(page);
    }

    /**
     * Handle item click - show premium dialog
     */
    private void onItemClick(View view) {
        // The clicked view is ignored, so every item opens the same dialog.
        showPremiumDialog();
    }

    /**
     * Show premium dialog when item is clicked
     */
    private void showPremiumDialog() {
        if (premiumDialog == null) {
            premiumDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_drama_premium_open;
                }

                @Override
                public void onConfirmClick() {
                    // Navigate to membership package activity
                    MemberTheaterFragment.this.startActivity(new Intent(MemberTheaterFragment.this.getActivity(), MembershipPackageActivity.class));
                    // Track analytics: dialog confirmed
                    QfqStatistics.create("paidMember_popup")
                            .params("paidMember_popup_desc", "click")
                            .send();
                    trackClick("hwnyqn");
                }

                @Override
                public void onCloseClick() {
                    // Track analytics: dialog closed
                    QfqStatistics.create("paidMember_popup")
                            .params("paidMember_popup_desc", "close")
                            .send();
                    trackDialog(0.5112782F, 0.5685178819799795, 2131267225, false);
                }

                @Override
                public void configureDialog() {
                    setCancelable(false);
                }

                public static void trackDialog(float f, double d, int i, boolean z) {
                }

                public static void trackClick(String s) {
                }
            };
        }
        premiumDialog.show();

        traceEvent(1483677157251813199L, "dujowar");
    }

    /**
     * Load a page of data from /playlet/choiceness API
     */
    private void loadPage(int pageNo) {
        // Guards direct calls as well as the scroll path, so only one request runs at a time and
        // nothing is fetched after the last page.
        if (loading || !hasMore) {
            return;
        }
        loading = true;

        NetworkRequestBuilder.withBaseUrl(ServiceLocator.getLaunchDelegate().getBaseUrl(), "playlet/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", MemberInfoStore.getInstance().getTypeStr())
                .addParam("ps", pageSize)
                .addParam("pn", pageNo)
                .execute(new RequestService.Callback<ChoicenessResponse>() {
                    @Override
                    public Class<ChoicenessResponse> getClazz() {
                        return ChoicenessResponse.class;
                    }

                    @Override
                    public void onSuccess(ChoicenessResponse response) {
                        // Returns before touching the adapter or paging state once the fragment is
                        // destroyed.
                        if (MemberTheaterFragment.this.isFragmentDestory()) {
                            return;
                        }

                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            CollectionUtils.forAllDo(response.items, (index, object) -> {
                                // The index counts within each response, so items 0 and 7 of every
                                // page become full-width headers.
                                if (index % 7 == 0) {
                                    object.setItemType(1);
                                }
                            });

                            if (pageNo == 1) {
                                adapter.setList(response.items);
                            } else {
                                adapter.addData(response.items);
                            }

                        } else {
                            if (pageNo == 1) {
                                // A missing or empty first page adds one entry of type -1, which
                                // the span lookup stretches across the row; empty later pages add
                                // nothing.
                                adapter.addData(() -> -1);
                            }
                        }

                        loading = false;
                        // A response of 10 items is below pageSize 14, so hasMore becomes false
                        // and scrolling no longer fetches.
                        hasMore = response != null && CollectionUtils.isNotEmpty(response.items) && response.items.size() >= pageSize;
                    }

                    @Override
                    public void onFail(int code, String msg, JSONObject data) {
                        if (!MemberTheaterFragment.this.isFragmentDestory()) {
                            // Undoes the scroll listener's increment so the same page is requested
                            // again on the next idle scroll near the end.
                            page--;
                            loading = false;
                        }
                    }
                });


    }

    public static int noopInt() {
        return -804173254;
    }

    public static long noopLong(float f, double d, float f1) {
        return -1912275543197476630L;
    }

    public static void traceEvent(long l, String s) {
    }
}
