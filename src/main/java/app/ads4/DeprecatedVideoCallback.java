/*
 * Deprecated alias of VideoCallback that adds no methods of its own.
 */
package app.ads4;

@Deprecated
public interface DeprecatedVideoCallback extends VideoCallback {
}
