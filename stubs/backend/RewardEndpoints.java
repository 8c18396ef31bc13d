/*
 * Part of the backend stand-in (see BackendStandIn): the coin rewards of the daily missions and
 * the round red packet, with per-day and per-user state kept in State.rewards.
 *
 * Daily missions (reset each day): type 24 "watch an episode" and 25 "unlock an episode" count up
 * through application/day-mission-add-count and are claimed once through
 * application/mission-complte when done; type 26 is the watch-an-ad mission, paid through
 * video/video-award up to its target per day.
 * Round red packet: video/index gives the rounds per packet; video/award-coin pays one finished
 * circle; video/zhuan-quan-red-packet-coin opens a full ring's packet, which
 * video/zhuan-quan-red-packet-award pays out once (type 2 with a doubling code for
 * Charge/MultipleDo).
 */
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class RewardEndpoints {

    static final int MISSION_WATCH = 24;
    static final int MISSION_UNLOCK = 25;
    static final int MISSION_AD = 26;
    static final int ROUNDS_PER_PACKET = 3;
    static final int CIRCLE_COIN = 10;
    static final int PACKET_COIN = 500;

    /** The reward state of the stand-in's one user. */
    static final class Data {
        String missionDay = "";
        final Map<Integer, Integer> progress = new LinkedHashMap<>();
        final Map<Integer, Integer> claimed = new LinkedHashMap<>();
        /** The packet opened by zhuan-quan-red-packet-coin and not yet paid, in coins; 0 when none. */
        int openPacket;
        int packetsPaid;
    }

    private RewardEndpoints() {
    }

    private static Data today(BackendStandIn.State s) {
        Data d = s.rewards;
        String now = BackendStandIn.State.today();
        if (!now.equals(d.missionDay)) {
            d.missionDay = now;
            d.progress.clear();
            d.claimed.clear();
        }
        return d;
    }

    private static int target(int type) {
        return type == MISSION_AD ? 5 : 1;
    }

    private static int coin(int type) {
        return type == MISSION_WATCH ? 300 : type == MISSION_UNLOCK ? 500 : 1000;
    }

    static Map<String, Object> missionList(BackendStandIn.State s) {
        Data d = today(s);
        List<Object> missions = new ArrayList<>();
        for (int type : new int[]{MISSION_WATCH, MISSION_UNLOCK, MISSION_AD}) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", type);
            m.put("missionId", String.valueOf(type));
            m.put("progress", d.progress.getOrDefault(type, 0));
            m.put("target", target(type));
            m.put("status", d.claimed.getOrDefault(type, 0) > 0 && type != MISSION_AD ? 2 : 0);
            m.put("maxCoin", coin(type));
            missions.add(m);
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("missions", missions);
        return s.ok(model);
    }

    static Map<String, Object> addCount(BackendStandIn.State s, Map<String, Object> params) {
        int type = BackendStandIn.State.num(params, "missionType", 0);
        if (type != MISSION_WATCH && type != MISSION_UNLOCK) {
            return s.fail("任务不存在");
        }
        Data d = today(s);
        d.progress.put(type, d.progress.getOrDefault(type, 0) + 1);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("progress", d.progress.get(type));
        return s.ok(model);
    }

    static Map<String, Object> missionComplete(BackendStandIn.State s, Map<String, Object> params) {
        int type = BackendStandIn.State.num(params, "missionId", 0);
        if (type != MISSION_WATCH && type != MISSION_UNLOCK) {
            return s.fail("任务不存在");
        }
        Data d = today(s);
        if (d.claimed.getOrDefault(type, 0) > 0) {
            return s.fail("今日已领完,请明日再来");
        }
        if (d.progress.getOrDefault(type, 0) < target(type)) {
            return s.fail("任务未完成");
        }
        d.claimed.put(type, 1);
        return paid(s, coin(type));
    }

    /** One watched ad of the ad mission: paid while today's count is below the target. */
    static Map<String, Object> videoAward(BackendStandIn.State s, Map<String, Object> params) {
        int type = BackendStandIn.State.num(params, "missionId", 0);
        if (type != MISSION_AD) {
            return s.fail("任务不存在");
        }
        Data d = today(s);
        int done = d.progress.getOrDefault(type, 0);
        if (done >= target(type)) {
            return s.fail("今日已领完,请明日再来");
        }
        d.progress.put(type, done + 1);
        d.claimed.put(type, done + 1);
        return paid(s, coin(type));
    }

    private static Map<String, Object> paid(BackendStandIn.State s, int coin) {
        s.addCoins(coin);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("result", true);
        model.put("coin", coin);
        return s.ok(model);
    }

    static Map<String, Object> videoIndex(BackendStandIn.State s) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("redPacketOpen", true);
        model.put("roundpercount", ROUNDS_PER_PACKET);
        model.put("packetsPaid", s.rewards.packetsPaid);
        return s.ok(model);
    }

    /** One finished circle of the ring (type 2). */
    static Map<String, Object> awardCoin(BackendStandIn.State s, Map<String, Object> params) {
        s.addCoins(CIRCLE_COIN);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("coin", CIRCLE_COIN);
        return s.ok(model);
    }

    /** Opens the packet of a full ring; opening again before it is paid shows the same packet. */
    static Map<String, Object> packetCoin(BackendStandIn.State s) {
        Data d = s.rewards;
        if (d.openPacket == 0) {
            d.openPacket = PACKET_COIN;
        }
        return s.ok(packet(s, d.openPacket, null));
    }

    /** Pays the open packet once; type 2 also hands out a code that doubles it once. */
    static Map<String, Object> packetAward(BackendStandIn.State s, Map<String, Object> params) {
        Data d = s.rewards;
        if (d.openPacket == 0) {
            return s.fail("红包已领取");
        }
        int coin = d.openPacket;
        d.openPacket = 0;
        d.packetsPaid++;
        s.addCoins(coin);
        Map<String, Object> multiple = null;
        if (BackendStandIn.State.num(params, "type", 1) == 2) {
            String code = UUID.randomUUID().toString();
            s.multipleKeys.put(code, coin);
            multiple = new LinkedHashMap<>();
            multiple.put("multiple", s.checkinMultiple);
            multiple.put("multiplecode", code);
        }
        return s.ok(packet(s, coin, multiple));
    }

    private static Map<String, Object> packet(BackendStandIn.State s, int coin, Map<String, Object> multiple) {
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("iszhuanquan", true);
        model.put("coin", coin);
        model.put("yuanbao", s.yuanbao);
        model.put("multiple", multiple);
        return model;
    }
}
