/*
 * Wraps AnimatedVisibility so content fades in and out with a fixed tween duration.
 */
package com.renretix.my_account.presentation.common.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
fun animateVisibility(
    visible: Boolean,
    body: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(DefaultDurationInMillis)),
        exit = fadeOut(tween(DefaultDurationInMillis)),
        content = { body() },
    )
}

/**
 * Both the enter and exit fades use this value, so each transition lasts 500 milliseconds.
 */
private const val DefaultDurationInMillis = 500
