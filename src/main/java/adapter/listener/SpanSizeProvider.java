/*
 * Returns how many grid spans an item takes, based on its view type and position.
 */
package adapter.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {
    int getSpanSize(@NonNull GridLayoutManager manager, int viewType, int position);
}
