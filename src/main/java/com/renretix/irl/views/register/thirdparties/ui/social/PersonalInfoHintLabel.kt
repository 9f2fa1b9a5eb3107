/*
 * Lazy list item that reads the hint text from the view model each time it is not skipped and
 * shows it with WhatIsYourNameDataLabel, passing flags of 0.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class PersonalInfoHintLabel(
    private val viewModel: DataRegisterViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope, composer: Composer, changed: Int
    ) {
        // Only skip when nothing changed and the composer allows skipping
        if ((changed and 81 != 16 || !composer.i())) {
            WhatIsYourNameDataLabel(viewModel.getHintText(), composer, 0)
        } else {
            composer.E()
        }
    }
}
