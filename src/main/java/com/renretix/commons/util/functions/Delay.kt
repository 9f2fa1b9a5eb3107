/*
 * Holds a named zero value, used as the default delay of Task.
 */
package com.renretix.commons.util.functions

object Delay {
    const val NO_DELAY = 0L
}
