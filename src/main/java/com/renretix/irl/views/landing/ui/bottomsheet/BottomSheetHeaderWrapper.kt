/*
 * Calls BottomSheetHeader again with the modifier, title and default flags stored at construction,
 * passing the stored changed flags with their lowest bit set through updateChangedFlags.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class BottomSheetHeaderWrapper(
    private val modifier: Modifier,
    private val title: String,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        BottomSheetHeader(modifier, title, composer, updateChangedFlags(changed or 0x1), default)
    }
}
