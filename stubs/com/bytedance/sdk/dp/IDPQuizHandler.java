// Stand-in for the content SDK com.bytedance.sdk.dp (not served): reports the option the user chose in a quiz.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int optionIndex);
}
