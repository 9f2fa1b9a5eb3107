/*
 * Bus events that reset or set the checked state of the component named by target.
 */
package com.renretix.alchemist.bus

sealed class UiAction(open val target: String) : ComponentEvent {
    class Reset(override val target: String) : UiAction(target)
    class SelectSingle(override val target: String, val checked: Boolean) : UiAction(target)
}
