/*
 * Factory hook that builds a HeaderCreator for a given Context and RefreshLayout; by its
 * annotation an implementation must never return null.
 */
package refresh.layout.listener;

import android.content.Context;

import androidx.annotation.NonNull;

import refreshapi.HeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Header creation hook.
 */
public interface HeaderFactory {
    @NonNull
    HeaderCreator createHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}
