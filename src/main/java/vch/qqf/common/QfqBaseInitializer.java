/*
 * Base for androidx.startup initializers that fans out two events, privacy confirmation and SDK
 * init success. Each create adds its instance to a static list under a lock. The static notify
 * methods set sticky state and then call every listed initializer outside the lock. Because the
 * state is sticky, create replays past events, so an initializer gets each event whether it was
 * created before or after the event.
 */
package vch.qqf.common;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * androidx.startup 初始化器的基类。
 * <p>
 * 每个被创建的初始化器都会被保存下来；隐私协议确认和 SDK 初始化成功时，逐个通知它们。
 * 在通知之后才创建的初始化器，会在 create 时补发已经发生过的通知；之前的启动中已同意过隐私协议
 * （隐私页记下的 {@link #KEY_PRIVACY_CONFIRMED}）时，create 即通知隐私确认。
 */
public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    /**
     * 隐私页在用户同意后通过 QfqPreferencesUtil 写入的键。
     */
    private static final String KEY_PRIVACY_CONFIRMED = "HAS_SHOW_PRIVACY";

    /**
     * Keeps every created initializer for the life of the process, since nothing removes them. It
     * is also the lock that guards the two fields below.
     */
    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new ArrayList<>();
    private static boolean privacyConfirmed;
    private static QfqSdkInfo initedSdkInfo;

    protected Context mContext;

    @Override
    public T create(Context context) {
        // Keeps the application context so the stored instance does not hold an Activity, falling
        // back to the given context when that is null.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        boolean confirmed;
        QfqSdkInfo info;
        // Adding and reading state in one locked block pairs with the notify methods. A concurrent
        // notify either copies the list with this instance in it, or has already set the state
        // read here, so the event is not missed.
        synchronized (INITIALIZERS) {
            INITIALIZERS.add(this);
            // Picks up consent stored in an earlier launch. Once the privacy page has stored true,
            // the first create in a later process confirms without any notify call.
            if (!privacyConfirmed && QfqPreferencesUtil.getBoolean(mContext, KEY_PRIVACY_CONFIRMED)) {
                privacyConfirmed = true;
            }
            confirmed = privacyConfirmed;
            info = initedSdkInfo;
        }
        // Callbacks run outside the lock, so a slow callback does not block other threads that are
        // creating or notifying.
        if (confirmed) {
            onPrivacyConfirm();
        }
        if (info != null) {
            onQfqSdkInitSuccess(info);
        }
        // The component value is always null; subclasses act only through the callbacks.
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    /**
     * 用户确认隐私协议后调用。
     */
    public void onPrivacyConfirm() {
    }

    /**
     * SDK 初始化成功后调用。
     */
    public abstract void onQfqSdkInitSuccess(QfqSdkInfo info);

    /**
     * 通知所有初始化器：用户已确认隐私协议。
     */
    public static void notifyPrivacyConfirm() {
        List<QfqBaseInitializer<?>> copy;
        synchronized (INITIALIZERS) {
            privacyConfirmed = true;
            // The copy lets callbacks run without the lock and keeps a create on another thread
            // from changing the list during the loop.
            copy = new ArrayList<>(INITIALIZERS);
        }
        for (QfqBaseInitializer<?> initializer : copy) {
            initializer.onPrivacyConfirm();
        }
    }

    /**
     * 通知所有初始化器：SDK 初始化成功；同时把 info 交给 {@link QfqService}。
     */
    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        // Set on QfqService before any initializer is told, so callbacks can already read it
        // there.
        QfqService.getInstance().setSdkInfo(info);
        List<QfqBaseInitializer<?>> copy;
        synchronized (INITIALIZERS) {
            initedSdkInfo = info;
            copy = new ArrayList<>(INITIALIZERS);
        }
        for (QfqBaseInitializer<?> initializer : copy) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }
}
