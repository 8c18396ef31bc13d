/*
 * Hook that attaches a footer to the given RefreshLayout using the given Context; neither argument
 * may be null.
 */
package refresh.layout.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Footer attach step hook.
 */
public interface FooterAttacher {
    void attachFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
