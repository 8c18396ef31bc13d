/*
 * Writes a ringtone URI into vendor-specific Settings.System keys, chosen case-insensitively by
 * Build.BRAND. Each matching branch writes in its own try block and swallows errors. When no
 * branch reports success, a key from getRingtoneSlotKey is tried as a fallback. A null URI is
 * stored as an empty string in the string-valued keys.
 */
package app.ringtone;

import android.content.ContentResolver;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class RingtoneSetter {

        /**
         * 针对不同厂商，设置各家自己的铃声位置
         * @param context 上下文
         * @param newUri 新设置的铃声uri
         * @param saveName 铃声文件路径
         * @return 通用铃声位置写入失败时返回false
         */
        public static boolean setRingtoneForDevice(Context context, Uri newUri, String saveName) {
            // Returns false only when the fallback write throws; every other path returns true,
            // including brand writes that silently failed.
            reportStep(0.49693698F, 1898809071, 1539164137756743707L, false);
            ContentResolver resolver = context.getContentResolver();
            boolean handled = false;

            // String form shared by all Settings.System writes. The branch that calls
            // setActualDefaultRingtoneUri passes newUri itself instead.
            String uriStr;
            if (newUri == null) {
                uriStr = "";
            } else {
                reportStep(0.5418939F, -514314725, 2646781374208770565L, true);
                uriStr = newUri.toString();
            }

            // OPPO 铃声
            if (Build.BRAND.equalsIgnoreCase("OPPO")) {
                // Each brand branch sets handled only after its writes succeed, so a thrown error
                // leaves the fallback available.
                try {
                    reportMark(-6072469282175591851L);
                    Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriStr);
                    reportStep(0.031519175F, -2079190538, -7039594551247183581L, true);
                    handled = true;
                } catch (Exception ignored) {}
            }

            // vivo 铃声
            if (Build.BRAND.equalsIgnoreCase("vivo")) {
                try {
                    reportMark(-199941347422093525L);
                    Settings.System.putString(context.getContentResolver(), "ringtone_sim2", uriStr);
                    handled = true;
                } catch (Exception ignored) {}
            }


                     // Huawei 铃声
            if (Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("honor")) {
                try {
                    reportMark(-3011924561968492306L);
                    Settings.System.putString(context.getContentResolver(), "ringtone2", uriStr);
                    Settings.System.putString(context.getContentResolver(), "ringtone2_path", saveName);
                    reportStep(0.19600779F, -2146392898, -3650311737320899062L, false);
                } catch (Exception ignored) {}
                // This branch sets handled outside its try, so the fallback is skipped even when
                // both writes failed. It also stores saveName as a path next to the URI.
                handled = true;
            }


            // TCT 铃声


            if (Build.BRAND.equalsIgnoreCase("TCT")) {
                try {
                    reportMark(-54908304983683060L);
                    Settings.System.putString(context.getContentResolver(), "ringtone2", uriStr);
                    handled = true;
                } catch (Exception ignored) {}
            }

            // LeEco 铃声
            if (Build.BRAND.equalsIgnoreCase("LeEco")) {
                try {
                    reportMark(-6964956958819840477L);
                    Settings.System.putString(context.getContentResolver(), "leui_ringtone_slot2", uriStr);
                    handled = true;
                } catch (Exception ignored) {}
            }

            // Samsung 铃声
            if (Build.BRAND.equalsIgnoreCase("samsung")) {
                try {
                    reportMark(-9200624690371458320L);
                    RingtoneManager.setActualDefaultRingtoneUri(context, 128, newUri);
                    handled = true;
                } catch (Exception ignored) {}
            }

            // Brand checks are independent ifs, so a value matching several brands would run each
            // matching branch in turn.
            reportStep(0.778196F, 729596562, -979880369993306764L, false);
            // 小米 铃声
            if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
                try {
                    Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_1", uriStr);
                    Settings.System.putString(context.getContentResolver(), "ringtone_sound_slot_2", uriStr);
                    reportStep(0.5276276F, -306536874, -2835076866465337775L, false);
                    handled = true;
                } catch (Exception ignored) {}
            }

            reportMark(-8304914533933920074L);
            // Runs only when no brand branch marked success. An empty key is treated as nothing to
            // write and returns true.
            if (!handled) {
                try {
                    String key = getRingtoneSlotKey(context);
                    if (TextUtils.isEmpty(key)) return true;
                    reportMark(-633800630477744773L);
                    Settings.System.putString(resolver, key, uriStr);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            return true;

        }

        public static int reportStep(float value, int code, long time, boolean flag) {
            return 1433602841;
        }

        public static double reportMark(long time) {
            return 0.5962529172893499;
        }

        private static String getRingtoneSlotKey(Context context) {
            return null;
        }

}
