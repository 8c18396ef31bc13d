/*
 * Part of the backend stand-in (package backend): the drama endpoints beyond the catalogue pages
 * that BackendStandIn answers itself. Lists carry each drama's "source" (the type of the "source"
 * parameter: csj 1, ks 2, cdp 3; others the default csj). State: the followed dramas (binge
 * watch) and the play counts.
 *
 * Endpoints: playlet2/choiceness (pages of one custom classify, by customClassifyId),
 * playlet2/custom-classify-list (the custom classify tabs), playlet2/promotion-list (the home
 * carousel), playlet/binge-watch [follow / unfollow], playlet/binge-watch-list (followed dramas),
 * playlet/number-of-plays-acc [play count]. The CDP content server's compilation_info and dramas
 * (a compilation and its episodes, answered as {"code", "msg", "data"}) come from the same
 * catalogue. The function config ("Home/GetAppJsonConfig") gets
 * "freevideoControl": free and locked episode counts, the unlock ad type and the home tabs per
 * source.
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DramaEndpoints {

    /** Episodes free to watch, and episodes one unlock opens. */
    static final int FREE_EPISODES = 5;
    static final int UNLOCK_EPISODES = 2;

    /** What the drama endpoints keep for the one user. */
    static final class DramaState {
        final Set<String> followed = new LinkedHashSet<>();
        final Map<String, Integer> plays = new LinkedHashMap<>();
    }

    /** Genre names, as the app's GenreCatalog shows them. */
    static final Map<Integer, String> GENRE_NAMES = new LinkedHashMap<>();

    static {
        GENRE_NAMES.put(100, "家庭");
        GENRE_NAMES.put(101, "猎奇");
        GENRE_NAMES.put(102, "逆袭");
        GENRE_NAMES.put(103, "农村");
        GENRE_NAMES.put(105, "影视精华");
        GENRE_NAMES.put(107, "古风");
        GENRE_NAMES.put(108, "总裁");
        GENRE_NAMES.put(109, "甜宠");
    }

    private DramaEndpoints() {
    }

    /** The drama config in the function config, as the app's free-video control reads it. */
    static void addConfig(BackendStandIn.State s) {
        Map<String, Object> control = new LinkedHashMap<>();
        control.put("freeVideo", FREE_EPISODES);
        control.put("lockVideo", UNLOCK_EPISODES);
        control.put("unlockvideo_adtype", 1);
        control.put("withdrawShow", true);
        control.put("firstDramaLock", false);
        List<Object> tabs = new ArrayList<>();
        tabs.add(option("精选", "-1", 0));
        tabs.add(option("逆袭", "102", 0));
        tabs.add(option("甜宠", "109", 0));
        control.put("csjItems", tabs);
        control.put("cdpItems", tabs);
        control.put("ksItems", tabs);
        s.functionConfig.put("freevideoControl", control);
    }

    static Map<String, Object> option(String name, String key, int customClassifyId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("name", name);
        m.put("key", key);
        m.put("customClassifyId", customClassifyId);
        m.put("value", name);
        return m;
    }

    /** The source type that a "source" parameter names. */
    static int sourceType(Map<String, Object> params) {
        String source = BackendStandIn.State.str(params, "source").toLowerCase();
        if ("ks".equals(source)) return 2;
        if ("cdp".equals(source)) return 3;
        return 1;
    }

    /** A catalogue page (see BackendStandIn.State.dramaPage) with each drama's source. */
    static Map<String, Object> page(BackendStandIn.State s, Map<String, Object> params) {
        return withSource(s, s.dramaPage(params), params);
    }

    static Map<String, Object> withSource(BackendStandIn.State s, Map<String, Object> model,
                                          Map<String, Object> params) {
        int source = sourceType(params);
        for (String key : new String[]{"items", "dramas"}) {
            Object list = model.get(key);
            if (list instanceof List) {
                for (Object item : (List<?>) list) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> drama = (Map<String, Object>) item;
                    drama.put("source", source);
                    drama.put("isBingeWatch", s.drama.followed.contains(String.valueOf(drama.get("compilationsId"))));
                }
            }
        }
        model.put("list", model.get("items"));
        return model;
    }

    /** playlet2/choiceness: custom classify ids are the genre ids. */
    static Map<String, Object> customPage(BackendStandIn.State s, Map<String, Object> params) {
        Map<String, Object> query = new LinkedHashMap<>(params);
        query.put("classifyId", BackendStandIn.State.num(params, "classifyId", -1));
        return page(s, query);
    }

    /** playlet2/custom-classify-list: one tab per genre the catalogue holds, after "精选". */
    static Map<String, Object> customClassifyList(BackendStandIn.State s) {
        List<Object> items = new ArrayList<>();
        items.add(option("精选", "-1", -1));
        Set<Integer> genres = new LinkedHashSet<>();
        for (DramaCatalogue.Entry entry : DramaCatalogue.all()) {
            genres.add(entry.genre);
        }
        for (int genre : genres) {
            items.add(option(GENRE_NAMES.getOrDefault(genre, String.valueOf(genre)), String.valueOf(genre), genre));
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("classifyItems", items);
        return model;
    }

    /** playlet2/promotion-list: the first five dramas. */
    static Map<String, Object> promotionList(BackendStandIn.State s, Map<String, Object> params) {
        Map<String, Object> query = new LinkedHashMap<>(params);
        query.put("classifyId", -1);
        query.put("ps", 5);
        query.put("pn", 1);
        return page(s, query);
    }

    /** playlet/binge-watch: isfocus 1 follows, 0 unfollows; unknown dramas fail. */
    static Map<String, Object> bingeWatch(BackendStandIn.State s, Map<String, Object> params) {
        String id = BackendStandIn.State.str(params, "compilationsId");
        if (!isKnown(id)) {
            return s.fail("短剧不存在");
        }
        if (BackendStandIn.State.num(params, "isfocus", 0) == 1) {
            s.drama.followed.add(id);
        } else {
            s.drama.followed.remove(id);
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("message", "success");
        model.put("isBingeWatch", s.drama.followed.contains(id));
        return s.ok(model);
    }

    /** playlet/binge-watch-list: the followed dramas, latest first, paged by pn / ps. */
    static Map<String, Object> bingeWatchList(BackendStandIn.State s, Map<String, Object> params) {
        List<String> ids = new ArrayList<>(s.drama.followed);
        java.util.Collections.reverse(ids);
        Map<String, Object> query = new LinkedHashMap<>(params);
        query.put("compilationsIds", String.join(",", ids));
        Map<String, Object> model = withSource(s, s.dramasByIds(query), params);
        @SuppressWarnings("unchecked")
        List<Object> all = (List<Object>) model.get("items");
        int pageSize = BackendStandIn.State.num(params, "ps", 0);
        int page = Math.max(1, BackendStandIn.State.num(params, "pn", 1));
        List<Object> slice = BackendStandIn.State.page(all, page, pageSize);
        model.put("items", slice);
        model.put("dramas", slice);
        model.put("list", slice);
        return model;
    }

    /** playlet/number-of-plays-acc: one more play of the drama. */
    static Map<String, Object> playCount(BackendStandIn.State s, Map<String, Object> params) {
        String id = BackendStandIn.State.str(params, "compilationsId");
        if (!isKnown(id)) {
            return s.fail("短剧不存在");
        }
        int plays = s.drama.plays.getOrDefault(id, 0) + 1;
        s.drama.plays.put(id, plays);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("compilationsId", id);
        model.put("plays", plays);
        return s.ok(model);
    }

    /** The CDP content server's answer: {"code": 0 or 1, "msg", "data"}. */
    static Map<String, Object> cdpAnswer(Object data, String failure) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", failure == null ? 0 : 1);
        out.put("msg", failure == null ? "" : failure);
        out.put("data", data);
        return out;
    }

    /** compilation_info: one compilation (drama) by compilationsId. */
    static Map<String, Object> cdpCompilation(BackendStandIn.State s, Map<String, Object> params) {
        String id = BackendStandIn.State.str(params, "compilationsId");
        if (!isKnown(id)) {
            return cdpAnswer(null, "合集不存在");
        }
        DramaCatalogue.Entry entry = DramaCatalogue.find(Long.parseLong(id.trim()));
        Map<String, Object> drama = BackendStandIn.State.drama((int) entry.id, entry.title, entry.intro,
                entry.genre, entry.episodes);
        drama.put("isMembership", "0");
        drama.put("type", GENRE_NAMES.getOrDefault(entry.genre, ""));
        return cdpAnswer(drama, null);
    }

    /** dramas: the episodes of a compilation, paged by pageNum / pageSize (0: all). */
    static Map<String, Object> cdpDramas(BackendStandIn.State s, Map<String, Object> params) {
        String id = BackendStandIn.State.str(params, "compilationsId");
        if (!isKnown(id)) {
            return cdpAnswer(null, "合集不存在");
        }
        DramaCatalogue.Entry entry = DramaCatalogue.find(Long.parseLong(id.trim()));
        int pageSize = BackendStandIn.State.num(params, "pageSize", 0);
        int page = Math.max(1, BackendStandIn.State.num(params, "pageNum", 1));
        int from = pageSize > 0 ? (page - 1) * pageSize + 1 : 1;
        int to = pageSize > 0 ? Math.min(entry.episodes, from + pageSize - 1) : entry.episodes;
        List<Object> episodes = new ArrayList<>();
        for (int n = from; n <= to; n++) {
            Map<String, Object> episode = new LinkedHashMap<>();
            episode.put("id", entry.id * 1000 + n);
            episode.put("name", "第" + n + "集");
            episode.put("label", "第" + n + "集");
            episode.put("url", "video/" + entry.id + "/" + n + ".mp4");
            episode.put("coverUrl", "");
            episode.put("version", 1);
            episodes.add(episode);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", episodes);
        data.put("dramas", episodes);
        data.put("total", entry.episodes);
        return cdpAnswer(data, null);
    }

    static boolean isKnown(String id) {
        try {
            return DramaCatalogue.find(Long.parseLong(id.trim())) != null;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
