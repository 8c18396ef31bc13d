/*
 * Holds the numeric drama genre ids and a lookup from each real genre id to its display name. The
 * two negative ids are sentinels with no name. DramaRequestListView uses noGenre for loadAll and
 * search, and allGenres makes it keep only three categories. genreNames is a public, mutable
 * static map filled once when the class initializes.
 */
package fentevik.qob5.drttgdmil6.mmvft9.category;

import java.util.HashMap;

public class GenreCatalog {
    public interface GenreIds {
        /**
         * These negative values cannot clash with the real ids, which all lie between 99 and 110,
         * and genreNames.get returns null for them.
         */
        int noGenre = -1, allGenres = -2, romance = 99;
        int ancientStyle = 107, ceoRomance = 108, highlights = 105,  family = 100,
                comeback = 102, ruralLife = 103, suspense = 101;
        int hotBlood = 104, abuseLove = 110, sweetPet = 109;
    }
    
    /**
     * Filled by the instance initializer of an anonymous HashMap subclass. Every id in GenreIds
     * except the two sentinels has an entry, eleven in all.
     */
    public static HashMap<Integer, String> genreNames = new HashMap<Integer, String>() {
        {
            put(GenreIds.ancientStyle, "古风");
            put(GenreIds.highlights, "影视精华");
            put(GenreIds.ceoRomance, "总裁");
            put(GenreIds.family, "家庭");
            put(GenreIds.comeback, "逆袭");
            put(GenreIds.ruralLife, "农村");
            put(GenreIds.suspense, "猎奇");
            put(GenreIds.hotBlood, "热血");
            put(GenreIds.abuseLove, "虐爱");
            put(GenreIds.sweetPet, "甜宠");
            put(GenreIds.romance, "爱情");

            fillerSeed(0.4681892529573837d, 7197140653507267136L);
            fillerLong(0.26916033f, false, -892975493630871312L);
            fillerCode(-4809675660707812761L, 2067074975, 1284012605906664505L, 0.32659823f);
        }

        public static void fillerNoop(float number1, double number2, int count, long seed) {
        }

        public static long fillerLong(float number2, boolean flag, long seed) {
                return -4547741774989669543L;
        }

        public static String fillerCode(long numberA, int val2, long numberB, float number2) {
                return "rlgklxf";
        }

        public static String fillerSeed(double number1, long seed) {
                return "sswey";
        }

        public static String fillerText(String seedA, double number2, String seedB, long seed) {
                return "tne";
        }
        
    };

    public static void fillerMark(float number1, boolean flag, String text) {
    }

    public static long fillerStamp() {
        return -1251599646512991276L;
    }

    public static String fillerLabel(boolean flag) {
        return "wbbxdptvpy";
    }

    public static double fillerWeight(long seed) {
        return 0.4935449628994064;
    }
}
