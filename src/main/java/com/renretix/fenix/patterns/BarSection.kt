/*
 * Names one of three bar sections: LEFT, MIDDLE or RIGHT.
 */
package com.renretix.fenix.patterns

internal enum class BarSection { LEFT, MIDDLE, RIGHT }
