/*
 * Side of the view on which load places a loaded image.
 */
package com.renretix.baseui.imageloader

public enum class TargetPosition() {
    TOP, BOTTOM, LEFT, RIGHT
}
