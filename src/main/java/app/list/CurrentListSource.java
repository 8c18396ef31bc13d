package app.list;

import androidx.annotation.NonNull;

/**
 * Lets a ListChangeListener register with a source of a current list.
 */
public interface CurrentListSource<T> {
    void addListener(@NonNull ListChangeListener<T> listener);
}
