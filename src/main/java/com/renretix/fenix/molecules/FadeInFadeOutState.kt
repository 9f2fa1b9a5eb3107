/*
 * Mutable holder for a recompose scope, the current key and the animated items.
 */
package com.renretix.fenix.molecules

import androidx.compose.runtime.RecomposeScope

internal class FadeInFadeOutState<T> {
    var scope: RecomposeScope? = null
    /**
     * Starts as a fresh object, which by identity equality matches no other key.
     */
    var current: Any? = Any()
    var items: MutableList<FadeInFadeOutAnimationItem<T>> = ArrayList()
}
