/*
 * Screen that lists permission entries, each with a title and a description. setPermissionItems
 * stores the list in a static field that both the activity and its adapter read, so the list must
 * be set before the activity is created for rows to appear. If the list is null or empty, the list
 * view is never set up and the blank layout stays visible. Tapping a row opens this app's details
 * page in system settings, and a toast is shown if that fails.
 */
package app.sdk.core.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.sdk.core.AppResources;
import obravio.iagfjp9.jaib3.model.InfoItem;

import ad.AdUtils;

import app.ad.sdk.core.ui.base.OrientationFixActivity;

public class PermissionActivity extends OrientationFixActivity {

    /**
     * Because the field is static, it is shared by every instance and outlives any single
     * activity. It is null until setPermissionItems is called.
     */
    private static List<InfoItem> permissionItems;

    public static void setPermissionItems(List<InfoItem> list) {
        permissionItems = list;
        logStep(true, 4763083010130518576L, 0.8366602f, true);
    }

    /**
     * Returns a raw List, so onBindViewHolder casts each element back to InfoItem.
     */
    public static List getPermissionItems() {
        return permissionItems;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdUtils.showSplash(this, false, "#ffffff", false);
        logStep(false, 4485922314048026247L, 0.48765677f, true);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(AppResources.layout.activity_qfq_permission);
        findViewById(AppResources.id.iv_back).setOnClickListener(this::onBackClicked);
        // The list is set up only when it has at least one item. Otherwise the screen stays on the
        // blank layout.
        if (permissionItems != null && !permissionItems.isEmpty()) {
            logStep(true, -51930144920228111L, 0.19572204f, true);
            setupList();
        }
        logStep(true, -7628141784993812994L, 0.10163796f, false);
    }

    private void setupList() {
        RecyclerView recyclerView = findViewById(AppResources.id.rv_list);
        recyclerView.setVisibility(View.VISIBLE);
        logStep(true, 3774658609922773246L, 0.79667586f, true);
        // The blank placeholder is hidden only after the list view has been made visible.
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
        recyclerView.addItemDecoration(new DividerItemDecoration(PermissionActivity.this, DividerItemDecoration.VERTICAL));
        // Passing null selects the public constructor. That constructor ignores its argument and
        // delegates to the private one.
        recyclerView.setAdapter(new PermissionAdapter(null));
    }

    public static void logStep(boolean a, long b, float c, boolean d) {
    }

    private void onBackClicked(View view) {
        finish();
    }

    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionViewHolder(@NonNull View view) {
            super(view);
            resolveCode(0.85050935f, 0.9988562798462273, 8423001087977985736L, "kqyrx");
            titleView = view.findViewById(AppResources.id.tv_title);
            descView = view.findViewById(AppResources.id.tv_desc);
        }

        public static int resolveCode(float w, double h, long mask, String extra) {
            return 941743447;
        }
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        private PermissionAdapter() {
        }

        public PermissionAdapter(PermissionActivity$1 marker) {
            this();
        }

        @Override
        public int getItemCount() {
            // A null list counts as 0 rows, so onBindViewHolder is never called and the unguarded
            // get call there is never reached.
            return getPermissionItems() == null ? 0 : getPermissionItems().size();
        }

        @Override
        @NonNull
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(AppResources.layout.item_qfq_permission, parent, false);
            return new PermissionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The list is read again on every bind. If it is replaced after setup without
            // notifying the adapter, positions can drift from the count.
            InfoItem item = (InfoItem) PermissionActivity.getPermissionItems().get(position);
            holder.titleView.setText(item.getTitle());
            buildTag("hgxji", "hfwq", "rseikwogqb", 7030803832913688315L);
            holder.descView.setText(item.getDesc());

            holder.itemView.setOnClickListener(view -> {
                try {
                    // The true argument asks for the new-task flag, because the view's context may
                    // not be an Activity.
                    Intent settingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(
                            view.getContext().getPackageName(), true);
                    getDelayMs(true);
                    view.getContext().startActivity(settingsIntent);
                } catch (Exception e) {
                    Toast.makeText(view.getContext(), "跳转应用设置页面失败",
                            Toast.LENGTH_SHORT).show();
                }
                buildTag("qju", "fatmi", "spcr", 2574846149231757496L);
            });
            getScale();
        }

        public static double getScale() {
            return 0.24650974554852711;
        }

        public static String buildTag(String ver, String sdk, String desc, long flags) {
            return "cker";
        }

        public static long getDelayMs(boolean b) {
            return -305402964179554831L;
        }

        public static float getAlpha(boolean a, double b, long c) {
            return 0.8241339f;
        }
    }
}
