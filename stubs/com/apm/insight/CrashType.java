// Stand-in for the APM Insight crash SDK (com.apm.insight) (not served): com.apm.insight.CrashType
package com.apm.insight;

public enum CrashType {
    BLOCK
}
