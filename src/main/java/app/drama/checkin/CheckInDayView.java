/*
 * Renders one day cell of the seven-day check-in strip. The constructor inflates the cell and
 * wires a click that shows a hint toast. The owning list then calls setUncheckedDay or
 * setCheckedDay to fill the cell, and setChecked to flip it after a successful check-in.
 */
package app.drama.checkin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.heartwarming.R;

import util.ToastUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * description：打卡每日
 */
public class CheckInDayView extends FrameLayout {

    /**
     * Read only by showClickHint: true picks the already-claimed toast, false the
     * come-back-tomorrow one. setUncheckedDay leaves it unchanged.
     */
    private boolean checked;

    public CheckInDayView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_check_in_mission_2_item, this);
        QfqFunctionUtil.setClickEvent(this, this::showClickHint);
    }

    private void showClickHint() {
        ToastUtil.showToast(checked ? "今日已领取" : "请明天再来领取");
    }

    /**
     * Flips the cell in place after today's check-in succeeds. Unlike setCheckedDay it keeps the
     * day label already set, and only hides the coin amount and switches the colour, icon and
     * background.
     */
    public void setChecked() {
        checked = true;
        findViewById(R.id.tv_coin).setVisibility(GONE);
        ((TextView) findViewById(cn.widget.sdk.R.id.tv_title)).setTextColor(0xFFFF990F);
        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
    }


    /**
     * On the last day the coin amount is hidden and a box icon replaces it. On other days the coin
     * text is shown and the icon keeps what the layout set. The label turns opaque grey.
     */
    public void setUncheckedDay(String dayLabel, String coin, boolean isLastDay) {
        TextView tvCoin = findViewById(R.id.tv_coin);
        if (isLastDay) {
            ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_box);
            tvCoin.setVisibility(GONE);
        } else {
            tvCoin.setVisibility(VISIBLE);
            tvCoin.setText(coin);
        }

        TextView tvDay = findViewById(cn.widget.sdk.R.id.tv_title);
        tvDay.setTextColor(0xFF929292);
        tvDay.setText(dayLabel);

        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_unchecked);
    }

    /**
     * Same look as setChecked (opaque orange label, tick icon), plus it writes dayLabel, so it
     * builds a cell for a day already signed.
     */
    public void setCheckedDay(String dayLabel) {
        checked = true;
        ((ImageView) findViewById(cn.braretro.content.R.id.iv_image)).setImageResource(R.mipmap.view_drama_check_in_mission_2_check_in_yes);
        findViewById(R.id.tv_coin).setVisibility(GONE);
        TextView tvDay = findViewById(cn.widget.sdk.R.id.tv_title);
        tvDay.setTextColor(0xFFFF990F);
        tvDay.setText(dayLabel);

        setBackgroundResource(R.drawable.view_drama_check_in_mission_4_checked);
    }
}
