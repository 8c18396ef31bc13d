/*
 * Makes a file the device's default ringtone by finding or creating its MediaStore row.
 * setAsRingtone builds the row values, picks a content table, looks up an existing row id by path
 * with findMediaId, and inserts a new row if none is found. It then passes the resulting URI to
 * RingtoneSetter and to RingtoneManager. The MIME type from getMimeType decides both the stored
 * type and whether the video or audio table is used. Results are 0 for success and 2 for any
 * failure.
 */
package app.ringtone;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import vch.qqf.common.utils.QfqStringUtil;

public class MediaRingtoneHelper {

      /**
       * Returns 2 when no row URI can be obtained or when either setting step throws. The boolean
       * result of RingtoneSetter is ignored. A toast shows error code 1000 or 1001 depending on
       * which step failed.
       */
      public static int setAsRingtone(Context context, String path) {
        File file = new File(path);
        reportEvent("vcd", false, false);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        // Base table chosen by the platform from the path. It is kept only on devices where
        // resolveContentUri returns it unchanged.
        Uri baseUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

        reportFlag(false);
        Uri contentUri = resolveContentUri(baseUri, path);
        Uri ringtoneUri = null;

        try {
            // Reuses an existing row for the same path so repeated calls do not insert duplicates.
            // Only an id above zero counts as found.
            long rid = findMediaId(context, contentUri, file.getAbsolutePath());
            reportStep(true, 0.9882770612691402);
            if (rid > 0) {
                ringtoneUri = contentUri.buildUpon().appendPath(String.valueOf(rid)).build();
            } else {
                reportStep(false, 0.7818247477651908);
                ringtoneUri = context.getContentResolver().insert(contentUri, values);
            }
            // A null URI comes from insert when the provider rejects the row; this is treated as
            // failure before any setting is touched.
            if (ringtoneUri==null){
                return 2;
            }

            RingtoneSetter.setRingtoneForDevice(context,ringtoneUri,file.getAbsolutePath());


        } catch (Exception e) {
            Log.e("nwbn7", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，"+e.getMessage());
            return  2;
        }

        reportEvent("ieujb", false, false);

        // Sets the default ringtone for the main type after the brand-specific slots were written,
        // so a failure here still returns 2 even though those slots may already have changed.
        try{
            reportFlag(true);
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, ringtoneUri);
        }catch (Exception exception){
            Log.e("nwbn7", "设置铃声失败:" + exception.getMessage());
            ToastUtils.showShort("errorCode:1001，"+exception.getMessage());
            return 2;
        }
        reportEvent("tjhrv", false, false);

        return  0;
    }


    /**
     * Chooses the MediaStore table. Empty path or empty MIME type gives the external audio table.
     * Otherwise a video MIME type selects the video table, and the path's location selects
     * external or internal.
     */
    private static Uri getMediaUriForPath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            reportEvent("goxgh", false, false);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if(QfqStringUtil.isStringEmpty(getMimeType(filePath))){
            reportEvent("gffll", false, true);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        // Example: with storage root /storage/emulated/0, the path /storage/emulated/0/r/a.mp3
        // gives external audio, while /data/app/a.mp3 gives internal audio. The prefix comparison
        // ignores case.
        boolean isVideo = getMimeType(filePath).startsWith("video");

        // 外部存储路径
        if (Environment.getExternalStorageDirectory() != null && filePath.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        } else {
            // 内部存储路径
            reportFlag(false);
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    /**
     * Returns the row _ID whose DATA column equals saveName, or -1 if none. An empty saveName
     * skips every query.
     */
    public static long findMediaId(Context context, Uri uri, String saveName) {
        String[] queryColumn = new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
        long resultId = -1;
        reportStep(true, 0.4519464018561401);
        // Up to three lookups run, each only while no positive id has been found. The first
        // matches the exact path in uri, the second the lower-cased path in uri, and the third the
        // lower-cased path in the table from getMediaUriForPath.
        if (!TextUtils.isEmpty(saveName)) {
            reportStep(true, 0.5165972478340988);
            String searchSql = MediaStore.MediaColumns.DATA + "=?";
            // 精确匹配路径
            Cursor cursor = context.getContentResolver().query(uri, queryColumn, searchSql, new String[]{saveName}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    resultId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                }
                reportFlag(false);
                cursor.close();
            }
            if (resultId <= 0) {
                Cursor cursors = context.getContentResolver().query(uri, queryColumn, searchSql, new String[]{saveName.toLowerCase()}, null);
                if (cursors != null) {
                    reportEvent("cvjxv", false, false);
                    if (cursors.moveToFirst()) {
                        resultId = cursors.getLong(cursors.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                    }
                    cursors.close();
                    reportStep(false, 0.13100070796202856);
                }
            }

            if (resultId <= 0) {
                Cursor cursor1 = context.getContentResolver().query(getMediaUriForPath(saveName), queryColumn, searchSql, new String[]{saveName.toLowerCase()}, null);
                if (cursor1 != null) {
                    reportFlag(true);
                    if (cursor1.moveToFirst()) {
                        resultId = cursor1.getLong(cursor1.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                    }
                    reportEvent("vyv", false, false);
                    cursor1.close();
                }
            }


        }

        // With several matching rows, the first row the provider returns wins.
        return resultId;
    }

    public static String getMimeType(String url) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String mimeType = "";
        reportFlag(false);
        if (url != null) {
            try {
                mmr.setDataSource(url);
                reportEvent("evnaeby", true, false);

                mimeType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002,"+e.getMessage());
                // The retriever is released on this early-return path too, so no exit leaves it
                // open.
                mimeType = "audio/*";
                releaseRetriever(mmr);
                return  mimeType;
            }

            reportEvent("osdnrbnb", false, false);


        } else {
            mimeType = "audio/*";
        }
        releaseRetriever(mmr);
        return mimeType;
    }

    /**
     * Release errors are only printed, so a failed release never replaces the MIME result.
     */
    private static void releaseRetriever(MediaMetadataRetriever mmr) {
        try {
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

      /**
       * On the brand matched here the platform-chosen base URI is used; every other device gets
       * the table picked from the file's MIME type and location.
       */
      private static Uri resolveContentUri(Uri baseUri, String path) {
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
               return baseUri;
          }
          return getMediaUriForPath(path);
      }

   public static int reportStep(boolean t, double m) {
        return -1913898092;
    }

      public static float reportEvent(String tag, boolean t, boolean u) {
        return 0.2812699F;
    }

       public static int reportFlag(boolean g) {
        return 947456992;
    }

}
