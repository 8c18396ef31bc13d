package app.viewdata;

import android.view.View;

import java.util.Map;

/**
 * Reads what an ad view shows into a map.
 */
public interface ViewDataSource {
    Map<String, Object> parse(View root) throws Exception;
}
