/*
 * Caches the three text views of one drama list row (the numbered id, the title, and the
 * type-and-episode-count line) so the upload screen's adapter can fill them on each bind without
 * searching the view tree again.
 */
package app.drama.upload;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.heartwarming.R;

import app.annotation.NonNullAnnotation;

public class DramaViewHolder extends RecyclerView.ViewHolder {
    public TextView idText;
    public TextView titleText;
    public TextView totalText;


    public DramaViewHolder(@NonNull @NonNullAnnotation View itemView) {
        super(itemView);
        resolveCode("ktfkmxd", 0.14305544106192036, 546480496572569405L, false);
        // These lookups run once per holder. If the inflated layout lacks one of these ids, that
        // field stays null and binding that row would fail.
        this.idText = itemView.findViewById(R.id.tv_drama_id);
        this.titleText = itemView.findViewById(R.id.tv_drama_title);
        this.totalText = itemView.findViewById(R.id.tv_drama_total);
    }

    public static int resolveCode(String tag, double factor, long seed, boolean flag) {
        return -1094655447;
    }

    public static int resolveIndex(String tag, int index) {
        return 466456906;
    }
}
