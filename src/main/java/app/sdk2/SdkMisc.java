/*
 * getSdkTag returns one fixed string, and resetSdk does nothing.
 */
package app.sdk2;

public final class SdkMisc {

    public static String getSdkTag() { return "ewhoy"; }

    public static void resetSdk() { }

}
