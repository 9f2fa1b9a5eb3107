/*
 * Pairs a key with a composable that wraps passed-in content in a transition.
 */
package com.renretix.fenix.molecules

import androidx.compose.runtime.Composable

internal data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: @Composable (@Composable () -> Unit) -> Unit,
)
