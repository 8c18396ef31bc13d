package net.security.device.api;

/**
 * Stand-in for the device security SDK's token type (not served): only the token text the app
 * reads.
 */
public class SecurityToken {
    public String token;
}
