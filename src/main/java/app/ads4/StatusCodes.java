/*
 * Holds integer state constants numbered 1 to 5, from idle through done.
 */
package app.ads4;

public interface StatusCodes {

  interface StateConstants {
      int STATE_IDLE = 1;
      int STATE_LOADING = 2;
      int STATE_READY = 3;
      int STATE_PLAYING = 4;
      int STATE_DONE = 5;
  }
}
