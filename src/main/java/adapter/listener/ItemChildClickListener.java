/*
 * Receives clicks on a child view of a list item, along with the adapter and the position.
 */
package adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
