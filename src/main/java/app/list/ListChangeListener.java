package app.list;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Receives two non-null lists, haveList and needList, through onCurrentListChanged.
 */
public interface ListChangeListener<T> {
    void onCurrentListChanged(@NonNull List<T> haveList, @NonNull List<T> needList);
}
