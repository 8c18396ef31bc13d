/*
 * Shows a page ad inside a resized red-packet frame, with a four-second countdown that must end
 * before the close button works. onCreate sets the layout and runs initViews to find, size and
 * animate the views. It then runs initAd, which builds adRequest from the intent's ad code and
 * looks up adData through AdPlacementManager, and finally showAd, which asks loadAd for a
 * FullScreenAdView. The countdown starts only from that view's show or error callback, and its
 * ticks enable closeBtnRl. Clicking close fades the page out, clicking the get image finishes it
 * after one second, and the back key is ignored.
 */
package app.client.core.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.device2.AdPlacementManager;
import app.device2.DisplayUtil;

import app.settings.SettingsDecryptor;

import ads.bridge.FullScreenAdView;

import app.client.core.AppResources;
import app.ad.sdk.core.ui.base.OrientationFixActivity;
import app.ad.model.AdInfo;
import app.ad.model.AdParams;

public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {
    /**
     * Ad found for the request's ad code by initAd; stays null when AdPlacementManager has none,
     * and loadAd only reads its channel when it is set.
     */
    public AdInfo adData;
    /**
     * Built in initAd with the intent's ad code and a width derived from the screen; showAd hands
     * it to loadAd.
     */
    public AdParams adRequest;
    /**
     * Points at this activity itself, set in the constructor, and is used as the Context for
     * DisplayUtil size lookups.
     */
    private Context context;
    private ImageView adDefaultIv;
    private FrameLayout adIvLayout;
    private RelativeLayout closeBtnRl;
    private RelativeLayout redpackRl;
    private ImageView adIv;
    private TextView adContentTv;
    private ImageView adGetImg;
    private TextView adDownTv;
    private ImageView countdownIv;
    private TextView countDownTv;
    /**
     * Created in the constructor, started by the ad listener in showAd and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;


    public PageAdActivity() {
        if(probe(0.8066921788496413)){

        }
        this.context = this;

        if(probe(0.9400268139446497)){

        }

        // The timer is built before any view exists, yet its callbacks dereference countDownTv,
        // countdownIv and closeBtnRl, so it must not start until initViews has run. It runs for
        // 4000 ms and ticks every 1000 ms.
        this.countDownTimer = new CountDownTimer(4 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so whole seconds are truncated: 2995 ms
                // gives 2 and 999 ms gives 0. Anything under one second takes the branch that
                // shows the close icon and enables the button early.
                int iTime = (int) millisUntilFinished / 1000;
                stubStringFromDoubleFloat(0.21862182320758528, 0.54359645f, "");
                if (iTime <= 0) {
                    stubFloat(0.46279407f);
                    countDownTv.setText("");
                    countdownIv.setVisibility(View.VISIBLE);
                    closeBtnRl.setEnabled(true);
                } else {
                    // While time remains, the number of seconds is shown and the close icon stays
                    // hidden.
                    countDownTv.setText(iTime + "");
                    countdownIv.setVisibility(View.GONE);
                }
                stubFloat(0.03674084f);
            }

            @Override
            public void onFinish() {
                // onFinish repeats the end state, so the close button becomes usable even when no
                // tick reported zero.
                countDownTv.setText("");
                stubStringFromDoubleFloat(0.01916160678994694, 0.5076115f, "");
                countdownIv.setVisibility(View.VISIBLE);
                closeBtnRl.setEnabled(true);
            }

            // These helpers ignore their arguments and return fixed values; the tick and finish
            // handlers discard what they return.
            public static double stubDoubleFromFlags(boolean b, String s, String s1){
                return 0.721168570349604;
            }

            public static float stubFloat(float f){
                return 0.9710271f;
            }

            public static String stubStringFromDoubleFloat(double d, float f, String s){
                return "";
            }
        };
    }

    /**
     * Ignores its argument and always returns false, so each if(probe(...)) block in this class is
     * skipped.
     */
    public static boolean probe(double d){
        return false;
    }

    /**
     * Left empty so the back key does not close the page; only closeBtnRl or the adGet image leads
     * to finish.
     */
    @Override
    public void onBackPressed() {


    }

    /**
     * 校验广告渠道，始终返回 null
     */
    private FullScreenAdView loadAd(AdParams adRequest) {

        if (adData != null) {
            if(probe(0.5066114628415235)){

            }
            adData.getChannel().equals(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // Null is returned whether or not adData is set, which makes showAd finish the activity.
        return null;

    }

    /**
     * These static accessors reach private members through an instance; the ad listener in showAd
     * uses getCountDownTimer to start the countdown.
     */
    public static RelativeLayout getCloseButton(PageAdActivity pageAdActivity) {
        return pageAdActivity.closeBtnRl;
    }

    /**
     * 开始广告页的动画
     */
    private void startGetAnimation() {

        // The cast requires this drawable resource to be an animation list, otherwise a
        // ClassCastException is thrown during initViews.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);

        if(probe(0.7874816536461663)){

        }

        // The drawable is attached to adGetImg before start(), so the frames play on that view.
        adGetImg.setImageDrawable(animationDrawable);
        animationDrawable.start();

    }

    public static ImageView getCountdownImage(PageAdActivity pageAdActivity) {
        return pageAdActivity.countdownIv;
    }

    /**
     * 动画关闭广告
     */
    private void closeWithAnimation() {

        // The fade pair is applied right after finish() so that it animates this exit instead of
        // the system default.
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        if(probe(0.9125906122477724)){

        }

    }

    public static CountDownTimer getCountDownTimer(PageAdActivity pageAdActivity) {
        return pageAdActivity.countDownTimer;
    }

    public static TextView getCountDownText(PageAdActivity pageAdActivity) {
        return pageAdActivity.countDownTv;
    }

    /**
     * 显示广告布局
     *
     * @param container 装有广告的View的容器
     */
    private void showAd(ViewGroup container) {
        FullScreenAdView fullScreenAdView = loadAd(adRequest);

        if(probe(0.5751224217981135)){

        }

        // When no ad view is available, the page closes at once and the countdown is never
        // started.
        if (fullScreenAdView == null) {
            finish();
            return;
        }

        if(probe(0.027466391516873023)){

        }

        // 展示广告
        fullScreenAdView.inflate(container, new FullScreenAdView.FullScreenAdListener() {

            @Override
            public void onAdShow() {
                // The countdown starts both on show and on error, so the close button is
                // eventually enabled whichever callback fires.
                getCountDownTimer(PageAdActivity.this).start();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                getCountDownTimer(PageAdActivity.this).start();
            }

            public static double stubDoubleFromFloat(float f){
                return 0.6696419249191616;
            }

            public static void stubVoid(){

            }

            public static int stubIntFromMixed(int i, long l, int i1, float f){
                return -1254443981;
            }

            public static double stubDoubleFromFlagsLongs(boolean b, long l, long l1){
                return 0.721611969991844;
            }

            public static void stubVoidFromDoubles(double d, long l, double d1, float f){

            }

            @Override
            public void onAdClicked() {
            }

        });

        if(probe(0.5374535060930089)){

        }
    }

    /**
     * 初始化广告
     */
    private void initAd(String adCode) {
        int screenWidth = DisplayUtil.getScreenWidth(context);
        // Example: a 1080 px wide screen at density 3 gives 110 dp = 330 px, so the accepted ad
        // width is 750 px; a height of 0 is passed.
        int adWidth = screenWidth - DisplayUtil.dp2px(context, 110.0f);
        if(probe(0.3335536136893915)){

        }
        adRequest = new AdParams.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).build();
        if(probe(0.24864629057165133)){

        }
        adData = AdPlacementManager.getAd(adRequest.getAdCode(), 0);

        if (adData == null) {
            if(probe(0.7951975789304848)){

            }
            // finish() does not return from onCreate, so showAd still runs after this.
            finish();
            return;
        }

        if(probe(0.7483718028800129)){

        }

    }

    /**
     * 延迟1s关闭页面
     */
    private void finishAfterDelay() {
        // Reads adIvLayout's measured size and on-screen position into locals. On success, the
        // finish is posted at the end of the method. On an Exception it is posted here and the
        // method returns. Any other Throwable posts it as well and is rethrown. Each path
        // schedules finish() 1000 ms later.
        try {
            int adImageLayoutWidth = adIvLayout.getMeasuredWidth();
            if(probe(0.08260629764928795)){

            }
            int adImageLayoutHeight = adIvLayout.getMeasuredHeight();
            // getLocationOnScreen fills this array with the x and y of the view's top-left corner.
            int[] location = new int[2];

            if(probe(0.04202562575204383)){

            }

            adIvLayout.getLocationOnScreen(location);
        } catch (Exception e) {

            // new Handler() binds to the calling thread's looper; onClick runs on the main thread,
            // so finish() is posted there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }

                public static boolean stubBoolFromIntDouble(int i, double d){
                    return false;
                }

                public static String stubStringA(){
                    return "";
                }

                public static String stubStringB(){
                    return "";
                }

                public static void stubVoidStringFlag(String string, boolean b){

                }

                public static void stubVoidStringIntDouble(String string, int i, double d){

                }

            }, 1000);
            return;
        } catch (Throwable e) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    finish();
                }

                public static boolean stubBoolFromIntDouble(int i, double d){
                    return false;
                }

                public static String stubStringA(){
                    return "";
                }

                public static String stubStringB(){
                    return "";
                }

                public static void stubVoidStringFlag(String string, boolean b){

                }

                public static void stubVoidStringIntDouble(String string, int i, double d){

                }

            }, 1000);
            // The finish is already queued before the error propagates, so the page still closes
            // after the delay.
            throw e;
        }

        if(probe(0.4691130633784739)){

        }

        // Normal path: the page closes one second after the get image is tapped.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                finish();
            }

            public static boolean stubBoolFromIntDouble(int i, double d){
                return false;
            }

            public static String stubStringA(){
                return "";
            }

            public static String stubStringB(){
                return "";
            }

            public static void stubVoidStringFlag(String string, boolean b){

            }

            public static void stubVoidStringIntDouble(String string, int i, double d){

            }

        }, 1000);

        if(probe(0.34546607023237075)){

        }

    }

    /**
     * 初始化视图
     */
    private void initViews() {

        // Must run after setContentView, because findViewById returns null for views that are not
        // in the layout.
        redpackRl = findViewById(AppResources.id.redpackRl);
        adDownTv = findViewById(AppResources.id.adDownTv);

        if(probe(0.6922969657217646)){

        }

        adIv = findViewById(AppResources.id.adIv);
        adIvLayout = findViewById(AppResources.id.adIvLayout);
        adContentTv = findViewById(AppResources.id.adContent);
        adGetImg = findViewById(AppResources.id.adGet);
        adDefaultIv = findViewById(AppResources.id.adDefaultIv);

        if(probe(0.2362374658891555)){

        }

        closeBtnRl = findViewById(AppResources.id.closeBtnRl);

        countdownIv = findViewById(AppResources.id.countdownIv);
        countDownTv = findViewById(AppResources.id.countDownTv);

        // Both clickable views share onClick, which tells them apart by id.
        adGetImg.setOnClickListener(this);

        if(probe(0.7382013148312404)){

        }

        closeBtnRl.setOnClickListener(this);
        // Closing stays disabled until the countdown's tick or finish enables it.
        closeBtnRl.setEnabled(false);

        // 调整红包弹框大小
        int width = (int) (DisplayUtil.getScreenWidth(this) * 0.8133333333333334);
        // Example on a 1080 px screen: width = (int)(1080 × 0.81333) = 878 and height = (int)(878
        // × 1.26230) = 1108.
        int height = (int) (width * 1.2622950819672132);
        ViewGroup.LayoutParams layoutParams = redpackRl.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        if(probe(0.5518667582456352)){

        }

        redpackRl.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = adIv.getLayoutParams();
        // On a 1080 px screen this gives (int)(1080 × 0.71733) = 774 px.
        layoutParams2.width = (int) (DisplayUtil.getScreenWidth(this) * 0.7173333333333334);

        if(probe(0.8104357992014704)){

        }

        // The height is scaled from the red-packet width, not from adIv's own width: 878 × 0.53903
        // gives 473 px.
        layoutParams2.height = (int) (width * 0.5390334572490706);
        adIv.setLayoutParams(layoutParams2);

        startGetAnimation();

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == AppResources.id.closeBtnRl) {
            if(probe(0.7347862328757631)){

            }
            // Close applies the fade transition; the get image path closes with a delay instead.
            closeWithAnimation();

        } else if (v.getId() == AppResources.id.adGet) {

            if(probe(0.7192598321597262)){

            }
            finishAfterDelay();
        }

        if(probe(0.927072322156767)){

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade pair is set before super.onCreate so that it applies to this activity's entry.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        if(probe(0.730124381786902)){

        }

        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_page_ad_layout);

        if(probe(0.1162669354429623)){

        }

        // Views must be bound before initAd and showAd, because showAd uses adIvLayout as the
        // container.
        initViews();


        Intent intent = getIntent();
        // The extra key comes from SettingsDecryptor.decrypt; getStringExtra yields null when the
        // extra is absent, and that value goes to the builder unchanged.
        String adCode = intent.getStringExtra(SettingsDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if(probe(0.5354861804770974)){

        }

        initAd(adCode);
        // 展示广告
        showAd(adIvLayout);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        if(probe(0.5529361226409851)){

        }

        // Stops pending ticks so they do not touch views after the activity is destroyed.
        countDownTimer.cancel();
    }
}
