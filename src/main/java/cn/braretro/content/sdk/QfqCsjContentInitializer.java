/*
 * Hooks the content module into the SDK start-up. In create, seven module classes are registered
 * under string keys before the base initializer runs. In onQfqSdkInitSuccess, the config loader
 * and ad loader from the SDK info are stored in SdkLoaderRegistry, and then AppContextManager is
 * initialised with the base class context and the same info.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import appcontext.AppContextManager;

import lifecycle.SdkLoaderRegistry;

import resolver.StringResolver;

import app.fragment.DrawLiveModule;
import app.fragment.DrawVideoModule;
import app.fragment.DramaHomeModule;
import app.fragment.LivePreviewModule;
import app.fragment.NewsFullScreenModule;
import app.fragment.NewsOneTabModule;
import app.fragment.NovelListModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 内容 SDK 初始化器
 * <p>
 * 负责在 SDK 初始化成功后，将配置拉取器和广告加载器注册到 {@link SdkLoaderRegistry}。
 */
public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    /**
     * Both loaders are put into the registry before AppContextManager.init is called.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // 设置配置拉取器
        SdkLoaderRegistry.getInstance().setConfigLoader(qfqSdkInfo.getQfqConfigInterfaceLoader());
        
        // 设置广告加载器
        SdkLoaderRegistry.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());

        // 初始化应用全局管理器
        AppContextManager.getInstance().init(mContext, true , qfqSdkInfo);
    }

    /**
     * Every key is registered before super.create, so the key-to-module mapping is in place before
     * base initialization proceeds.
     */
    @Override
    public Void create(Context context) {
        // 使用StringResolver注册所有模块（字符串键）
        StringResolver.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoModule.class);
        StringResolver.register("TT_NOVEL_LIST", NovelListModule.class);
        StringResolver.register("TT_NEWS_FULL_SCREEN", NewsFullScreenModule.class);
        StringResolver.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabModule.class);
        StringResolver.register("TT_LIVE_PREVIEW", LivePreviewModule.class);
        StringResolver.register("TT_DRAW_LIVE", DrawLiveModule.class);
        StringResolver.register("TT_DRAMA_HOME", DramaHomeModule.class);

        return super.create(context);
    }
}
