/*
 * Shows the user's membership state from MemberInfoStore's observable member info. It is either a
 * click-through entry that is always visible (bindAndShow) or a banner that appears only for
 * members (bindLifecycle). updateStatus derives the member flag and sets the visibility of the
 * view and its texts. refresh re-applies the cached info when it disagrees with the shown state.
 * Detaching stops the observation that either bind method registered.
 */
package app.banner;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drama.heartwarming.R;

import app.member.drama.MembershipPackageActivity;
import app.level.MemberEnums;

import unlock.UnlockResult;

import app.drama3.MemberInfoStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MembershipStatusView extends FrameLayout {

    private LifecycleOwner lifecycleOwner;
    private boolean initialized;
    /**
     * Whether the last update saw an unlocked membership with days remaining; refresh compares it
     * with the store's expiry check.
     */
    private Boolean member;

    public MembershipStatusView(@NonNull Context context) {
        this(context, null);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        member = false;
        // True means "always shown"; bindLifecycle clears it so that non-members hide the view.
        initialized = true;
        inflate(context, R.layout.view_drama_membership_status, this);
        setVisibility(GONE);
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        initialized = false;
        this.lifecycleOwner = lifecycleOwner;
        // With no cached info, the non-member state is applied at once instead of waiting for the
        // observer.
        if (MemberInfoStore.getInstance().getMemberInfo() == null) {
            updateStatus(null);
        }
        MemberInfoStore.getInstance().observeMemberInfo(lifecycleOwner, data -> {
            updateStatus(data);
        });
    }

    public void bindAndShow(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        if (MemberInfoStore.getInstance().getMemberInfo() == null) {
            updateStatus(null);
        }
        MemberInfoStore.getInstance().observeMemberInfo(lifecycleOwner, data -> {
            updateStatus(data);
        });
        // Only this mode is clickable; a tap opens the membership package screen.
        QfqFunctionUtil.setClickEvent(this, this::startMembershipActivity);
        setVisibility(VISIBLE);
    }

    private void updateStatus(UnlockResult data) {
        // A null result, a locked result, or zero remaining days all count as non-member.
        member = data != null && data.unlocked && data.remainingDays > 0;
        // 非常驻显示且不是会员时隐藏
        if (!initialized && !member) {
            setVisibility(GONE);
            return;
        }
        // 仅在当前不可见时才更新可见性
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        findViewById(R.id.tv_membership_activate).setVisibility(member ? GONE : VISIBLE);
        TextView tv_membership_status = findViewById(R.id.tv_membership_status);
        TextView tv_membership_time = findViewById(R.id.tv_membership_time);
        if (data != null) {
            tv_membership_status.setText("已开通" + (data.isTrial() ? MemberEnums.MembershipLevelEnum.TRAIL.getDesc() : data.levelName));
            String date = data.expireDate;
            // A trimmed date of 10 or more characters keeps only its first 10, so a 19-character
            // value is cut to 10. Shorter or null values are shown as they are.
            if (date != null && date.trim().length() >= 10) {
                date = date.trim().substring(0, 10);
            }
            tv_membership_time.setText(date + "到期");
        }
        // With null data the texts keep their old values but are hidden, because member is false.
        tv_membership_status.setVisibility(member ? VISIBLE : GONE);
        tv_membership_time.setVisibility(member ? VISIBLE : GONE);
    }

    private void startMembershipActivity() {
        getContext().startActivity(new Intent(getContext(), MembershipPackageActivity.class));
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes whatever observer the last bind call registered for this owner.
        if (lifecycleOwner != null) {
            MemberInfoStore.getInstance().stopObserving(lifecycleOwner);
        }
        super.onDetachedFromWindow();
    }

    public void refresh(boolean force) {
        if (force) {
            // 会员状态与当前显示不一致时，先用已有信息更新
            if (member != null && MemberInfoStore.getInstance().isExpired() != member) {
                updateStatus(MemberInfoStore.getInstance().getMemberInfo());
            }
            MemberInfoStore.getInstance().refreshIfExpired();
        }
    }
}
