/*
 * Returns a default spring spec for the password input's color animation; the segment argument is
 * ignored, so every phase change animates the same way.
 */
package com.renretix.fenix.atoms

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object PasswordInputColorAnimation : @Composable (Transition.Segment<PasswordInputPhase>) -> FiniteAnimationSpec<Color> {

    @Composable
    override fun invoke(
        segment: Transition.Segment<PasswordInputPhase>
    ): FiniteAnimationSpec<Color> = spring()
}
