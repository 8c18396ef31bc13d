/*
 * Stand-in data (part of the backend stand-in): the one drama catalogue that the backend stand-in
 * serves (playlet/* endpoints) and that the content SDK stand-ins (com.bytedance.sdk.dp,
 * com.kwad.sdk.api) list and play, so a drama has the same id, title and episode count wherever
 * the app meets it. Genre ids are the app's (GenreCatalog). Every fifth drama is a member drama.
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DramaCatalogue {

    /** One drama: id, title, intro, genre id and episode count. */
    public static final class Entry {
        public final long id;
        public final String title;
        public final String intro;
        public final int genre;
        public final int episodes;

        Entry(long id, String title, String intro, int genre, int episodes) {
            this.id = id;
            this.title = title;
            this.intro = intro;
            this.genre = genre;
            this.episodes = episodes;
        }

        /** Member dramas play only for members (the app's "vip" source). */
        public boolean isVip() {
            return id % 5 == 0;
        }
    }

    private static final List<Entry> ENTRIES;

    static {
        List<Entry> list = new ArrayList<>();
        list.add(new Entry(2001, "古城旧事", "古风宅院里的一段往事", 107, 60));
        list.add(new Entry(2002, "逆风翻盘", "小人物一路逆袭", 102, 80));
        list.add(new Entry(2003, "甜甜的日常", "两个人的甜蜜生活", 109, 40));
        list.add(new Entry(2004, "名场面合集", "影视精华片段", 105, 24));
        list.add(new Entry(2005, "家的温度", "一家人的冷暖故事", 100, 50));
        // More dramas so that lists have more than one page: names from two word lists.
        String[] first = {"重生", "归来", "心动", "山村", "迷雾"};
        String[] second = {"之恋", "人生", "时光", "岁月", "风云"};
        int[] genres = {108, 102, 109, 103, 101};
        long id = 2006;
        for (int i = 0; i < first.length; i++) {
            for (int j = 0; j < second.length; j++) {
                String title = first[i] + second[j];
                list.add(new Entry(id, title, title + "的故事", genres[i], 20 + (int) (id % 7) * 5));
                id++;
            }
        }
        ENTRIES = Collections.unmodifiableList(list);
    }

    private DramaCatalogue() {
    }

    public static List<Entry> all() {
        return ENTRIES;
    }

    /** The entry with this id, or null. */
    public static Entry find(long id) {
        for (Entry entry : ENTRIES) {
            if (entry.id == id) {
                return entry;
            }
        }
        return null;
    }
}
