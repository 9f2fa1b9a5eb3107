/*
 * Builds the change-password row. It prepares the scope, takes two references from it and draws
 * ItemTitle and ItemActionArrow against them. It then calls onHelpersChanged if scope.b differs
 * from its value at the start.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.compose.runtime.Composer
import at.c_2
import com.renretix.R
import m3.e_2

class ItemChangePasswordLayoutBlock(
    private val scope: e_2,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((p2 and 11) == 2 && composer.i()) composer.D() else {
            // Read this before h(), g(), f() and the children run, or the check at the end cannot
            // catch a change they make.
            val firstHelper = scope.b
            scope.h()
            scope.g()
            val titleRef = scope.f()
            val actionRef = scope.f()
            // Always 8, because and 14 clears every bit that and 112 kept: changed = 1023 gives
            // 127, 112, 120, then 8, and 8 or 8 = 8.
            val childChanged = 8 or (((changed shr 3) and 112 or 8) and 14)
            ItemTitle(
                scope, titleRef, actionRef,
                c_2.l(R.string.personal_information_text_change_password, composer),
                false, composer, childChanged, 8
            )
            // Gets the same actionRef that ItemTitle received, so both children refer to one
            // reference.
            ItemActionArrow(scope, actionRef, composer, childChanged)
            if (scope.b != firstHelper) {
                onHelpersChanged()
            }
        }
    }
}
