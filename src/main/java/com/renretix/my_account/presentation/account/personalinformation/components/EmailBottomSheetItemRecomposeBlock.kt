/*
 * Stores the arguments of one EmailBottomSheetItem call so the same call can be made again with
 * whatever Composer is supplied.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.activity.u_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class EmailBottomSheetItemRecomposeBlock(
    private val modifier: Modifier,
    private val title: String,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is not used; the stored changed value gets its lowest bit set, so 4 becomes 5, before
        // going through u_2.o.
        EmailBottomSheetItem(u_2.o(changed or 1), defaultFlags, p1, modifier, title, onClick)
    }
}
