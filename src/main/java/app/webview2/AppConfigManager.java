/*
 * Holds one process-wide app configuration, the bottom-tab modules built from it, and per-tab page
 * parameters cached in memory. A config arrives from preferences the first time getAppConfig runs
 * with a context, or from the network through requestAppConfig. A successful fetch saves the
 * config, rebuilds modules through init, then runs the loaded listener and any queued done
 * callbacks. init, setAppConfig and requestAppConfig lock the instance. getModules,
 * getSelectedIndex and isProtrudingEnabled read the current list without locking; init replaces
 * that list rather than changing it.
 */
package app.webview2;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.ad.model.AppConfig;
import app.checkin.ApiUrls;
import sdk.common.core.network.RequestBuilder;
import resolver.StringResolver;
import router.ModuleRoute;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 应用配置与主页底部 Tab 模块。
 * <p>
 * 应用配置（AppConfig）由拉取配置的一方通过 setAppConfig 交给这里，并以 JSON 存在本地，下次启动时读回。
 * init 按 AppConfig.bottomNavigationList.list 的每一项生成 QfqModuleConfig（按字段名解析），
 * 再按模块 id（name）找到模块类：先查 StringResolver.register 登记的类，再查标注了
 * {@link ModuleRoute} 的主页模块（app.page.module）。找不到类的项跳过。
 * 选中的 Tab 为 bottomNavigationList.defaultIndex（超出范围时为 0）。
 * SDK 初始化时 refresh 向服务端（{@link #PATH_APP_CONFIG}）拉取最新配置；内存和本地都没有应用配置时，
 * init 也拉取一次。返回后保存、重建模块，并通知 setOnConfigLoadedListener 登记的监听（主页据此重新布置 Tab）。
 */
public class AppConfigManager {

    /**
     * Preferences key under which setAppConfig stores the Gson JSON of the config.
     */
    private static final String SP_KEY_APP_CONFIG = "qfq_app_config";
    /**
     * Joined with a tab's url or title to form the preferences key read by getPageParams;
     * putPageParams keeps params in memory only.
     */
    private static final String TAB_DOT_KEY_PREFIX = "TAB_DOT_KEY_PREFIX_";
    /** 应用配置接口，返回体的 model 即 AppConfig（bottomNavigationList 等）。 */
    public static final String PATH_APP_CONFIG = "v1/AppConfig";

    /** 标注了 @ModuleRoute 的主页模块（按类名加载，读取注解中的 id）。 */
    private static final String[] ROUTED_MODULES = {
            "app.page.module.CdpDramaHomeV1Module",
            "app.page.module.CdpDramaHomeV2Module",
            "app.page.module.CdpDramaHomeV3Module",
            "app.page.module.DramaFollowCdpModule",
            "app.page.module.DramaFollowCsjModule",
            "app.page.module.DramaFollowKsModule",
            "app.page.module.DramaHomeModule",
            "app.page.module.DramaMissionListModule",
            "app.page.module.KsDramaHomeV2Module",
            "app.page.module.KsDramaHomeV3Module",
            "app.page.module.MemberTheaterModule",
            "app.page.module.MembershipModule",
            "app.page.module.SettingV2Module",
            "app.page.module.TtDramaHomeV1Module",
            "app.page.module.TtDramaHomeV2Module",
            "app.page.module.TtDramaHomeV3Module",
            "app.page.module.VerifyDramaCdpModule",
            "app.page.module.VerifyDramaCsjModule",
            "app.page.module.VerifyDramaKsModule",
            "app.page.module.WebModule",
            "app.page.module.WithdrawSettingModule",
    };

    /**
     * volatile so that the double-checked getInstance hands other threads a fully built instance.
     */
    private static volatile AppConfigManager instance;

    private final Gson gson = new Gson();
    /**
     * Concurrent map because getPageParams and putPageParams take no lock.
     */
    private final Map<String, PageParams> pageParams = new ConcurrentHashMap<>();
    /**
     * Module id to routed class, filled by getRoutes on first use.
     */
    private Map<String, Class<?>> routes;
    private Context context;
    private AppConfig appConfig;
    /**
     * Replaced, never changed, by init, so a list already returned by getModules keeps its
     * contents.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * The config object the modules were built from. init compares by reference, so any new config
     * object causes a rebuild, even an equal one.
     */
    private AppConfig modulesBuiltFor;
    /**
     * True while a config request is in flight; takeWhenLoaded clears it after both success and
     * error.
     */
    private boolean requesting;
    /**
     * done callbacks from refresh that wait on the current request; guarded by the instance lock.
     */
    private final List<Runnable> whenLoaded = new ArrayList<>();
    private Runnable onConfigLoaded;

    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 按当前应用配置生成模块列表；配置没变时保留已生成的模块。
     */
    public synchronized void init(Context context) {
        // Stored first so that getAppConfig below can fall back to preferences.
        keepContext(context);
        AppConfig config = getAppConfig();
        // With no config anywhere, a fetch starts and init still builds an empty module list. A
        // successful fetch calls init again.
        if (config == null) {
            requestAppConfig(null);
        }
        // A null config never matches here, so each call without a config rebuilds an empty list.
        if (config != null && config == modulesBuiltFor) {
            return;
        }
        List<IQfqModule> list = new ArrayList<>();
        AppConfig.BottomNavigationList navigation = config == null ? null : config.getBottomNavigationList();
        List<Map<String, Object>> tabs = navigation == null ? null : navigation.getList();
        if (tabs != null) {
            for (Map<String, Object> tab : tabs) {
                if (tab == null) {
                    continue;
                }
                // Going through a Gson tree maps the raw tab map onto QfqModuleConfig fields by
                // name; Gson ignores keys with no matching field.
                QfqModuleConfig moduleConfig = gson.fromJson(gson.toJsonTree(tab), QfqModuleConfig.class);
                IQfqModule module = createModule(moduleConfig.getName());
                if (module != null) {
                    // Tabs whose module cannot be created are left out, so later tabs move up one
                    // position.
                    module.init(context, moduleConfig);
                    list.add(module);
                }
            }
        }
        modules = list;
        modulesBuiltFor = config;
    }

    public List<IQfqModule> getModules() {
        return Collections.unmodifiableList(modules);
    }

    /** 有一个模块配置为凸起样式时，Tab 栏按凸起高度布局。 */
    public boolean isProtrudingEnabled() {
        for (IQfqModule module : modules) {
            if (module.getConfig() != null && module.getConfig().isProtruding()) {
                return true;
            }
        }
        return false;
    }

    public int getSelectedIndex() {
        AppConfig config = getAppConfig();
        AppConfig.BottomNavigationList navigation = config == null ? null : config.getBottomNavigationList();
        int index = navigation == null ? 0 : navigation.getDefaultIndex();
        // defaultIndex is checked against the modules built, not the raw tab list. For example,
        // defaultIndex 3 with three modules built gives 0.
        return index >= 0 && index < modules.size() ? index : 0;
    }

    /**
     * Tab 的页面参数（小红点等），以 url 为 key，url 为空时用 title；先查内存，再查本地保存的 JSON。
     * 都没有时返回 null。
     */
    public PageParams getPageParams(String url, String title) {
        String key = TextUtils.isEmpty(url) ? title : url;
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        PageParams params = pageParams.get(key);
        // A hit in preferences is cached in memory. A miss or unparsable JSON is not cached, so
        // preferences are read again on the next call.
        if (params == null && context != null) {
            String json = QfqPreferencesUtil.getString(context, TAB_DOT_KEY_PREFIX + key, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    params = gson.fromJson(json, PageParams.class);
                } catch (Exception e) {
                    params = null;
                }
                if (params != null) {
                    pageParams.put(key, params);
                }
            }
        }
        return params;
    }

    /** 设置某个 Tab 的页面参数（key 规则同 getPageParams）。 */
    public void putPageParams(PageParams params) {
        if (params == null) {
            return;
        }
        String key = TextUtils.isEmpty(params.url) ? params.title : params.url;
        if (!TextUtils.isEmpty(key)) {
            pageParams.put(key, params);
        }
    }

    /** 当前应用配置；内存中没有时读本地保存的配置，都没有时为 null。 */
    public AppConfig getAppConfig() {
        // Until a stored value parses, every call reads preferences again; after that the field is
        // returned directly.
        if (appConfig == null && context != null) {
            String json = QfqPreferencesUtil.getString(context, SP_KEY_APP_CONFIG, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    appConfig = gson.fromJson(json, AppConfig.class);
                } catch (Exception e) {
                    appConfig = null;
                }
            }
        }
        return appConfig;
    }

    /** 保存新的应用配置；下次 init 时按它重建模块。 */
    public synchronized void setAppConfig(Context context, AppConfig config) {
        keepContext(context);
        this.appConfig = config;
        // The field is set even without a context, but it is persisted only once a context is
        // known.
        if (this.context != null) {
            if (config == null) {
                // Removing the stored copy makes the next launch start without a config, which
                // makes init fetch one.
                QfqPreferencesUtil.remove(this.context, SP_KEY_APP_CONFIG);
            } else {
                QfqPreferencesUtil.putString(this.context, SP_KEY_APP_CONFIG, gson.toJson(config));
            }
        }
    }

    /** 应用配置拉取完成（已保存、模块已重建）时在主线程调用；只保留最后一次设置的监听。 */
    public void setOnConfigLoadedListener(Runnable listener) {
        // Setting a listener replaces the previous one; passing null stops notifications.
        this.onConfigLoaded = listener;
    }

    /** 拉取最新的应用配置；返回或失败后在主线程调用 done（可为 null）。 */
    public void refresh(Context context, Runnable done) {
        keepContext(context);
        requestAppConfig(done);
    }

    /** 拉取应用配置；同一时间只发一次请求，失败时下次 init 再试。 */
    private synchronized void requestAppConfig(Runnable done) {
        // done is queued before the in-flight check, so a caller who arrives during a request is
        // still called when that request ends.
        if (done != null) {
            whenLoaded.add(done);
        }
        // Only one request runs at a time; later callers wait on the result of the current one.
        if (requesting) {
            return;
        }
        requesting = true;
        RequestBuilder.get(ApiUrls.getApiUrl(), PATH_APP_CONFIG)
                .execute(new RequestBuilder.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        AppConfig config = null;
                        if (data != null) {
                            try {
                                config = gson.fromJson(data.toString(), AppConfig.class);
                            } catch (Exception e) {
                                config = null;
                            }
                        }
                        // Taken before the config is applied, so a refresh that arrives after this
                        // point starts a new request instead of joining this one.
                        List<Runnable> done = takeWhenLoaded();
                        // A null or unparsable body keeps the old config, but the waiting
                        // callbacks still run.
                        if (config != null) {
                            setAppConfig(context, config);
                            // init rebuilds here because the new object differs from
                            // modulesBuiltFor.
                            init(context);
                            if (onConfigLoaded != null) {
                                onConfigLoaded.run();
                            }
                        }
                        runAll(done);
                    }

                    @Override
                    public void onError(int code, String message, String detail) {
                        // After the base handling, waiting callbacks run with the config
                        // unchanged, and requesting is cleared so a later init or refresh can try
                        // again.
                        super.onError(code, message, detail);
                        runAll(takeWhenLoaded());
                    }
                });
    }

    /** 保存应用级 Context（没有时用传入的 Context）；null 时保留原来的。 */
    private void keepContext(Context context) {
        if (context != null) {
            // The application context is kept so that this long-lived singleton holds no Activity.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /**
     * Empties the queue and clears requesting under one lock; runAll then runs the copy outside
     * the lock.
     */
    private synchronized List<Runnable> takeWhenLoaded() {
        requesting = false;
        List<Runnable> done = new ArrayList<>(whenLoaded);
        whenLoaded.clear();
        return done;
    }

    private static void runAll(List<Runnable> done) {
        for (Runnable runnable : done) {
            runnable.run();
        }
    }

    private IQfqModule createModule(String moduleId) {
        if (TextUtils.isEmpty(moduleId)) {
            return null;
        }
        // A StringResolver registration wins over an annotated route with the same id.
        Class<?> moduleClass = StringResolver.get(moduleId);
        if (moduleClass == null) {
            moduleClass = getRoutes().get(moduleId);
        }
        // A class that is not an IQfqModule, has no accessible no-arg constructor, or fails in its
        // constructor yields null, and its tab is dropped.
        if (moduleClass == null || !IQfqModule.class.isAssignableFrom(moduleClass)) {
            return null;
        }
        try {
            return (IQfqModule) moduleClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Built once; it is reached only through createModule, which runs inside the synchronized
     * init.
     */
    private Map<String, Class<?>> getRoutes() {
        if (routes == null) {
            Map<String, Class<?>> map = new ConcurrentHashMap<>();
            for (String name : ROUTED_MODULES) {
                try {
                    Class<?> c = Class.forName(name);
                    // A class without @ModuleRoute is loaded but adds no ids. An id declared by
                    // two classes maps to the one later in ROUTED_MODULES.
                    ModuleRoute route = c.getAnnotation(ModuleRoute.class);
                    if (route != null) {
                        for (String id : route.ids()) {
                            map.put(id, c);
                        }
                    }
                } catch (Throwable e) {
                    // 该模块不在本次构建中
                }
            }
            routes = map;
        }
        return routes;
    }
}
