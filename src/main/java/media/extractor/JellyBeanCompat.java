/*
 * Empty class with no members, marked @TargetApi(16).
 */
package media.extractor;

import android.annotation.TargetApi;

@TargetApi(16)
public final class JellyBeanCompat {
}
