package app.ads.tracking;

/**
 * One app session record handed to the log uploader, which serialises it to JSON as is.
 */
public class SessionInfo {
}
