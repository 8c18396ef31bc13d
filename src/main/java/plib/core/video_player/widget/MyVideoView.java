/*
 * Plays one looping video from a URL string in a platform VideoView, gated by flags. prepare or
 * init must set prepared before any address is loaded. destroy sets released, which blocks later
 * loads and resumes until prepare clears it. The prepared listener starts playback only when the
 * view is not paused or released, so a pause made while loading keeps the video from starting.
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 单个视频的播放器视图：内部用系统 VideoView 播放 setSource 给出的地址。prepare 之后才会播放；
 * setSupportHandPause 打开时点按暂停 / 继续；setAutoDestroyOnDetachedFromWindow 打开时（默认）
 * 从窗口移除即 destroy，关闭时可在不同容器之间移动而不中断。release 只停掉当前视频，destroy 后不再播放。
 */
public class MyVideoView extends FrameLayout {

    private final VideoView videoView;
    private boolean autoDestroyOnDetached = true;
    private boolean supportHandPause;
    private boolean prepared;
    private boolean paused;
    private boolean released;
    /**
     * Null after release, so resume then does nothing until a new source is set.
     */
    private String source;

    public MyVideoView(@NonNull Context context) {
        this(context, null);
    }

    public MyVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Runs after each load finishes, so every video loops.
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            if (!paused && !released) {
                videoView.start();
            }
        });
        setOnClickListener(v -> {
            if (!supportHandPause) {
                return;
            }
            if (paused) {
                resume();
            } else {
                pause();
            }
        });
    }

    public void setAutoDestroyOnDetachedFromWindow(boolean autoDestroy) {
        this.autoDestroyOnDetached = autoDestroy;
    }

    public void setSupportHandPause(boolean support) {
        this.supportHandPause = support;
    }

    /** 允许播放；之前已设置的地址随即开始加载。 */
    public void prepare() {
        prepared = true;
        released = false;
        if (!TextUtils.isEmpty(source)) {
            videoView.setVideoURI(Uri.parse(source));
        }
    }

    /** 与 prepare 相同：允许播放。 */
    public void init() {
        prepare();
    }

    /** 设置并加载新的播放地址（prepare 之前只记录）。 */
    public void setSource(String url) {
        source = url;
        // A new source clears the paused flag, so it starts once loaded; call pause afterwards to
        // hold it.
        paused = false;
        // Before prepare or after destroy, the URL is only kept, and prepare loads it later.
        if (prepared && !released && !TextUtils.isEmpty(url)) {
            videoView.setVideoURI(Uri.parse(url));
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void resume() {
        if (released) {
            return;
        }
        paused = false;
        // Starting needs both prepared and a source; otherwise only the flag is cleared.
        if (prepared && !TextUtils.isEmpty(source)) {
            videoView.start();
        }
    }

    /** 停止并释放当前视频；之后 setSource 可播放下一个。 */
    public void release() {
        // prepared stays true here, so the next setSource loads at once.
        videoView.stopPlayback();
        source = null;
    }

    /** 停止播放且不再播放（直到再次 prepare）。 */
    public void destroy() {
        released = true;
        prepared = false;
        release();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With auto destroy off, detaching leaves the video loaded, and stopping it is left to
        // release or destroy.
        if (autoDestroyOnDetached) {
            destroy();
        }
    }
}
