/*
 * Compares the MD5 of the app's first signing certificate with an expected hex fingerprint and
 * ends the app on a mismatch. The expected value may contain colons and any letter case, since
 * colons are stripped and the comparison ignores case. Shutdown finishes and removes every task of
 * the app, then kills the process and exits the VM. Any exception during verification is printed
 * and swallowed, so the app keeps running in that case.
 */
package app.device4;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

public class SignatureVerifier {
    public static void verifySignature(Context context, String packageSignMd5) {
        try {
            // An empty expected value turns the check off instead of forcing a mismatch.
            if (TextUtils.isEmpty(packageSignMd5)) {
                return;
            }

            PackageManager packageManager = context.getPackageManager();
            // Only the first signature is compared, even when the package carries several.
            PackageInfo info = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if(signatures == null || signatures.length <= 0){
                return;
            }
            // Produces 32 lowercase hex characters, for example "ab01..." for digest bytes 0xAB,
            // 0x01.
            String md5HexByteStr = md5Hex(signatures[0].toByteArray());
            // For example, "AB:01:CD..." becomes "AB01CD...", which equals "ab01cd..." ignoring
            // case.
            if (!(md5HexByteStr.equalsIgnoreCase(packageSignMd5.replace(":", "")))) {
                //证书签名不一致,杀死进程
                killApp(context);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 杀死进程
     */
    public static void killApp(Context context) {
        // The application context avoids tying the shutdown to the caller's component.
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
        // Removing each task first also takes the app out of the recents list before the process
        // dies.
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
        }
        // System.exit follows the process kill in case the process is still running.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }


    /**
     * MD5 hex
     */
    public static String md5Hex(byte[] bytes) {
        // If digest setup throws, the exception is printed and whatever was appended so far is
        // returned instead of being rethrown.
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest md5 = MessageDigest
                    .getInstance("MD5");
            md5.reset();
            md5.update(bytes);
            byte[] resultByte = md5.digest();
            for (byte b : resultByte) {
                // Masking turns the signed byte into 0 to 255, so -1 becomes 255, written as "ff".
                int i = b & 0xff;
                // Values below 16 print as one hex digit and get a leading 0: 10 prints "a" and is
                // written "0a", keeping two characters per byte.
                if (Integer.toHexString(i).length() == 1)
                    sb.append("0").append(
                            Integer.toHexString(i));
                else
                    sb.append(Integer.toHexString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
