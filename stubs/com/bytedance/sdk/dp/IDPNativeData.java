// Stand-in for the content SDK com.bytedance.sdk.dp (not served): one news item the user liked / favoured.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    long getGroupId();

    boolean isFavor();

    boolean isLike();
}
