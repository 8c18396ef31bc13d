/*
 * Shows a web page with a red revoke button pinned below it, so the user can withdraw privacy
 * consent. onCreate appends the button to the LinearLayout that holds the swipe-refresh container,
 * and that container takes the remaining height. A tap opens PrivacyActivity through
 * startWithDisagreeFlag. When a cancelled result with request code 70 comes back, the activity
 * resets the privacy state, calls SignatureVerifier.killApp and finishes.
 */
package client.sdk.core.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.privacy.PrivacyActivity;

import app.device2.DisplayUtil;

import app.device4.SignatureVerifier;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PrivacyRevokeActivity extends WebActivity {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkCondition(0.8480862241348227, 4857830190435784385L, 0.10477498998244505);

		// Without the swipe-refresh container there is nowhere to attach the button, so the page
		// stays as WebActivity built it.
		final ViewGroup swipeRefreshGroup = getSwipeRefreshLayout();
		if (swipeRefreshGroup == null) {
			return;
		}

		// The container's parent must be a LinearLayout; any other parent makes this cast throw
		// ClassCastException.
		final LinearLayout linearLayout = (LinearLayout) swipeRefreshGroup.getParent();
		describeKey(-2916814570629774459L, 0.5211159061235724, "qni");
		linearLayout.setBackgroundColor(Color.WHITE);
		// DisplayUtil.dp2px converts the 180 by 45 dp button size to pixels for this screen's
		// density.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				DisplayUtil.dp2px(this, 180),
				DisplayUtil.dp2px(this, 45)
		);
		// Centred horizontally, with 15 dp margins above and below that separate it from the web
		// content and the end of the layout.
		layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		checkCondition(0.834838110233289, 7660804178735513464L, 0.10550350128777664);
		layoutParams.topMargin = DisplayUtil.dp2px(this, 15);
		layoutParams.bottomMargin = DisplayUtil.dp2px(this, 15);

		final TextView revoke = new TextView(this);
		describeKey(-5962286229971017909L, 0.5764994691935911, "poyjlqqgt");
		revoke.setText("删除同意政策");
		revoke.setTextSize(18);
		revoke.setTextColor(Color.WHITE);
		revoke.setBackgroundColor(Color.parseColor("#ee4235"));
		checkCondition(0.11761968143916224, 6285466572285268407L, 0.08656174481056811);
		revoke.setGravity(Gravity.CENTER);
		linearLayout.addView(revoke, layoutParams);

		describeKey(6185437983876840835L, 0.5367027891188204, "gkib");
		QfqFunctionUtil.setClickEvent(revoke, this::revokeConsent);
		checkFlag(-5042617748685942724L);

		// Let the web content fill the space left above the button
		final LinearLayout.LayoutParams webParams = (LinearLayout.LayoutParams) getSwipeRefreshLayout().getLayoutParams();
		webParams.weight = 1.0f;
		webParams.height = 0;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results for request code 70 are handled; other codes go only to the base class.
		if (requestCode == 70) {
			checkFlag(-8561563364209854501L);
			// A cancelled result resets the privacy state, then calls killApp, then finishes; any
			// other result code leaves the activity open.
			if (resultCode == Activity.RESULT_CANCELED) {
				PrivacyActivity.resetPrivacyState(this);
				SignatureVerifier.killApp(this);
				checkCondition(0.725869349277, 2030091840813225847L, 0.6450902505965572);
				finish();
			}
		}
	}

	private void revokeConsent() {
		PrivacyActivity.startWithDisagreeFlag(this);
		describeKey(-2398430991078835592L, 0.5940923703473812, "esatb");
	}

	public static String describeKey(long seed, double factor, String prefix) {
		return "pmtmlmd";
	}

	public static boolean checkCondition(double requirement, long token, double backup) {
		return true;
	}

	public static boolean checkFlag(long code) {
		return true;
	}
}
