/*
 * Part of the backend stand-in (package backend): the endpoints of the drama list screens beyond
 * those of DramaEndpoints, answered from the same catalogue (State.dramas).
 *
 * Endpoints: playlet/to-search (dramas whose title holds "title"), playlet/random-playlet-query
 * ("ps" dramas picked at random), playlet/choiceness with classifyId -2 (the new dramas: newest,
 * i.e. highest id, first, paged by pn / ps), playlet2/recommend-list (the dramas not followed, most
 * played first), playlet/in-storage [dramas added or replaced from "playletStoreJson"],
 * playlet/playlet-delete [dramas removed, ids separated by "|" or ","].
 * The CDP content server's library (compilations: its compilations, paged by pageNum / pageSize,
 * 0: all; dramas of a compilation only it holds) is the catalogue without the last drama (taken
 * off the library) and with LIBRARY_ONLY, two dramas the backend does not list until uploaded.
 */
package backend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class DramaListEndpoints {

    private static final Random RANDOM = new Random();

    /** Dramas only the CDP content server's library holds. */
    static final List<DramaCatalogue.Entry> LIBRARY_ONLY = new ArrayList<>();

    static {
        LIBRARY_ONLY.add(new DramaCatalogue.Entry(2031, "海岛来信", "海岛上的一封旧信", 109, 30));
        LIBRARY_ONLY.add(new DramaCatalogue.Entry(2032, "春日请柬", "一场迟到的婚礼", 100, 36));
    }

    private DramaListEndpoints() {
    }

    /** playlet/to-search: the dramas whose title holds the query (case-insensitive), catalogue order. */
    static Map<String, Object> search(BackendStandIn.State s, Map<String, Object> params) {
        String title = BackendStandIn.State.str(params, "title").trim().toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        if (!title.isEmpty()) {
            for (Map<String, Object> drama : s.dramas) {
                if (String.valueOf(drama.get("title")).toLowerCase().contains(title)) {
                    found.add(new LinkedHashMap<>(drama));
                }
            }
        }
        return list(s, found, params);
    }

    /** playlet/random-playlet-query: "ps" (default 1) different dramas drawn at random. */
    static Map<String, Object> random(BackendStandIn.State s, Map<String, Object> params) {
        List<Map<String, Object>> all = new ArrayList<>(s.dramas);
        Collections.shuffle(all, RANDOM);
        int count = Math.min(all.size(), Math.max(1, BackendStandIn.State.num(params, "ps", 1)));
        List<Map<String, Object>> picked = new ArrayList<>();
        for (Map<String, Object> drama : all.subList(0, count)) {
            picked.add(new LinkedHashMap<>(drama));
        }
        return list(s, picked, params);
    }

    /** playlet/choiceness, classifyId -2: the whole catalogue, newest first, one page (pn, ps). */
    static Map<String, Object> latest(BackendStandIn.State s, Map<String, Object> params) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> drama : s.dramas) {
            all.add(new LinkedHashMap<>(drama));
        }
        all.sort((a, b) -> Long.compare(((Number) b.get("id")).longValue(), ((Number) a.get("id")).longValue()));
        int pageSize = BackendStandIn.State.num(params, "ps", 0);
        int page = Math.max(1, BackendStandIn.State.num(params, "pn", 1));
        Map<String, Object> model = list(s, BackendStandIn.State.page(all, page, pageSize), params);
        model.put("total", all.size());
        return model;
    }

    /**
     * playlet2/recommend-list: the dramas the user does not follow, the most played (play counts
     * of DramaEndpoints) first, then in catalogue order; "ps" of them (default 10).
     */
    static Map<String, Object> recommend(BackendStandIn.State s, Map<String, Object> params) {
        List<Map<String, Object>> picked = new ArrayList<>();
        for (Map<String, Object> drama : s.dramas) {
            if (!s.drama.followed.contains(String.valueOf(drama.get("compilationsId")))) {
                picked.add(new LinkedHashMap<>(drama));
            }
        }
        picked.sort((a, b) -> Integer.compare(plays(s, b), plays(s, a)));
        int count = Math.min(picked.size(), Math.max(1, BackendStandIn.State.num(params, "ps", 10)));
        return list(s, new ArrayList<>(picked.subList(0, count)), params);
    }

    private static int plays(BackendStandIn.State s, Map<String, Object> drama) {
        return s.drama.plays.getOrDefault(String.valueOf(drama.get("compilationsId")), 0);
    }

    /** The CDP content server's library: the catalogue without its last drama, then LIBRARY_ONLY. */
    static List<DramaCatalogue.Entry> library() {
        List<DramaCatalogue.Entry> all = new ArrayList<>(DramaCatalogue.all());
        all.remove(all.size() - 1);
        all.addAll(LIBRARY_ONLY);
        return all;
    }

    static DramaCatalogue.Entry libraryOnly(Map<String, Object> params) {
        String id = BackendStandIn.State.str(params, "compilationsId").trim();
        for (DramaCatalogue.Entry entry : LIBRARY_ONLY) {
            if (String.valueOf(entry.id).equals(id)) {
                return entry;
            }
        }
        return null;
    }

    /** compilations (CDP content server): the library's compilations, answered as {"code", "msg", "data"}. */
    static Map<String, Object> compilations(BackendStandIn.State s, Map<String, Object> params) {
        List<Object> items = new ArrayList<>();
        for (DramaCatalogue.Entry entry : library()) {
            items.add(BackendStandIn.State.drama((int) entry.id, entry.title, entry.intro, entry.genre, entry.episodes));
        }
        int pageSize = BackendStandIn.State.num(params, "pageSize", 0);
        int page = Math.max(1, BackendStandIn.State.num(params, "pageNum", 1));
        List<Object> slice = BackendStandIn.State.page(items, page, pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", slice);
        data.put("dramas", slice);
        data.put("total", items.size());
        return DramaEndpoints.cdpAnswer(data, null);
    }

    /** dramas (CDP content server) of a compilation only the library holds: all its episodes. */
    static Map<String, Object> libraryEpisodes(DramaCatalogue.Entry entry) {
        List<Object> episodes = new ArrayList<>();
        for (int n = 1; n <= entry.episodes; n++) {
            Map<String, Object> episode = new LinkedHashMap<>();
            episode.put("id", entry.id * 1000 + n);
            episode.put("sequence", n);
            episode.put("title", "第" + n + "集");
            episode.put("originalVideoUrl", "video/" + entry.id + "/" + n + ".mp4");
            episodes.add(episode);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", episodes);
        data.put("dramas", episodes);
        data.put("total", entry.episodes);
        return DramaEndpoints.cdpAnswer(data, null);
    }

    /**
     * playlet/in-storage: each drama of "playletStoreJson" (compilationsId, title, introduce,
     * classifyId, totalOfEpisodes) joins the catalogue the backend serves, replacing one with the
     * same id; an entry without id or title refuses the whole upload.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> inStorage(BackendStandIn.State s, Map<String, Object> params) {
        Object parsed = new Gson().fromJson(BackendStandIn.State.str(params, "playletStoreJson"), Object.class);
        if (!(parsed instanceof List) || ((List<?>) parsed).isEmpty()) {
            return s.fail("没有要入库的短剧");
        }
        List<Map<String, Object>> added = new ArrayList<>();
        for (Object item : (List<?>) parsed) {
            Map<String, Object> drama = item instanceof Map ? (Map<String, Object>) item : new LinkedHashMap<>();
            String id = BackendStandIn.State.str(drama, "compilationsId").trim();
            String title = BackendStandIn.State.str(drama, "title").trim();
            if (!id.matches("\\d+") || title.isEmpty()) {
                return s.fail("短剧信息不完整");
            }
            added.add(BackendStandIn.State.drama(Integer.parseInt(id), title, BackendStandIn.State.str(drama, "introduce"),
                    BackendStandIn.State.num(drama, "classifyId", 0), BackendStandIn.State.num(drama, "totalOfEpisodes", 0)));
        }
        for (Map<String, Object> drama : added) {
            remove(s, String.valueOf(drama.get("compilationsId")));
            s.dramas.add(drama);
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("count", added.size());
        model.put("total", s.dramas.size());
        return s.ok(model);
    }

    /** playlet/playlet-delete: the dramas named by compilationsIds leave the catalogue; none known fails. */
    static Map<String, Object> delete(BackendStandIn.State s, Map<String, Object> params) {
        int removed = 0;
        for (String id : BackendStandIn.State.str(params, "compilationsIds").split("[|,]")) {
            if (!id.trim().isEmpty() && remove(s, id.trim())) {
                removed++;
            }
        }
        if (removed == 0) {
            return s.fail("没有可删除的短剧");
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("count", removed);
        return s.ok(model);
    }

    private static boolean remove(BackendStandIn.State s, String id) {
        return s.dramas.removeIf(drama -> id.equals(String.valueOf(drama.get("compilationsId"))));
    }

    /** A list answer under "dramas" / "items" / "list" / "dramaList" with each drama's source and follow flag. */
    static Map<String, Object> list(BackendStandIn.State s, List<Map<String, Object>> dramas,
                                    Map<String, Object> params) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("dramas", dramas);
        model.put("items", dramas);
        model.put("total", dramas.size());
        DramaEndpoints.withSource(s, model, params);
        model.put("dramaList", dramas);
        return model;
    }
}
