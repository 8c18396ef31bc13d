/*
 * Declares a dialog ad that is loaded by passing a non-null DialogAdListener, which then hears of
 * show, click, dismiss and error on the main thread.
 */
package ads.bridge;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface DialogAd {
    void loadDialog(@NonNull DialogAdListener dialogAdListener);

    public interface DialogAdListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String title);
    }
}
