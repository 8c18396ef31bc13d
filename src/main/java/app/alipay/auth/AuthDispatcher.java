package app.alipay.auth;

import android.app.Activity;

import ad.splash.launch.SplashLauncher;

import app.sdk2.ServiceCache;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Description： 授权分发器，按id转发到对应实现
 */
 public class AuthDispatcher implements SplashLauncher{

    /**
     * Lazily created singleton. The outer check skips locking once the instance exists.
     */
    private static AuthDispatcher instance;

    private AuthDispatcher(){

    }

    public static AuthDispatcher getInstance(){
        if(instance == null){
            synchronized (AuthDispatcher.class){
                if(instance == null){
                    instance = new AuthDispatcher();
                }
            }
        }
        return instance;
    }

    /**
     *  转发到id对应实现的launchSplash
     * @param activity 调用者的上下文对象
     * @param appId 授权应用的id
     * @param id 授权主体的id
     * @param resultListener 授权结果回调
     */
    @Override
    public void launchSplash(Activity activity,String appId,int id,SplashLauncher.ResultListener resultListener) {
        // An id with no registered provider is ignored, and resultListener is never called.
        SplashLauncher splashLauncher = ServiceCache.getProvider(id);
        if (splashLauncher != null) {
            splashLauncher.launchSplash(activity,appId,id,resultListener);
        }
    }

    /**
     *
     * @param activity 调用者的上下文对象
     * @param appId 授权应用的id
     * @param id 授权主体的id
     */
    @Override
    public void preloadAd(Activity activity, String appId, int id) {
        // Unknown ids are ignored.
        SplashLauncher splashLauncher = ServiceCache.getProvider(id);
        if (splashLauncher != null) {
            splashLauncher.preloadAd(activity,appId,id);
        }
    }

    /**
     * 转发到id对应实现的launchInterstitial
     * @param activity 调用者的上下文对象
     * @param appId 授权应用的id
     * @param id 授权主体的id
     * @param resultListener 结果回调
     */
    @Override
    public void launchInterstitial(Activity activity, String appId, int id, SplashLauncher.ResultListener resultListener) {
        // Unknown ids are ignored, and resultListener is never called.
        SplashLauncher splashLauncher = ServiceCache.getProvider(id);
        if (splashLauncher != null) {
            splashLauncher.launchInterstitial(activity,appId,id,resultListener);
        }
    }

    /**
     * 将SDK信息交给id为2的实现
     * @param sdkInfo SDK信息
     */
    @Override
    public void init(QfqSdkInfo sdkInfo) {
        // sdkInfo reaches only the provider registered under id 2. Other providers receive none
        // through this method.
        SplashLauncher splashLauncher = ServiceCache.getProvider(2);
        if (splashLauncher != null) {
            splashLauncher.init(sdkInfo);
        }
    }
    /**
     *  转发到id对应实现的launchFeed
     * @param activity 调用者的上下文对象
     * @param appId 授权应用的id
     * @param id 授权主体的id
     * @param resultListener 结果回调
     */
    @Override
    public void launchFeed(Activity activity,String appId,int id,SplashLauncher.ResultListener resultListener){
        SplashLauncher splashLauncher = ServiceCache.getProvider(id);
        if (splashLauncher != null) {
            splashLauncher.launchFeed(activity,appId,id,resultListener);
        }
    }
 }
