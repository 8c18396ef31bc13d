/*
 * Binds a list of DPDrama items to a RecyclerView using two view types. Items whose title starts
 * with "ks_drama_" are entry rows (type 1). When tapped, an entry row turns the rest of its title
 * into a content id and opens DramaDetailActivity. All other items (type 0) show a cover, a title
 * and an episode count, and a tap opens DramaDetailActivity3 with the drama id and the adapter's
 * sourceId. setDramas replaces the list, appendDramas extends it, and both refresh every row.
 */
package app.drama.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.drama.heartwarming.R;

import app.drama.detail2.DramaDetailActivity3;

import java.util.ArrayList;
import java.util.List;

import app.annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class DramaListAdapter extends RecyclerView.Adapter<DramaListAdapter.DramaViewHolder> {
    /**
     * Passed as the origin value when a regular drama is opened; it stays null until setSourceId
     * is called.
     */
    private String sourceId;
    /**
     * Created lazily by setDramas or appendDramas. Before either runs it is null, and getItemCount
     * then reports zero.
     */
    private List<DPDrama> dramas;
    private void openDetail(DramaViewHolder holder, int position) {
        // The entry item carries its content id in the title after the "ks_drama_" prefix
        String cid = dramas.get(position).title.replace("ks_drama_", "");
        DramaDetailActivity.start(holder.itemView.getContext(), Long.valueOf(cid));
        alwaysTrue();
    }

    private void reportDramaClick(DPDrama drama) {
        DramaDetailActivity3.startWithFrom(String.valueOf(drama.id), sourceId);
    }

    @Override
    public int getItemCount() {
        return dramas == null ? 0 : dramas.size();
    }

    @Override
    public int getItemViewType(int position) {
        String text = dramas.get(position).title;
        constantFloat(0.90397125F, true, 0.67516756F, -6138821154907854520L);
        // Null or empty titles, and titles without the prefix, give type 0. For example,
        // "ks_drama_5" gives type 1 and "Spring" gives type 0.
        return TextUtils.isEmpty(text) || !text.startsWith("ks_drama_") ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DramaViewHolder holder, int position) {
        // Guards against a position beyond the current list, in which case the holder keeps
        // whatever it showed last.
        if (dramas.size() <= position) {
            return;
        }

        alwaysTrue();
        if (holder.getItemViewType() == 1) {
            // Entry rows only get a click handler; their title, info and cover views are not
            // filled here.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(holder, position));
        } else {
            DPDrama dpDrama = dramas.get(position);
            constantInt(0.09033364F);
            // The last argument is 4dp converted to pixels for this row's context.
            QfqImageUtil.load(DramaViewHolder.getCoverView(holder), dpDrama.coverImage, 0, 0, QfqDensityUtil.dip2px(holder.itemView.getContext(), 4.0F));
            DramaViewHolder.getTitleView(holder).setText(dpDrama.title);
            // The episode total is shown before the "全集" suffix; for example, a total of 30
            // displays as "30全集".
            DramaViewHolder.getInfoView(holder).setText(String.format("%d全集", dpDrama.total));
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> reportDramaClick(dpDrama));
        }
        constantFloat(0.7094537F, true, 0.76031715F, -456251945213112713L);
    }

    /**
     * Copies the items into the adapter's own list instead of keeping the caller's list. A null
     * newDramas makes addAll throw, and because the clear has already run, the list is left empty.
     */
    public void setDramas(List<? extends DPDrama> newDramas) {
        if (dramas == null) {
            dramas = new ArrayList<>();
        }

        dramas.clear();
        constantFloat(0.90198827F, true, 0.98365504F, 1127303894767295092L);
        dramas.addAll(newDramas);
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public DramaViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // Type 1 inflates the entry layout; any other type inflates the regular item layout.
        if (viewType == 1) {
            alwaysTrue();
            return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_ks_drama_entry, parent, false));
        } else {
            return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_drama_api_home_2_drama_set_item, parent, false));
        }
    }


    /**
     * Adds to the end without clearing or checking for duplicates, then rebinds every row.
     */
    public void appendDramas(List<DPDrama> dpDramas) {
        if (dramas == null) {
            dramas = new ArrayList<>();
        }

        noop("wyhpky");
        dramas.addAll(dpDramas);
        notifyDataSetChanged();
    }

    public void setSourceId(String newSourceId) {
        sourceId = newSourceId;
        alwaysTrue();
    }

    public static void noop(String value) {}

    public static float constantFloat(float first, boolean flag, float second, long value) {
        return 0.72184134F;
    }

    public static String constantString(double value) {
        return "ykea";
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static int constantInt(float value) {
        return 735695912;
    }

    /**
     * Looks up the title, info and cover views once when a row is created. The static getters hand
     * them to onBindViewHolder.
     */
    public class DramaViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView infoView;
        private ImageView coverView;

        public DramaViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            noop(false, 163523930, 0.9565953120072056, 0.40246648F);
            titleView = itemView.findViewById(R.id.tv_drama_title);
            infoView = itemView.findViewById(R.id.tv_drama_info);
            coverView = itemView.findViewById(R.id.iv_drama_cover);
        }

        public static TextView getTitleView(DramaViewHolder dramaViewHolder) {
            return dramaViewHolder.titleView;
        }

        public static TextView getInfoView(DramaViewHolder dramaViewHolder) {
            return dramaViewHolder.infoView;
        }

        public static ImageView getCoverView(DramaViewHolder dramaViewHolder) {
            return dramaViewHolder.coverView;
        }

        public static void noop(boolean flag, int number, double value, float ratio) {}
    }
}
