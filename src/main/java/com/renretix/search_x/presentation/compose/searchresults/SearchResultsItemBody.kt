/*
 * Draws one list entry by index: scope and index checks are folded into a bitmask, then the entry
 * is cast to k30.e_2 and passed, together with a value built from its id, to i30.g_2.a between a
 * pair of composer calls.
 */
package com.renretix.search_x.presentation.compose.searchresults

import jy2.r_2

class SearchResultsItemBody(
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
        // Bits 1–2 are filled in only when the caller left them clear, so a state the caller
        // already supplied is kept.
        if ((changed and 6) == 0) {
            dirty = (if (composer.L(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // With changed 0 and both checks false, dirty is 2 or 16 = 18, and 18 and 0x93 is 18,
        // which is not 146.
        if (composer.o(dirty and 1, (dirty and 0x93) != 146)) {
            // The cast throws if the entry is not a k30.e_2.
            val element = items[index] as k30.e_2
            composer.M(Companion.restartGroup)
            i30.g_2.a(
                element,
                androidx.compose.ui.platform.h_2.a(androidx.compose.ui.c_2.a_2.a, element.id),
                composer,
                0,
                0
            )
            composer.G()
        } else {
            composer.D()
        }
        return vx2.h_2.a
    }

    companion object {
        const val restartGroup = -576020246
    }
}
