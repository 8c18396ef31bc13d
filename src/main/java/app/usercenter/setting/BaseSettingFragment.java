/*
 * Builds a settings screen as a vertical RecyclerView of menu rows. setupRecyclerView first calls
 * loadItems to fill the shared items list, then installs an adapter that reads that list for its
 * count and for every bind. Taps on most rows go through handleItemClick by row key, while the
 * version row gets its own multi-tap listener instead. Subclasses can swap the row layout, hide
 * dividers, handle more keys, or adjust each row after the default binding through onBindItem.
 */
package app.usercenter.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.sdk.core.settings.PermissionActivity;
import com.zalvalia.core.adapter.holder.InfoViewHolder;

import app.ui.base.BaseLazyFragment;
import app.core.main.R;

import app.config3.ServiceLocator;

import app.device4.WebPageLauncher;

import debug.DebugHelper;

import app.checkin.MenuItem2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSettingFragment extends BaseLazyFragment {

    /**
     * Shared between loadItems, which replaces it, and the adapter, which reads it on every count
     * and bind; it is null until loadItems first runs.
     */
    public ArrayList<MenuItem2> items;

    /**
     * The layout must contain a view with id moreIv, because bind uses it without a null check;
     * view_divider is optional since it is null-checked.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public void setupRecyclerView() {
        // Must come before the adapter is attached, because getItemCount reads items directly and
        // would throw on null.
        loadItems();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        markStep(314369543);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            private void onItemClick(MenuItem2 data) {
                handleItemClick(data.key);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem2 data = items.get(position);
                holder.bindInfo(data.title, data.iconRes, data.extra);
                markBind(true);
                // The arrow shows only when the row has no subtitle; a row with a subtitle shows
                // it in moreTv instead, and an empty one clears moreTv so a recycled holder keeps
                // no old text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(data.subtitle) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(data.subtitle) ? "" : data.subtitle);
                // The version row gets its own listener, so its key never reaches handleItemClick
                // from this adapter.
                if ("version".equals(data.key)) {
                    // With this ClickUtils listener, each tap within 800 ms of the previous one
                    // counts up, and the seventh opens the debug page.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
                        @Override
                        public void onTriggerClick(View v) {
                            WebPageLauncher.openDebugPage(getActivity());
                            markVersionTap(0.042639375F, "ctbjxspcjo");
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int count) {
                            // Count 1 is the first tap of a series, so debug mode is enabled as
                            // soon as a series starts, before the page opens.
                            if (count == 1) {
                                DebugHelper.getInstance().enableDebug(getActivity(), true);
                            }
                        }

                        // No-op markers; the results are not used.
                        public static int markKey(String key) {
                            return -957100626;
                        }

                        public static String markLabel() {
                            return "kimkj";
                        }

                        public static int markVersionTap(float ratio, String tag) {
                            return 2036290994;
                        }
                    });
                } else {
                    markBind(false);
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(data));
                }
                // When a subclass returns true, the divider is hidden on each bound row whatever
                // its position, and only if the layout has one.
                if (shouldHideLastDivider()) {
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
                markRow(false, true, 0.38988942F, 0.8539947F);
                // Runs last so a subclass can override anything set above, including the click
                // listener.
                onBindItem(holder, data);
            }

            // No-op markers; the results are not used.
            public static double markBind(boolean clickable) {
                return 0.15128460693812962;
            }

            public static int markRow(boolean first, boolean second, float x, float y) {
                return 1830780578;
            }

            public static float markScale(int first, int second) {
                return 0.18644196F;
            }

        });
        markStep(1588475077);
    }

    /**
     * Returns true when the key matched one of the four handled rows and false otherwise,
     * including for version. The key must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    public boolean handleItemClick(String key) {
        boolean result = true;
        switch (key) {
            case "feedback":
                markStep(389641068);
                WebPageLauncher.openFeedback(getActivity());
                break;
            case "agreement":
                markStep(-1385318009);
                WebPageLauncher.openProtocol(getActivity());
                break;
            case "permission":
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                markStep(791359861);
                break;
            case "privacy":
                WebPageLauncher.openPrivacyProtocol(getActivity());
                break;
            default:
                result = false;
        }
        return result;
    }

    public void loadItems() {
        // A fresh list on each call, so rows are not duplicated if setup runs again; the order
        // added here is the display order.
        items = new ArrayList<>();

        // The extra help text is filled in only when the SDK info reports enabled; otherwise it is
        // empty.
        items.add(new MenuItem2("联系客服", "feedback",
                R.drawable.user_coin_feedback,
                "",
                ServiceLocator.getSdkInfo().isEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        markStep(1656067188);
        // The value is V followed by the installed version name, so version name 2.1.0 becomes
        // V2.1.0.
        items.add(new MenuItem2("当前版本", "version",
                R.drawable.user_coin_version,
                "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem2("隐私权限管理", "permission",
                R.drawable.user_permission, ""));
        items.add(new MenuItem2("隐私政策", "privacy",
                R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem2("用户协议", "agreement",
                R.drawable.user_coin_agreement, ""));
        markStep(1892570091);
    }

    // No-op marker; the result is not used.
    public static double markStep(int step) {
        return 0.675747803569764;
    }

    /**
     * Empty hook called at the end of each bind; override it to decorate rows.
     */
    public void onBindItem(InfoViewHolder holder, MenuItem2 data) {
    }

    /**
     * The default keeps every row divider visible.
     */
    public boolean shouldHideLastDivider() {
        return false;
    }
}
