/*
 * Holds one composable lambda in a singleton field that renders InternalFenixPreSearchList with a
 * fixed title, the texts "Show More" and "Show Less", and a content lambda. The content lambda
 * receives isExpanded and forwards it to FenixPreSearchItemList, together with four identical
 * sample items and the count 3.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

object `ComposableSingletons$FenixPreSearchListKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(-2023369986, { composer: Composer, changed: Int ->
            if (changed and 0x3 == 0x2 && composer.i()) {
                composer.D()
            } else {
                // All four entries hold the same values, so the rows repeat rather than showing
                // distinct items.
                val preSearchList = listOf(
                    FenixPreSearchItemUIModel("Item 1", "Description 1", "DEFAULT", null, "1", "NAVIGATE"),
                    FenixPreSearchItemUIModel("Item 1", "Description 1", "DEFAULT", null, "1", "NAVIGATE"),
                    FenixPreSearchItemUIModel("Item 1", "Description 1", "DEFAULT", null, "1", "NAVIGATE"),
                    FenixPreSearchItemUIModel("Item 1", "Description 1", "DEFAULT", null, "1", "NAVIGATE"),
                )

                InternalFenixPreSearchList(
                    null,
                    null,
                    "Sample Title",
                    true,
                    "Show More",
                    "Show Less",
                    d2.a_2.d(
                        -1657844025,
                        { isExpanded: Boolean, itemComposer: Composer, itemChanged: Int ->
                            var dirty = itemChanged
                            // When bits 0x06 of the incoming mask are clear, they are filled from
                            // itemComposer.a(isExpanded): 4 if it returns true, 2 otherwise.
                            if (dirty and 0x06 == 0) {
                                dirty = dirty or (if (itemComposer.a(isExpanded)) 4 else 2)
                            }

                            // The body is bypassed only when dirty and 0x13 equals 0x12 and i()
                            // returns true. For example, dirty = 0x12 can skip, while dirty = 0x14
                            // always renders.
                            if (dirty and 0x13 == 0x12 && itemComposer.i()) {
                                itemComposer.D()
                            } else {
                                // dirty shl 9 and 0x1c00 moves bits 1 to 3 of dirty up to bits 10
                                // to 12, and 0x180 is then added. For dirty = 0x4 this gives 0x800
                                // or 0x180 = 0x980.
                                FenixPreSearchItemList(
                                    null,
                                    preSearchList,
                                    3,
                                    isExpanded,
                                    itemComposer,
                                    dirty shl 9 and 0x1c00 or 0x180,
                                    1,
                                )
                            }
                        },
                        composer,
                    ),
                    composer,
                    1797504,
                    3,
                )
            }
        }, false)

    internal fun getLambda_1(): Function2<Composer, Int, Unit> {
        return lambda_1
    }
}
