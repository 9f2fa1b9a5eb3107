/*
 * Holds composable lambdas that each pass their BottomNavigationService argument, as the step, to
 * a step-rendering composable.
 */
package com.renretix.user_checkin_dynamic.delivery.views.components.steppers

import androidx.compose.runtime.Composable
import com.renretix.action_bar.services.flags.BottomNavigationService

/**
 * Static composable lambdas that render a single step.
 */
internal object ComposableSingletonsStepsComponentKt {
    @JvmField
    var lambda_1: @Composable (BottomNavigationService) -> Unit = { Bar(step = it) }

    @JvmField
    var lambda_2: @Composable (BottomNavigationService) -> Unit = { ROW(step = it) }

    @JvmField
    var lambda_3: @Composable (BottomNavigationService) -> Unit = { Bar(step = it) }
}
