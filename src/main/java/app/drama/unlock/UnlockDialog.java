/*
 * Shows a full-width, centred dialog that offers to unlock an episode and passes the user's choice
 * to an UnlockListener. The back key and outside touches are blocked, so only the two buttons act.
 * Cancel dismisses the dialog and then calls listener.cancel, while confirm only calls
 * listener.confirm and leaves closing to the caller. setUnlockListener must be called before
 * either button is clicked.
 */
package app.drama.unlock;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.drama.heartwarming.R;

public class UnlockDialog extends DialogFragment {

    private View rootView;
    private UnlockListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_drama_block, container);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Turns off the dim behind the dialog and uses a transparent background so only the
        // inflated layout shows; setAttributes at the end applies these settings.
        windowParams.dimAmount = 0.f;
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        windowParams.gravity = Gravity.CENTER;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(windowParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The button IDs come from the widget SDK's resources, so view_drama_block must contain
        // views with these IDs or the listener setup below throws.
        TextView btnNegative = rootView.findViewById(cn.widget.sdk.R.id.btn_negative);
        TextView btnPositive = rootView.findViewById(cn.widget.sdk.R.id.btn_positive);

        btnNegative.setOnClickListener(this::onCancelClicked);
        btnPositive.setOnClickListener(this::onConfirmClicked);


        getDialog().setCanceledOnTouchOutside(false);
        // Consuming every back-key event keeps the dialog open, so the caller always learns the
        // outcome through one of the buttons.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
    }

    private void onCancelClicked(View v) {
        // The dialog is dismissed before the listener is told; a listener that was never set makes
        // this throw.
        dismiss();
        listener.cancel();
    }

    private void onConfirmClicked(View v) {
        // No dismiss here; DramaListActivity closes the dialog only after a successful reward.
        listener.confirm();
    }

    public void setUnlockListener(UnlockListener unlockListener) {
        listener = unlockListener;
    }

    public interface UnlockListener {
        void confirm();

        void cancel();
    }
}
