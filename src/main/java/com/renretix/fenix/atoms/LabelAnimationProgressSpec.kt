/*
 * Returns a fixed 150 ms tween for the label's float animation, ignoring the segment, so every
 * phase change is timed the same.
 */
package com.renretix.fenix.atoms

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal object LabelAnimationProgressSpec : @Composable (Transition.Segment<PasswordInputPhase>) -> FiniteAnimationSpec<Float> {

    @Composable
    override fun invoke(
        segment: Transition.Segment<PasswordInputPhase>
    ) = tween<Float>(150)
}
