/*
 * Final class that cannot be instantiated and takes everything it offers from PreconditionsBase,
 * tagged with Kotlin metadata.
 */
package app.kotlin;

import kotlin.Metadata;

@Metadata(
        mv = {1, 6, 0},
        k = 4,
        xi = 49,
        d1 = {"kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt"}
)
public final class PreconditionsKt extends PreconditionsBase {

    private PreconditionsKt() {
    }
}
