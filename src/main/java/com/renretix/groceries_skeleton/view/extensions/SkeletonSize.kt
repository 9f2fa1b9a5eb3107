package com.renretix.groceries_skeleton.view.extensions

/** A skeleton block's size in dp: [width] (1 or less: the whole width) by [height]. */
data class SkeletonSize(val width: Float, val height: Float) {
    constructor(width: Int, height: Float) : this(width.toFloat(), height)
}

/** A skeleton block's padding in dp. */
data class SkeletonPadding(val start: Float = 0f, val top: Float = 0f, val end: Float = 0f, val bottom: Float = 0f)
