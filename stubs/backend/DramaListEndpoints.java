/*
 * Part of the backend stand-in (package backend): the endpoints of the drama list screens beyond
 * those of DramaEndpoints, answered from the same catalogue (State.dramas).
 *
 * Endpoints: playlet/to-search (dramas whose title holds "title"), playlet/random-playlet-query
 * ("ps" dramas picked at random), playlet/choiceness with classifyId -2 (the new dramas: newest,
 * i.e. highest id, first, paged by pn / ps), playlet2/recommend-list (the dramas not followed, most
 * played first).
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class DramaListEndpoints {

    private static final Random RANDOM = new Random();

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
        List<Map<String, Object>> slice = all;
        if (pageSize > 0) {
            int from = Math.min(all.size(), (page - 1) * pageSize);
            slice = new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
        }
        Map<String, Object> model = list(s, slice, params);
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
