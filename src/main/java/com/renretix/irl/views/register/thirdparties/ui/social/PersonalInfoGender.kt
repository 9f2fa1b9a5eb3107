/*
 * Lazy list item showing the gender editor; the scope argument is unused and flags of 8 are passed
 * on regardless of the incoming value.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class PersonalInfoGender(private val viewModel: DataRegisterViewModel) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope, composer: Composer, changed: Int
    ) {
        // Only skip when nothing changed and the composer allows skipping
        if ((changed and 81 != 16 || !composer.i())) {
            EditGenderContent(viewModel, composer, 8)
        } else {
            composer.E()
        }
    }
}
