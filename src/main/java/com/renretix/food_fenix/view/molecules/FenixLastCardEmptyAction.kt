/*
 * Provides one shared function object whose invocation does nothing and returns Unit.
 */
package com.renretix.food_fenix.view.molecules

private object FenixLastCardEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
