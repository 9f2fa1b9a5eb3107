package com.renretix.alchemist.ui.view

import android.view.View
import android.view.ViewGroup

/**
 * Margins in dp for [applyMargin] and [margin]; a side left null keeps the view's current margin,
 * and [all] is applied before the single sides.
 */
class MarginBuilder {
    var all: Float? = null
    var start: Float? = null
    var end: Float? = null
    var left: Float? = null
    var top: Float? = null
    var right: Float? = null
    var bottom: Float? = null

    fun start(value: Float) { start = value }
    fun end(value: Float) { end = value }
    fun left(value: Float) { left = value }
    fun right(value: Float) { right = value }
    fun top(value: Float) { top = value }
    fun bot(value: Float) { bottom = value }
    fun bottom(value: Float) { bottom = value }

    fun horizontal(value: Float) {
        start = value
        end = value
    }

    fun vertical(value: Float) {
        top = value
        bottom = value
    }
}

typealias MarginParams = MarginBuilder

/**
 * Padding in dp for [applyPadding] and [padding]; a side left null keeps the view's current padding.
 */
class PaddingBuilder {
    var left: Float? = null
    var top: Float? = null
    var right: Float? = null
    var bottom: Float? = null
}

typealias PaddingParams = PaddingBuilder

fun View.applyMargin(set: MarginBuilder.() -> Unit) {
    val margin = MarginBuilder().apply(set)
    val params = layoutParams as? ViewGroup.MarginLayoutParams
        ?: ViewGroup.MarginLayoutParams(layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ))
    margin.all?.let {
        val px = dpToPx(it)
        params.setMargins(px, px, px, px)
    }
    margin.left?.let { params.leftMargin = dpToPx(it) }
    margin.top?.let { params.topMargin = dpToPx(it) }
    margin.right?.let { params.rightMargin = dpToPx(it) }
    margin.bottom?.let { params.bottomMargin = dpToPx(it) }
    margin.start?.let { params.marginStart = dpToPx(it) }
    margin.end?.let { params.marginEnd = dpToPx(it) }
    layoutParams = params
}

fun View.applyPadding(set: PaddingBuilder.() -> Unit) {
    val padding = PaddingBuilder().apply(set)
    setPadding(
        padding.left?.let { dpToPx(it) } ?: paddingLeft,
        padding.top?.let { dpToPx(it) } ?: paddingTop,
        padding.right?.let { dpToPx(it) } ?: paddingRight,
        padding.bottom?.let { dpToPx(it) } ?: paddingBottom
    )
}
