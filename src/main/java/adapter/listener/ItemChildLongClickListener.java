/*
 * Receives long clicks on a child view of a list item, along with the adapter and the position,
 * and returns a boolean.
 */
package adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemChildLongClickListener {
    boolean onItemChildLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
