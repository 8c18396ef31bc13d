package app.marquee;

import android.os.Handler;
import android.widget.TextSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Rotates a list of texts through a TextSwitcher: the first text shows on start(), then the next
 * one every few seconds on the given handler, wrapping around at the end. stop() halts rotation.
 */
public class AdManager3 implements Runnable {
    private static final long INTERVAL_MS = 3000L;

    private final Handler handler;
    private final TextSwitcher switcher;
    private final List<String> texts = new ArrayList<>();
    private int currentIndex;
    private boolean running;

    public AdManager3(Handler handler, TextSwitcher switcher) {
        this.handler = handler;
        this.switcher = switcher;
    }

    /**
     * Replaces the texts; rotation starts again from the first one.
     */
    public void setTexts(List<String> newTexts) {
        texts.clear();
        if (newTexts != null) {
            texts.addAll(newTexts);
        }
        currentIndex = 0;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void start() {
        handler.removeCallbacks(this);
        if (texts.isEmpty()) {
            running = false;
            return;
        }
        running = true;
        switcher.setCurrentText(texts.get(currentIndex));
        if (texts.size() > 1) {
            handler.postDelayed(this, INTERVAL_MS);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!running || texts.isEmpty()) {
            return;
        }
        currentIndex = (currentIndex + 1) % texts.size();
        switcher.setText(texts.get(currentIndex));
        handler.postDelayed(this, INTERVAL_MS);
    }
}
