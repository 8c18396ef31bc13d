/*
 * Part of the stand-in for the app's backend server (see BackendStandIn): the files of the app's
 * own services. ringtone/file?id=&name= answers the ringtone's audio file; app/update?
 * version= answers the newest version ({version, must, content, apk, ignore}, apk empty when the
 * asked version is not older); app/apk?version= answers that version's package file. File answers
 * go out as raw bytes (FILE_BODY), unknown ringtone ids and versions as HTTP 404.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AppServiceEndpoints {

    /** The key under which an answer carries a file's bytes instead of a JSON envelope. */
    static final String FILE_BODY = "fileBody";
    static final String LATEST_VERSION = "1.1.0";
    static final List<String> RINGTONE_IDS = Arrays.asList("3001", "3002", "3003");

    private AppServiceEndpoints() {
    }

    static Map<String, Object> ringtoneFile(BackendStandIn.State state, Map<String, Object> params) {
        String id = BackendStandIn.State.str(params, "id");
        if (!RINGTONE_IDS.contains(id)) {
            return null;
        }
        return file(("ringtone " + id + " ").getBytes(StandardCharsets.UTF_8), 16 * 1024);
    }

    static Map<String, Object> update(BackendStandIn.State state, Map<String, Object> params) {
        String asked = BackendStandIn.State.str(params, "version");
        boolean newer = compare(LATEST_VERSION, asked) > 0;
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("version", LATEST_VERSION);
        model.put("must", 0);
        model.put("content", "1. 新增铃声设置\n2. 修复已知问题");
        model.put("apk", newer ? BackendStandIn.url() + "app/apk?version=" + LATEST_VERSION : "");
        model.put("ignore", 0);
        return state.ok(model);
    }

    static Map<String, Object> apk(BackendStandIn.State state, Map<String, Object> params) {
        if (!LATEST_VERSION.equals(BackendStandIn.State.str(params, "version"))) {
            return null;
        }
        return file(("PK package " + LATEST_VERSION + " ").getBytes(StandardCharsets.UTF_8), 64 * 1024);
    }

    /** Dotted version numbers compared part by part; a missing or non-numeric part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = part(x, i) - part(y, i);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A file of the given size filled with the pattern. */
    private static Map<String, Object> file(byte[] pattern, int size) {
        byte[] body = new byte[size];
        for (int i = 0; i < size; i++) {
            body[i] = pattern[i % pattern.length];
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put(FILE_BODY, body);
        return answer;
    }
}
