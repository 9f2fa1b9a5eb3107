package com.renretix.my_profile.views.register.dataRegister.ui.social

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme

/**
 * Lazy list item: spacer with the large layout spacing as height.
 */
internal val DataRegisterScreenLambda3: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(getFenixSizingTheme().spacingLayoutLarge))
}
