/*
 * Draws the entry at an index like SearchResultsItemBody. The difference is that i30.g_2.a gets
 * null as its second argument and 1 as its last, instead of the id-based value and 0.
 */
package com.renretix.search_x.presentation.compose.searchresults

import jy2.r_2

class SearchResultsItemBodyAlt(
    private val items: List<Any>,
) : r_2<c1.b_2, Int, androidx.compose.runtime.b_2, Int, vx2.h_2> {
    override fun invoke(
        scope: c1.b_2,
        index: Int,
        composer: androidx.compose.runtime.b_2,
        changed: Int
    ): vx2.h_2 {
        // Mark which arguments changed so the item can be skipped when nothing did
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.L(scope)) 4 else 2) or changed
        }
        // Bits 4–5 hold the index check, 32 when it is true and 16 when it is false, unless the
        // caller already set them.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        if (composer.o(dirty and 1, (dirty and 0x93) != 146)) {
            // A wrong index or a wrong element type throws here.
            val element = items[index] as k30.e_2
            composer.M(Companion.restartGroup)
            i30.g_2.a(
                element,
                null,
                composer,
                0,
                1
            )
            composer.G()
        } else {
            composer.D()
        }
        return vx2.h_2.a
    }

    companion object {
        const val restartGroup = -994872275
    }
}
