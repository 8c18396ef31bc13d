/*
 * Four consecutive int constants, 1000 through 1003, one for each status outcome.
 */
package sdk.core;

public class StatusCodes {

    public static final int CODE_OK = 1000;
    public static final int CODE_TIMEOUT = 1001;
    public static final int CODE_FAILED = 1002;
    public static final int CODE_UNKNOWN = 1003;
}
