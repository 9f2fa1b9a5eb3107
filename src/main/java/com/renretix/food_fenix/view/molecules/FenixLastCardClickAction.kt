/*
 * Wraps a click callback in a function object that forwards each invocation to it unchanged.
 */
package com.renretix.food_fenix.view.molecules

private class FenixLastCardClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
