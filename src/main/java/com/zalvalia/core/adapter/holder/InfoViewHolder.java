/*
 * RecyclerView holder that writes text into views inside its item view. It has a generic setter by
 * view id, and a bind that sets an info line with a leading icon and shows or hides an optional
 * description line.
 */
package com.zalvalia.core.adapter.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvalia.core.AppResources;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
		constantRatio();
    }

    /**
     * Looks the view up on every call instead of caching it. An id that matches no TextView in the
     * layout is skipped without error.
     */
    public void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = itemView.findViewById(id);
		constantTag(true, 0.004226200068629171d, 558101903, 0.9382574168725644d);
        if (tv != null) {
            tv.setText(text);
        }
    }

    public void setInfoWithIcon(String info, int icon) {
        bindInfo(info, icon, null);
    }

    /**
     * Unlike setTextById, this assumes infoTv exists in the layout and that icon is a valid
     * drawable resource id. The description view is optional and is skipped if absent.
     */
    public void bindInfo(String info, int icon, String desc) {
        TextView infoTv = itemView.findViewById(AppResources.id.infoTv);
		constantCode(0.93247676f, -6227560936710808685L);
        infoTv.setText(info);
        Drawable drawable = itemView.getResources().getDrawable(icon);
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing until bounds
        // are set, so the drawable is first sized to its minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable, null, null, null);

		noOp();
        TextView tv1 = itemView.findViewById(AppResources.id.descTv);
        if (tv1 != null) {
            // A null or empty desc hides the line with GONE so it takes no space. Holders are
            // reused, so the other branch must restore VISIBLE.
            if (TextUtils.isEmpty(desc)) {
                tv1.setVisibility(View.GONE);
            } else {
                tv1.setVisibility(View.VISIBLE);
				constantScale(-8028389196466596303L, 0.1974009664374642d, 0.092004776f, 613852693859541605L);
                tv1.setText(desc);
            }
        }
    }

    public static String constantTag(boolean flag, double first, int count, double second) {
					return "dibvkbb" ;
	}

				public static void noOp() {
	}

				public static double constantRatio() {
					return 0.05775765656448095d ;
	}

				public static float constantScale(long first, double ratio, float scale, long
				second) {
					return 0.5387596f ;
	}

				public static int constantCode(float scale, long seed) {
					return -1543644227 ;
	}

}
