/*
 * Runs the block only when the receiver is true, discarding its result.
 */
package com.renretix.baseui.extensions

fun <R> Boolean.isTrue(block: () -> R) {
    if (this) {
        block()
    }
}
