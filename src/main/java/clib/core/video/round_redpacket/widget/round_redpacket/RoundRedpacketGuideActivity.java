/*
 * Guide page that marks itself visible through a static flag between onCreate and onDestroy, and
 * closes on any tap on its root view.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import clib.core.video.round_redpacket.R;

/**
 * 转圈红包新手引导页；显示期间 isShowing() 为 true，点击任意处关闭。
 */
public class RoundRedpacketGuideActivity extends AppCompatActivity {

    /**
     * Volatile, so readers on any thread see the latest value; it is set true in onCreate and
     * false in onDestroy.
     */
    private static volatile boolean showing;

    public static boolean isShowing() {
        return showing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is inflated, so the flag is already true while the page builds.
        showing = true;
        setContentView(R.layout.round_redpacket_activity_guide);
        findViewById(R.id.root).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        showing = false;
        super.onDestroy();
    }
}
