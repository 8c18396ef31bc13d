/*
 * Stand-in for the app's backend server (not available here): a small HTTP server on 127.0.0.1
 * that keeps one user's account (profile, coins, cash, check-in days, bindings, flags) and the
 * remote configs, and answers the endpoints the app's request layer calls with the app's response
 * envelope:
 *
 *     {"status": 0, "msg": "", "model": <payload>, "ext": <the user's balance and session>}
 *
 * status 0 is success; any other status comes with a "msg". Every answer carries "ext" (uid,
 * token, coin, cash, today, systime, ts, sc, ltype, level, duration, status) so the app can update
 * its balance from any call. Paths are matched at the end of the request path, case-insensitively,
 * so the server works whatever base path the app puts in front (e.g. ".../v2/Home/Checkin").
 *
 * Endpoints (state changes in brackets): v1/login and the bare base URL [signed in],
 * v1/getuser, blank (balance only), share/bindwechat [wechat bound], v1/bindsharecode,
 * WeiXin/GetUserInfo, Home/SetMemberFlag, Home/GetCheckinSetting, Home/Checkin [coins, days],
 * Charge/MultipleDo [doubles a check-in once], Home/DoFirst [newcomer coins once],
 * application/checkin-list, application/checkin [same daily check-in], Home/GetAppJsonConfig
 * (function config), Home/GetWithdrawConfig, Home/GetAbTestConfig, v2/Withdraw/WithdrawList,
 * Withdraw/WithdrawList2, Withdraw/Withdraw2 [coins], v1/AppConfig (bottom tabs by module id),
 * question/yuan-bao-info, question/yuan-bao-withdraw [yuanbao], playlet/choiceness (drama list
 * pages from a small catalogue, by classifyId / ps / pn).
 * Web pages (WebEndpoints, text/html): h5/page (a page with the user's balance and bridge calls).
 * Rewards (RewardEndpoints): application/mission-list, application/day-mission-add-count,
 * application/mission-complte, video/video-award [daily missions], video/index, video/award-coin,
 * video/zhuan-quan-red-packet-coin, video/zhuan-quan-red-packet-award [round red packet].
 * Ads (AdEndpoints): ad/GetAdConfig (placement config of the ad networks).
 * Membership (MembershipEndpoints): playlet/recharge-index, pay/pay-record [unpaid order],
 * pay/pay-callback [order paid, membership days], playlet/member-info, pay/pay-records.
 * Alipay (AlipayEndpoints): AlipayPrivateKeyGet, Share/AlipayRsaSign, Share/BindAlipay [alipay bound].
 * Wallet (WalletEndpoints): ali/ali7-days-registration-withdraw-list (days since registration).
 * The app's own services (AppServiceEndpoints): ringtone/file, app/update, app/apk (files as bytes).
 * Dramas (DramaEndpoints): playlet2/*, playlet/binge-watch(-list) [follows], play counts, the
 * CDP content server's compilation_info and dramas.
 * Drama lists (DramaListEndpoints): playlet/to-search, playlet/random-playlet-query,
 * playlet/choiceness with classifyId -2 (new dramas, newest first), playlet2/recommend-list,
 * playlet/in-storage [dramas uploaded], playlet/playlet-delete [dramas removed], and the CDP
 * content server's compilations (its library, which the upload screens compare and upload).
 * Unknown paths answer HTTP 404.
 *
 * Use: BackendStandIn.start() (any free port) or start(port), then point the app at url() with
 * the system property app.backend.url; stop() ends it. State lives until stop(); start() after
 * stop() begins from the initial data again.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {
    /**
     * The system property the app's request layer reads for its base URL.
     */
    public static final String BACKEND_URL_PROPERTY = "app.backend.url";

    /**
     * Coins per yuan of cash.
     */
    static final int COINS_PER_YUAN = 10000;

    /**
     * An answer holding a String under this key is sent as that text/html page instead of JSON.
     */
    static final String HTML_PAGE = "text/html";

    private static final Gson JSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static State state;

    private BackendStandIn() {
    }

    /**
     * Starts on any free port of 127.0.0.1; returns the base URL.
     */
    public static synchronized String start() throws IOException {
        return start(0);
    }

    /**
     * Starts on the given port of 127.0.0.1 (0 = any free port); returns the base URL. A running
     * server is kept and its URL returned.
     */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            return url();
        }
        state = new State();
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        created.createContext("/", BackendStandIn::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        created.setExecutor(executor);
        created.start();
        server = created;
        return url();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        state = null;
    }

    /**
     * "http://127.0.0.1:PORT/", or null when not running.
     */
    public static synchronized String url() {
        if (server == null) {
            return null;
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Starts the server if needed and sets the app.backend.url property to it.
     */
    public static synchronized String startAndPointApp() throws IOException {
        String url = start();
        System.setProperty(BACKEND_URL_PROPERTY, url);
        return url;
    }

    /**
     * Replaces the home's bottom tabs served by v1/AppConfig: each tab is {name, title[, url]};
     * defaultIndex is the tab selected first.
     */
    public static synchronized void setHomeTabs(int defaultIndex, List<Map<String, Object>> tabs) {
        Map<String, Object> navigation = new LinkedHashMap<>();
        navigation.put("defaultIndex", defaultIndex);
        navigation.put("list", new ArrayList<Object>(tabs));
        synchronized (state) {
            state.appConfig.put("bottomNavigationList", navigation);
        }
    }

    /**
     * Sets the payout account ("wechat" or "alipay") that the function config
     * (Home/GetAppJsonConfig) and the withdraw config (Home/GetWithdrawConfig) name as "loginWay".
     */
    public static synchronized void setLoginWay(String loginWay) {
        synchronized (state) {
            state.functionConfig.put("loginWay", loginWay);
            state.withdrawConfig.put("loginWay", loginWay);
        }
    }

    /**
     * Credits the user's yuanbao and sets the part of it that may be withdrawn (for tests of the
     * yuanbao withdraw).
     */
    public static synchronized void addYuanbao(int amount, int draw) {
        synchronized (state) {
            state.yuanbao += amount;
            state.yuanbaoDraw = draw;
        }
    }

    /**
     * The user's current coin balance (for checks from tests).
     */
    public static synchronized int coins() {
        return state == null ? 0 : state.coin;
    }

    /**
     * Credits the user's coins (for tests that need a balance to withdraw).
     */
    public static synchronized void addCoins(int amount) {
        if (state != null) {
            synchronized (state) {
                state.addCoins(amount);
            }
        }
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, Object> params = new LinkedHashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            parseForm(rawQuery, params);
            byte[] bodyBytes = readAll(exchange.getRequestBody());
            String body = new String(bodyBytes, StandardCharsets.UTF_8).trim();
            if (!body.isEmpty()) {
                if (body.startsWith("{")) {
                    Object parsed = JSON.fromJson(body, Object.class);
                    if (parsed instanceof Map) {
                        for (Map.Entry<?, ?> e : ((Map<?, ?>) parsed).entrySet()) {
                            params.put(String.valueOf(e.getKey()), e.getValue());
                        }
                    }
                } else {
                    parseForm(body, params);
                }
            }
            String path = exchange.getRequestURI().getPath();
            Map<String, Object> answer;
            State s;
            synchronized (BackendStandIn.class) {
                s = state;
            }
            if (s == null) {
                send(exchange, 503, "{}");
                return;
            }
            synchronized (s) {
                answer = s.dispatch(path, params);
            }
            if (answer == null) {
                send(exchange, 404, JSON.toJson(s.envelope(404, "no such endpoint: " + path, null)));
            } else if (answer.get(HTML_PAGE) instanceof String) {
                send(exchange, 200, (String) answer.get(HTML_PAGE), "text/html; charset=utf-8");
            } else if (answer.get(AppServiceEndpoints.FILE_BODY) instanceof byte[]) {
                byte[] file = (byte[]) answer.get(AppServiceEndpoints.FILE_BODY);
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
            } else {
                send(exchange, 200, JSON.toJson(answer));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"status\":500,\"msg\":" + JSON.toJson(String.valueOf(e)) + "}");
        }
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        send(exchange, code, text, "application/json; charset=utf-8");
    }

    private static void send(HttpExchange exchange, int code, String text, String type) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String raw, Map<String, Object> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                into.put(key, value);
            }
        }
    }

    // ------------------------------------------------------------------ state

    /**
     * One user's account and the remote configs. All methods run under the instance lock.
     */
    static final class State {
        // Initial data.
        final String userId = "10001";
        final String token = "standin-" + UUID.randomUUID();
        final String registered = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        final List<Integer> checkinRewards = Arrays.asList(100, 200, 300, 400, 500, 600, 1000);
        final int checkinMultiple = 2;
        final int newcomerReward = 3000;
        final List<Integer> withdrawAmounts = Arrays.asList(3000, 5000, 10000, 300000);

        // Account.
        String nickname = "游客10001";
        String icon = "";
        String mobile = "";
        String realName = "";
        String idCard = "";
        int wechatBound;
        int alipayBound;
        boolean newMember = true;
        String shareCode = "";
        boolean loggedIn;
        int coin;
        int coinToday;
        String coinDay = today();
        int level = 1;
        double duration;

        // Check-in.
        int checkinDays;
        String lastCheckinDay = "";
        boolean newcomerRewardTaken;
        final Map<String, Integer> multipleKeys = new LinkedHashMap<>();
        // Daily missions and the round red packet (RewardEndpoints).
        final RewardEndpoints.Data rewards = new RewardEndpoints.Data();
        // The Alipay binding's used auth codes and signing key (AlipayEndpoints).
        final AlipayEndpoints.Data alipay = new AlipayEndpoints.Data();

        // Flags and withdrawals.
        final Set<String> memberFlags = new HashSet<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();

        // Remote configs.
        final Map<String, Object> functionConfig = new LinkedHashMap<>();
        final Map<String, Object> withdrawConfig = new LinkedHashMap<>();
        // App config (bottom tabs by module id) and the yuanbao wallet.
        final Map<String, Object> appConfig = new LinkedHashMap<>();
        int yuanbao;
        int yuanbaoDraw;
        // Placement config of the ad networks (AdEndpoints).
        final Map<String, Object> adConfig = AdEndpoints.initialConfig();
        // Membership orders and the membership they granted (MembershipEndpoints).
        final List<Map<String, Object>> orders = new ArrayList<>();
        long memberUntil;
        String memberLevel = "";
        // Drama catalogue (playlet/choiceness): backend.DramaCatalogue, genre ids as the app's GenreCatalog.
        final List<Map<String, Object>> dramas = new ArrayList<>();
        final DramaEndpoints.DramaState drama = new DramaEndpoints.DramaState();

        State() {
            List<Object> tabs = new ArrayList<>();
            tabs.add(tab("TT_DRAMA_HOME_V1", "首页"));
            tabs.add(tab("DRAMA_FOLLOW_V3_4_CSJ", "追剧"));
            tabs.add(tab("drama_mission_list", "福利"));
            tabs.add(tab("QFQ_SETTING_V2", "我的"));
            Map<String, Object> navigation = new LinkedHashMap<>();
            navigation.put("defaultIndex", 0);
            navigation.put("list", tabs);
            appConfig.put("bottomNavigationList", navigation);
            // The WeChat app id the WeChat sign-in and bindings register with.
            appConfig.put("weChatAppID", "wx5f0c3a1d2b4e6a70");
            functionConfig.put("userLabelAnchor", "npVideo");
            functionConfig.put("wechartLoginWin", false);
            functionConfig.put("onSwitch", true);
            functionConfig.put("tabClickInterval", 0);
            functionConfig.put("openSplash2", false);
            functionConfig.put("showInteractionAfterSplash", false);
            functionConfig.put("afterSplashad", false);
            functionConfig.put("afterSplash2ad", false);
            functionConfig.put("isSupportAutoSign", true);
            functionConfig.put("isNativeWithdraw", true);
            functionConfig.put("withdrawShow", true);
            withdrawConfig.put("withdrawShow", true);
            withdrawConfig.put("coinsPerYuan", COINS_PER_YUAN);
            withdrawConfig.put("amounts", new ArrayList<Object>(withdrawAmounts));
            for (DramaCatalogue.Entry entry : DramaCatalogue.all()) {
                dramas.add(drama((int) entry.id, entry.title, entry.intro, entry.genre, entry.episodes));
            }
            DramaEndpoints.addConfig(this);
        }

        static Map<String, Object> tab(String name, String title) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", name);
            m.put("title", title);
            return m;
        }

        Map<String, Object> yuanbaoInfo() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("yuanbao", yuanbao);
            m.put("draw", yuanbaoDraw);
            return m;
        }

        Map<String, Object> yuanbaoWithdraw(Map<String, Object> params) {
            if (yuanbaoDraw <= 0 || yuanbao < yuanbaoDraw) {
                return fail("元宝可提现额度不足");
            }
            // payType 2 pays out to Alipay, anything else to WeChat; the account must be bound.
            int payType = num(params, "payType", 1);
            if (payType == 2 ? alipayBound != 1 : wechatBound != 1) {
                return fail(payType == 2 ? "请先绑定支付宝" : "请先绑定微信");
            }
            yuanbao -= yuanbaoDraw;
            yuanbaoDraw = 0;
            return ok(yuanbaoInfo());
        }

        static String today() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        }

        void addCoins(int amount) {
            String now = today();
            if (!now.equals(coinDay)) {
                coinDay = now;
                coinToday = 0;
            }
            coin += amount;
            if (amount > 0) {
                coinToday += amount;
            }
        }

        double cash() {
            return Math.round(coin * 100.0 / COINS_PER_YUAN) / 100.0;
        }

        Map<String, Object> ext() {
            Map<String, Object> ext = new LinkedHashMap<>();
            long now = System.currentTimeMillis();
            ext.put("uid", userId);
            ext.put("token", token);
            ext.put("coin", coin);
            ext.put("cash", cash());
            ext.put("today", (long) coinToday);
            ext.put("systime", String.valueOf(now));
            ext.put("ts", String.valueOf(now / 1000L));
            ext.put("sc", Integer.toHexString((userId + now).hashCode()));
            ext.put("ltype", wechatBound == 1 ? 1 : 0);
            ext.put("level", level);
            ext.put("duration", duration);
            ext.put("status", loggedIn ? 1 : 0);
            return ext;
        }

        Map<String, Object> envelope(int status, String msg, Object model) {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("status", status);
            out.put("msg", msg == null ? "" : msg);
            out.put("model", model);
            out.put("ext", ext());
            return out;
        }

        Map<String, Object> ok(Object model) {
            return envelope(0, "", model);
        }

        Map<String, Object> fail(String msg) {
            return envelope(1, msg, null);
        }

        Map<String, Object> user() {
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("id", userId);
            user.put("mobile", mobile);
            user.put("nickname", nickname);
            user.put("icon", icon);
            user.put("wechat", wechatBound);
            user.put("alipay", alipayBound);
            user.put("name", realName);
            user.put("idcard", idCard);
            user.put("time", registered);
            user.put("isNewMember", newMember);
            user.put("shareCode", shareCode);
            user.put("canBindShareCode", shareCode.isEmpty());
            return user;
        }

        static boolean matches(String path, String endpoint) {
            String p = path.toLowerCase(Locale.ROOT);
            String e = endpoint.toLowerCase(Locale.ROOT);
            while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
            return p.equals("/" + e) || p.endsWith("/" + e);
        }

        static String str(Map<String, Object> params, String key) {
            Object v = params.get(key);
            return v == null ? "" : String.valueOf(v);
        }

        /** Page page (from 1) of pageSize items; all of them when pageSize is 0. */
        static <T> List<T> page(List<T> all, int page, int pageSize) {
            if (pageSize <= 0) {
                return all;
            }
            int from = Math.min(all.size(), (page - 1) * pageSize);
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
        }

        static int num(Map<String, Object> params, String key, int fallback) {
            Object v = params.get(key);
            if (v instanceof Number) return ((Number) v).intValue();
            try {
                return v == null ? fallback : Integer.parseInt(String.valueOf(v).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /**
         * Answers one call; null for an unknown path.
         */
        Map<String, Object> dispatch(String path, Map<String, Object> params) {
            // Longer endpoints first, so "v2/Withdraw/WithdrawList" wins over "Withdraw/WithdrawList".
            // The SDK-side sign-in posts to the bare base URL (its path is not in the code).
            if (matches(path, "v1/login") || path.isEmpty() || "/".equals(path)) return login(params);
            if (matches(path, "v1/getuser")) return ok(user());
            if (matches(path, "blank")) return ok(new LinkedHashMap<String, Object>());
            if (matches(path, "share/bindwechat")) return bindWechat(params);
            if (matches(path, "v1/bindsharecode")) return bindShareCode(params);
            if (matches(path, "WeiXin/GetUserInfo")) return wechatUserInfo(params);
            if (matches(path, "Home/SetMemberFlag")) return setMemberFlag(params);
            if (matches(path, "Home/GetCheckinSetting")) return ok(checkinSetting());
            if (matches(path, "Home/Checkin")) return checkin(params);
            if (matches(path, "Charge/MultipleDo")) return multiple(params);
            if (matches(path, "Home/DoFirst")) return newcomerReward();
            if (matches(path, "application/checkin-list")) return ok(checkinList());
            if (matches(path, "application/checkin")) return appCheckin();
            if (matches(path, "Home/GetAppJsonConfig")) return ok(new LinkedHashMap<>(functionConfig));
            if (matches(path, "Home/GetWithdrawConfig")) return ok(new LinkedHashMap<>(withdrawConfig));
            if (matches(path, "Home/GetAbTestConfig")) return abTest(params);
            if (matches(path, "v2/Withdraw/WithdrawList") || matches(path, "Withdraw/WithdrawList2")) {
                return ok(withdrawList());
            }
            if (matches(path, "Withdraw/Withdraw2")) return withdraw(params);
            if (matches(path, "v1/AppConfig")) return ok(new LinkedHashMap<>(appConfig));
            if (matches(path, "question/yuan-bao-info")) return ok(yuanbaoInfo());
            if (matches(path, "question/yuan-bao-withdraw")) return yuanbaoWithdraw(params);
            if (matches(path, "playlet/recharge-index")) return MembershipEndpoints.rechargeIndex(this, params);
            if (matches(path, "playlet/member-info")) return MembershipEndpoints.memberInfo(this);
            if (matches(path, "pay/pay-records")) return MembershipEndpoints.payRecords(this, params);
            if (matches(path, "pay/pay-record")) return MembershipEndpoints.openOrder(this, params);
            if (matches(path, "pay/pay-callback")) return MembershipEndpoints.payCallback(this, params);
            if (matches(path, "AlipayPrivateKeyGet")) return AlipayEndpoints.privateKey(this);
            if (matches(path, "Share/AlipayRsaSign")) return AlipayEndpoints.rsaSign(this, params);
            if (matches(path, "Share/BindAlipay")) return AlipayEndpoints.bind(this, params);
            if (matches(path, "ali/ali7-days-registration-withdraw-list")) return WalletEndpoints.sevenDayList(this);
            if (matches(path, "h5/page")) return WebEndpoints.page(this, params);
            if (matches(path, "application/mission-list")) return RewardEndpoints.missionList(this);
            if (matches(path, "application/day-mission-add-count")) return RewardEndpoints.addCount(this, params);
            if (matches(path, "application/mission-complte")) return RewardEndpoints.missionComplete(this, params);
            if (matches(path, "video/video-award")) return RewardEndpoints.videoAward(this, params);
            if (matches(path, "video/index")) return RewardEndpoints.videoIndex(this);
            if (matches(path, "video/award-coin")) return RewardEndpoints.awardCoin(this, params);
            if (matches(path, "video/zhuan-quan-red-packet-coin")) return RewardEndpoints.packetCoin(this);
            if (matches(path, "video/zhuan-quan-red-packet-award")) return RewardEndpoints.packetAward(this, params);
            if (matches(path, "ad/GetAdConfig")) return AdEndpoints.adConfig(this);
            if (matches(path, "ringtone/file")) return AppServiceEndpoints.ringtoneFile(this, params);
            if (matches(path, "app/update")) return AppServiceEndpoints.update(this, params);
            if (matches(path, "app/apk")) return AppServiceEndpoints.apk(this, params);
            if (matches(path, "playlet/choiceness") && num(params, "classifyId", 0) == -2) return ok(DramaListEndpoints.latest(this, params));
            if (matches(path, "playlet/choiceness")) return ok(DramaEndpoints.page(this, params));
            if (matches(path, "playlet/top-search")) return ok(DramaEndpoints.withSource(this, topSearch(params), params));
            if (matches(path, "playlet/playlet-query")) return ok(DramaEndpoints.withSource(this, dramasByIds(params), params));
            if (matches(path, "playlet2/choiceness")) return ok(DramaEndpoints.customPage(this, params));
            if (matches(path, "playlet2/custom-classify-list")) return ok(DramaEndpoints.customClassifyList(this));
            if (matches(path, "playlet2/promotion-list")) return ok(DramaEndpoints.promotionList(this, params));
            if (matches(path, "playlet/binge-watch-list")) return ok(DramaEndpoints.bingeWatchList(this, params));
            if (matches(path, "playlet/binge-watch")) return DramaEndpoints.bingeWatch(this, params);
            if (matches(path, "playlet/number-of-plays-acc")) return DramaEndpoints.playCount(this, params);
            if (matches(path, "compilation_info")) return DramaEndpoints.cdpCompilation(this, params);
            if (matches(path, "dramas") && DramaListEndpoints.libraryOnly(params) != null) return DramaListEndpoints.libraryEpisodes(DramaListEndpoints.libraryOnly(params));
            if (matches(path, "dramas")) return DramaEndpoints.cdpDramas(this, params);
            if (matches(path, "playlet/to-search")) return ok(DramaListEndpoints.search(this, params));
            if (matches(path, "playlet/random-playlet-query")) return ok(DramaListEndpoints.random(this, params));
            if (matches(path, "playlet2/recommend-list")) return ok(DramaListEndpoints.recommend(this, params));
            if (matches(path, "playlet/in-storage")) return DramaListEndpoints.inStorage(this, params);
            if (matches(path, "playlet/playlet-delete")) return DramaListEndpoints.delete(this, params);
            if (matches(path, "compilations")) return DramaListEndpoints.compilations(this, params);
            return null;
        }

        /**
         * One page of the drama catalogue under "dramas" and "items": classifyId > 0 keeps that genre (a
         * negative or missing one keeps all), ps is the page size (0 or less: everything) and pn
         * the one-based page.
         */
        Map<String, Object> dramaPage(Map<String, Object> params) {
            int classifyId = num(params, "classifyId", -1);
            int pageSize = num(params, "ps", 0);
            int page = Math.max(1, num(params, "pn", 1));
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> drama : dramas) {
                if (classifyId <= 0 || classifyId == ((Number) drama.get("categoryId")).intValue()) {
                    matching.add(new LinkedHashMap<>(drama));
                }
            }
            List<Map<String, Object>> slice = page(matching, page, pageSize);
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("dramas", slice);
            model.put("items", slice);
            model.put("total", matching.size());
            model.put("pn", page);
            model.put("ps", pageSize);
            return model;
        }

        /**
         * The search box hints: one page (pn, ps) of the whole catalogue, any genre.
         */
        Map<String, Object> topSearch(Map<String, Object> params) {
            Map<String, Object> query = new LinkedHashMap<>(params);
            query.put("classifyId", -1);
            return dramaPage(query);
        }

        /**
         * The catalogue entries named by compilationsIds (comma separated), in that order, under
         * "items" and "dramas"; unknown ids are skipped.
         */
        Map<String, Object> dramasByIds(Map<String, Object> params) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (String id : str(params, "compilationsIds").split(",")) {
                for (Map<String, Object> drama : dramas) {
                    if (id.trim().equals(drama.get("compilationsId"))) {
                        found.add(new LinkedHashMap<>(drama));
                    }
                }
            }
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("items", found);
            model.put("dramas", found);
            model.put("total", found.size());
            return model;
        }

        /**
         * One catalogue entry, under the field names of both list readers (the app's DramaItem
         * and DramaCard).
         */
        static Map<String, Object> drama(int id, String title, String intro, int genre, int episodes) {
            Map<String, Object> m = new LinkedHashMap<>();
            String dramaId = String.valueOf(id);
            String cover = "";
            m.put("id", id);
            m.put("dramaId", dramaId);
            m.put("compilationId", dramaId);
            m.put("compilationsId", dramaId);
            m.put("title", title);
            m.put("name", title);
            m.put("intro", intro);
            m.put("introduce", intro);
            m.put("imageUrl", cover);
            m.put("coverUrl", cover);
            m.put("coverImgUrl", cover);
            m.put("region", cover);
            m.put("episodeCount", episodes);
            m.put("totalOfEpisodes", episodes);
            m.put("mode", episodes);
            m.put("categoryId", genre);
            m.put("classifyId", String.valueOf(genre));
            m.put("sequence", id - 2000);
            return m;
        }

        Map<String, Object> login(Map<String, Object> params) {
            loggedIn = true;
            String name = str(params, "nickname");
            if (!name.isEmpty()) nickname = name;
            return ok(user());
        }

        Map<String, Object> bindWechat(Map<String, Object> params) {
            if (wechatBound == 1) {
                return fail("该微信号已绑定，无需重复绑定");
            }
            wechatBound = 1;
            if (!str(params, "nickname").isEmpty()) nickname = str(params, "nickname");
            if (!str(params, "headImgUrl").isEmpty()) icon = str(params, "headImgUrl");
            return ok(user());
        }

        Map<String, Object> bindShareCode(Map<String, Object> params) {
            String code = str(params, "shareCode");
            if (code.isEmpty()) return fail("邀请码不能为空");
            if (!shareCode.isEmpty()) return fail("已绑定邀请码");
            shareCode = code;
            return ok(user());
        }

        Map<String, Object> wechatUserInfo(Map<String, Object> params) {
            String code = str(params, "code");
            if (code.isEmpty()) return fail("授权码为空");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("openid", "openid-" + Integer.toHexString(code.hashCode()));
            info.put("unionid", "unionid-" + Integer.toHexString(code.hashCode()));
            info.put("nickname", nickname);
            info.put("headimgurl", icon);
            info.put("sex", 0);
            info.put("province", "");
            info.put("city", "");
            info.put("country", "");
            info.put("language", "zh_CN");
            return ok(info);
        }

        Map<String, Object> setMemberFlag(Map<String, Object> params) {
            memberFlags.add(str(params, "type") + "|" + str(params, "value"));
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("count", memberFlags.size());
            return ok(model);
        }

        boolean checkedInToday() {
            return today().equals(lastCheckinDay);
        }

        Map<String, Object> checkinSetting() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("checkinIsOpen", true);
            m.put("checkinRemain", checkedInToday() ? 0 : 1);
            m.put("checkinKeepDays", checkinDays);
            m.put("checkinTimes", checkinDays);
            m.put("checkinCoinList", new ArrayList<Object>(checkinRewards));
            m.put("checkinList", new ArrayList<Object>(checkinRewards));
            // Seconds until the next check-in opens: 0 while today's is open.
            m.put("checkinCountdown", 0);
            m.put("checkinCloseAble", 1);
            // The check-in pop-up's switches (PopWindowConfig): the plain check-in button, no
            // automatic check-in, the pop-up opening by itself.
            m.put("ischeckin", true);
            m.put("isautocheckin", false);
            m.put("isAutoEjectWindow", true);
            m.put("countdown", 3);
            m.put("firstStatus", newcomerRewardTaken ? 0 : 1);
            m.put("firstCountdown", 3);
            m.put("firstTitle", "新人奖励");
            m.put("firstReward", newcomerReward);
            return m;
        }

        Map<String, Object> checkin(Map<String, Object> params) {
            if (checkedInToday()) {
                return fail("今日已签到");
            }
            int reward = checkinRewards.get(checkinDays % checkinRewards.size());
            checkinDays++;
            lastCheckinDay = today();
            addCoins(reward);
            String key = UUID.randomUUID().toString();
            multipleKeys.put(key, reward);
            Map<String, Object> multiple = new LinkedHashMap<>();
            multiple.put("mutiple", checkinMultiple);
            multiple.put("key", key);
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("coin", reward);
            model.put("days", checkinDays);
            model.put("mutiple", multiple);
            return ok(model);
        }

        /**
         * Days of the current 7-day round that are signed, counting today once checked in.
         */
        int signedInRound() {
            int size = checkinRewards.size();
            if (checkinDays == 0) return 0;
            return checkedInToday() ? ((checkinDays - 1) % size) + 1 : checkinDays % size;
        }

        Map<String, Object> checkinList() {
            int signed = signedInRound();
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < checkinRewards.size(); i++) {
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("day", i + 1);
                day.put("coin", checkinRewards.get(i));
                day.put("signed", i < signed);
                days.add(day);
            }
            Map<String, Object> model = new LinkedHashMap<>();
            // currentDay is today's zero-based index in days: the last signed day once checked in.
            model.put("currentDay", checkedInToday() ? signed - 1 : signed);
            model.put("days", days);
            return model;
        }

        /**
         * The same daily check-in as Home/Checkin, answered as {result, coin}.
         */
        Map<String, Object> appCheckin() {
            Map<String, Object> model = new LinkedHashMap<>();
            if (checkedInToday()) {
                model.put("result", false);
                model.put("coin", 0);
                return ok(model);
            }
            int reward = checkinRewards.get(checkinDays % checkinRewards.size());
            checkinDays++;
            lastCheckinDay = today();
            addCoins(reward);
            model.put("result", true);
            model.put("coin", reward);
            return ok(model);
        }

        Map<String, Object> multiple(Map<String, Object> params) {
            Integer base = multipleKeys.remove(str(params, "code"));
            if (base == null) {
                return fail("奖励已领取或已失效");
            }
            int extra = base * (checkinMultiple - 1);
            addCoins(extra);
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("coin", extra);
            return ok(model);
        }

        Map<String, Object> newcomerReward() {
            if (newcomerRewardTaken) {
                return fail("新人奖励已领取");
            }
            newcomerRewardTaken = true;
            newMember = false;
            addCoins(newcomerReward);
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("coin", newcomerReward);
            return ok(model);
        }

        Map<String, Object> abTest(Map<String, Object> params) {
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("abCode", num(params, "abCode", 0));
            model.put("parameters", "");
            return ok(model);
        }

        Map<String, Object> withdrawList() {
            List<Object> list = new ArrayList<>();
            for (int amount : withdrawAmounts) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("coin", amount);
                // Each amount can be withdrawn once; a used one answers remain 0.
                item.put("remain", withdrawnAmount(amount) ? 0 : 1);
                Map<String, Object> drawTypes = new LinkedHashMap<>();
                drawTypes.put("weixin", true);
                drawTypes.put("zhifubao", true);
                item.put("drawtypesupport", drawTypes);
                item.put("status", coin >= amount ? 1 : 0);
                item.put("message", coin >= amount ? "" : "金币不足");
                item.put("isMeetViewCount", true);
                list.add(item);
            }
            Map<String, Object> bind = new LinkedHashMap<>();
            bind.put("wechat", wechatBound);
            bind.put("alipay", alipayBound);
            Map<String, Object> additional = new LinkedHashMap<>();
            additional.put("loginDay", checkinDays);
            additional.put("needLoginDays", 0);
            additional.put("isCheck", checkedInToday());
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("list", list);
            model.put("bind", bind);
            model.put("wechat", wechatBound);
            model.put("additional", additional);
            model.put("todayVideoTime", (int) duration);
            model.put("records", new ArrayList<Object>(withdrawals));
            return model;
        }

        Map<String, Object> withdraw(Map<String, Object> params) {
            int amount = num(params, "coin", num(params, "amount", 0));
            if (amount <= 0 || !withdrawAmounts.contains(amount)) return fail("提现档位不存在");
            if (withdrawnAmount(amount)) return fail("该档位已提现");
            if (coin < amount) return fail("金币不足");
            // drawtype 2 pays out to Alipay, anything else to WeChat; the account must be bound.
            int drawType = num(params, "drawtype", 1);
            if (drawType == 2 ? alipayBound != 1 : wechatBound != 1) {
                return fail(drawType == 2 ? "请先绑定支付宝" : "请先绑定微信");
            }
            addCoins(-amount);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("coin", amount);
            record.put("drawtype", drawType);
            record.put("cash", amount / (double) COINS_PER_YUAN);
            record.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            withdrawals.add(record);
            return ok(record);
        }

        boolean withdrawnAmount(int amount) {
            for (Map<String, Object> record : withdrawals) {
                if (((Number) record.get("coin")).intValue() == amount) {
                    return true;
                }
            }
            return false;
        }
    }
}
