/*
 * Drama version of the round red packet view, with its own layout and a second full-round tip. It
 * shows either the round count or that tip. When round info reports an error while shown, it may
 * reload free-video control once.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import app.redpacket2.RedPacketRewardManager;

public class RoundRedPacketView extends BaseRoundRedPacketView {

    /**
     * Shown in place of `roundCountText` while the full-round tip is visible.
     */
    private TextView fullRoundTipText2;

    /**
     * Every constructor passes zeros and nulls down to the four-argument form, which calls the
     * base class.
     */
    public RoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    @Override
    public void initViews() {
        super.initViews();
        fullRoundTipText2 = (TextView) findViewById(R.id.tv_full_round_tip2);
    }

    @Override
    public void setFullTipVisible(boolean visible) {
        // One of the two texts is hidden with INVISIBLE so its space is kept. Each change is
        // guarded so `setVisibility` is called only when the state actually differs.
        super.setFullTipVisible(visible);
        if (visible) {
            if (roundCountText.getVisibility() == VISIBLE) {
                roundCountText.setVisibility(INVISIBLE);
            }
            if (fullRoundTipText2.getVisibility() != VISIBLE) {
                fullRoundTipText2.setVisibility(VISIBLE);
            }
        } else {
            if (roundCountText.getVisibility() != VISIBLE) {
                roundCountText.setVisibility(VISIBLE);
            }
            if (fullRoundTipText2.getVisibility() == VISIBLE) {
                fullRoundTipText2.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onRoundInfoChanged(boolean hasMetaError, boolean isShow, boolean nextShow) {
        super.onRoundInfoChanged(hasMetaError,isShow,nextShow);
        // Clearing `needsUpdate` stops this block from running again until the flag is set true
        // again.
        if (hasMetaError && isShow && needsUpdate) {
            needsUpdate = false;
            // Free-video control is loaded only once the manager says the round is completed.
            if(RedPacketRewardManager.getInstance().isRoundCompleted()){
                RedPacketRewardManager.getInstance().loadFreeVideoControl();
            }
        }
    }

}
