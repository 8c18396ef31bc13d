/*
 * Factory hook that builds a FooterCreator for a given Context and RefreshLayout; by its
 * annotation an implementation must never return null.
 */
package refresh.layout.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import refreshapi.FooterCreator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Footer creation hook.
 */
public interface FooterFactory {
    @NonNull
    FooterCreator createFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
