/*
 * The outer class has no members of its own; it only holds the ResultCallback interface.
 */
package app.ringtone;

/**
 * 铃声音频文件获取结果。
 */
public class AudioFileManager {

    /**
     * 获取音频文件的回调：成功时给出本地文件路径，失败时给出原因（可能为 null 或空串）。
     */
    public interface ResultCallback {
        void onSuccess(String path);

        void onError(String msg);
    }
}
