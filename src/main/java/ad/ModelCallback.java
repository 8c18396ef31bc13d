/*
 * Receives the UpdateModel that a ConfigLoader produces after loading.
 */
package ad;

import app.update.UpdateModel;

public interface ModelCallback {
    void onResult(UpdateModel model);
}
