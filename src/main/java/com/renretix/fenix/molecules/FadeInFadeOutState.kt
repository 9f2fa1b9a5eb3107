package com.renretix.fenix.molecules

import v1.Scope

private class FadeInFadeOutState<T> {
    /**
     * Stays null until it is assigned, so readers must handle the missing case.
     */
    var scope: Scope? = null
    /**
     * Starts as a fresh Any() that equals no other key, so the first comparison always differs.
     */
    var current: Any? = Any()
    var items: List<FadeInFadeOutAnimationItem<T>> = ArrayList()
}
