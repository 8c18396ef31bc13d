// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) (not served): com.bytedance.sdk.openadsdk.PlaceholderAd
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

/**
 * One placeholder ad of every kind. Its view is a plain coloured box; show, reward and close
 * callbacks fire on the main thread when the app shows it (attaches the view or calls show).
 */
public class PlaceholderAd implements TTDrawFeedAd, TTNativeExpressAd, TTRewardVideoAd, TTFullScreenVideoAd, CSJSplashAd,
        TTSplashAd, TTInteractionAd, TTBannerAd {
    /** Time a splash, interstitial or video stays before it closes by itself. */
    public static final long SHOW_MILLIS = 3000L;

    private final Context context;
    private final AdSlot slot;
    private final PlaceholderManager manager;
    private View view;
    private boolean shown;

    private TTNativeAd.AdInteractionListener nativeListener;
    private MediationExpressRenderListener renderListener;
    private TTNativeExpressAd.ExpressAdInteractionListener expressListener;
    private TTRewardVideoAd.RewardAdInteractionListener rewardListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener;
    private CSJSplashAd.SplashAdListener csjSplashListener;
    private TTSplashAd.AdInteractionListener splashListener;
    private TTInteractionAd.AdInteractionListener interactionListener;
    private TTBannerAd.AdInteractionListener bannerListener;

    public PlaceholderAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.manager = new PlaceholderManager(slot == null ? null : slot.getCodeId());
    }

    private View view() {
        if (view == null) {
            view = Placeholder.view(context, "Ad");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicked();
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    onAttached();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    private void onAttached() {
        if (shown) {
            return;
        }
        shown = true;
        final View v = view;
        if (nativeListener != null) {
            nativeListener.onAdShow(this);
        }
        if (renderListener != null) {
            renderListener.onAdShow();
        }
        if (expressListener != null) {
            expressListener.onAdShow(v, 0);
        }
        if (bannerListener != null) {
            bannerListener.onAdShow(v, 0);
        }
        if (csjSplashListener != null) {
            csjSplashListener.onSplashAdShow(this);
        }
        if (splashListener != null) {
            splashListener.onAdShow(v, 0);
        }
        if (csjSplashListener != null || splashListener != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (csjSplashListener != null) {
                        // 2: the countdown ran out.
                        csjSplashListener.onSplashAdClose(PlaceholderAd.this, 2);
                    }
                    if (splashListener != null) {
                        splashListener.onAdTimeOver();
                    }
                }
            }, SHOW_MILLIS);
        }
    }

    private void onClicked() {
        if (nativeListener != null) {
            nativeListener.onAdClicked(view, this);
        }
        if (renderListener != null) {
            renderListener.onAdClick();
        }
        if (expressListener != null) {
            expressListener.onAdClicked(view, 0);
        }
        if (bannerListener != null) {
            bannerListener.onAdClicked(view, 0);
        }
        if (csjSplashListener != null) {
            csjSplashListener.onSplashAdClick(this);
        }
        if (splashListener != null) {
            splashListener.onAdClicked(view, 0);
        }
    }

    // ------------------------------------------------------------ native / feed

    @Override
    public String getTitle() {
        return "Ad";
    }

    @Override
    public String getDescription() {
        return "Placeholder ad";
    }

    @Override
    public String getButtonText() {
        return "Open";
    }

    @Override
    public String getSource() {
        return "stand-in";
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    @Override
    public int getImageMode() {
        return TTNativeAd.IMAGE_MODE_LARGE_IMG;
    }

    @Override
    public int getInteractionType() {
        return 3;
    }

    @Override
    public View getAdView() {
        return view();
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           TTNativeAd.AdInteractionListener listener) {
        register(container, clickViews, listener);
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directDownloadViews,
                                           TTNativeAd.AdInteractionListener listener, IMediationViewBinder viewBinder) {
        register(container, clickViews, listener);
    }

    private void register(ViewGroup container, List<View> clickViews, TTNativeAd.AdInteractionListener listener) {
        nativeListener = listener;
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        onClicked();
                    }
                });
            }
        }
        if (container != null && container.isAttachedToWindow()) {
            onAttached();
        } else if (container != null) {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    onAttached();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike() {
            private DislikeInteractionCallback callback;

            // No dialog appears in this stub. The callback gets a show and then, at once, the
            // first option as chosen, where the SDK waits for the user to pick a reason.
            @Override
            public void showDislikeDialog() {
                if (callback != null) {
                    callback.onShow();
                    callback.onSelected(0, "dislike", false);
                }
            }

            @Override
            public void setDislikeInteractionCallback(DislikeInteractionCallback cb) {
                callback = cb;
            }
        };
    }

    /**
     * The callback is dropped in this stub, so it never fires. The SDK calls it with the reason
     * the user picks.
     */
    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public PlaceholderManager getMediationManager() {
        return manager;
    }

    @Override
    public void destroy() {
        manager.destroy();
    }

    /**
     * Always 0 in this stub. The SDK gives the length of the ad's video in seconds.
     */
    @Override
    public double getVideoDuration() {
        return 0;
    }

    /**
     * Rendering succeeds at once, on the calling thread, with the slot's accepted size (0 by 0
     * without a slot). The SDK renders the creative and can report a failure instead.
     */
    @Override
    public void render() {
        final View v = view();
        float w = slot == null ? 0 : slot.getExpressViewAcceptedWidth();
        float h = slot == null ? 0 : slot.getExpressViewAcceptedHeight();
        if (renderListener != null) {
            renderListener.onRenderSuccess(v, w, h, true);
        }
        if (expressListener != null) {
            expressListener.onRenderSuccess(v, w, h);
        }
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    // ------------------------------------------------------------ express

    @Override
    public View getExpressAdView() {
        return view();
    }

    @Override
    public void setExpressInteractionListener(TTNativeExpressAd.ExpressAdInteractionListener listener) {
        expressListener = listener;
    }

    // ------------------------------------------------------------ reward / full screen

    @Override
    public void setRewardAdInteractionListener(TTRewardVideoAd.RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    /**
     * Ignored in this stub, so a play-again round never reports. The SDK sends that round's
     * callbacks to this listener.
     */
    @Override
    public void setRewardPlayAgainInteractionListener(TTRewardVideoAd.RewardAdInteractionListener listener) {
    }

    /**
     * No video plays in this stub: the box covers the activity's content for SHOW_MILLIS. If it is
     * not closed first, the listener then gets completion, a verified reward of 1, the reward's
     * arrival and close. An early close gives only close and no reward. With no listener set,
     * nothing is shown.
     */
    @Override
    public void showRewardVideoAd(Activity activity) {
        final TTRewardVideoAd.RewardAdInteractionListener l = rewardListener;
        if (l == null) {
            return;
        }
        showFullScreen(activity, l::onAdShow, () -> {
            l.onVideoComplete();
            l.onRewardVerify(true, 1, "reward", 0, "");
            l.onRewardArrived(true, 0, new Bundle());
            l.onAdClose();
        }, l::onAdClose);
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener l = fullScreenListener;
        if (l == null) {
            return;
        }
        showFullScreen(activity, l::onAdShow, () -> {
            l.onVideoComplete();
            l.onAdClose();
        }, () -> {
            l.onSkippedVideo();
            l.onAdClose();
        });
    }

    /** Reports the show at once and the close when the placeholder's show time is over. */
    private static void showThenClose(Runnable show, Runnable close) {
        Placeholder.post(show);
        new Handler(Looper.getMainLooper()).postDelayed(close, SHOW_MILLIS);
    }

    /**
     * A full-screen video over the activity: the placeholder box with a close button ("关闭").
     * It plays for the show time and then ends (end); closed before that, only closedEarly runs.
     */
    private static void showFullScreen(Activity activity, Runnable show, final Runnable end, final Runnable closedEarly) {
        final ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        final View overlay = content == null ? null : Placeholder.fullScreen(activity);
        if (overlay != null) {
            content.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (overlay != null) {
                    content.removeView(overlay);
                }
                end.run();
            }
        };
        if (overlay != null) {
            overlay.findViewWithTag(Placeholder.CLOSE_TAG).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.removeCallbacks(finish);
                    content.removeView(overlay);
                    closedEarly.run();
                }
            });
        }
        Placeholder.post(show);
        handler.postDelayed(finish, SHOW_MILLIS);
    }

    // ------------------------------------------------------------ splash

    @Override
    public View getSplashView() {
        return view();
    }

    @Override
    public void showSplashView(ViewGroup container) {
        if (container != null) {
            View v = view();
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            container.removeAllViews();
            container.addView(v, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    @Override
    public void setSplashAdListener(CSJSplashAd.SplashAdListener listener) {
        csjSplashListener = listener;
    }

    @Override
    public void setSplashInteractionListener(TTSplashAd.AdInteractionListener listener) {
        splashListener = listener;
    }

    // ------------------------------------------------------------ interstitial / banner

    @Override
    public void setAdInteractionListener(TTInteractionAd.AdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    public void showInteractionAd(Activity activity) {
        final TTInteractionAd.AdInteractionListener l = interactionListener;
        if (l == null) {
            return;
        }
        showThenClose(l::onAdShow, l::onAdDismiss);
    }

    @Override
    public View getBannerView() {
        return view();
    }

    @Override
    public void setBannerInteractionListener(TTBannerAd.AdInteractionListener listener) {
        bannerListener = listener;
    }
}
