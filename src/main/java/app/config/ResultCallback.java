/*
 * Callback that receives a CheckInState through its single onLoaded method.
 */
package app.config;

import app.checkin.CheckInState;

public interface ResultCallback {
    void onLoaded(CheckInState checkInState);
}
