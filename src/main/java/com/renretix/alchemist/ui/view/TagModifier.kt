/*
 * A mutable data class holding the look of a tag: dimension, color and font resource ids plus
 * float paddings, margins and text size, each with a default. The companion's tagModifier builds a
 * default instance and runs a receiver block on it. Inside that block, the step methods overwrite
 * single fields, so any field the block does not touch keeps its default. invoke hands a block
 * back unchanged, so it can be declared once and passed to tagModifier later.
 */
package com.renretix.alchemist.ui.view

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes

import com.renretix.alchemist.R
import com.renretix.alchemist.core.utils.DimenParams

/**
 * left and right hold dimension resource ids, while the padding, margin and text size fields hold
 * float values from DimenParams rather than resource ids.
 */
data class TagModifier(
    @DimenRes var left: Int = R.dimen.dimen_16dp,
    @DimenRes var right: Int = R.dimen.dimen_50dp,
    @ColorRes var textColor: Int = R.color.night_blue_1,
    @ColorRes var backgroundColor: Int = R.color.french_gray_2,
    @DimenRes var tagHeight: Int? = R.dimen.dimen_19dp,
    var paddingLeft: Float? = DimenParams.SIX.dimen,
    var paddingRight: Float? = DimenParams.TWELVE.dimen,
    var paddingTop: Float? = DimenParams.THREE.dimen,
    var paddingBottom: Float? = DimenParams.THREE.dimen,
    var marginLeft: Float? = DimenParams.ZERO.dimen,
    var marginRight: Float? = DimenParams.TWO.dimen,
    var marginTop: Float? = DimenParams.ONE.dimen,
    var marginBottom: Float? = DimenParams.ONE.dimen,
    var textSize: Float = DimenParams.TEN.dimen,
    @FontRes var fontFamily: Int? = R.font.segma_bold,
    var textAllCaps: Boolean = true,
    var autoAdjustment: Boolean = false
) {
    /**
     * Returns the given modifier block unchanged so it can be declared with call syntax.
     */
    operator fun invoke(modifier: TagModifier.() -> Unit): TagModifier.() -> Unit = modifier

    // The tag definitions set the values above through these steps.
    fun textColor(@ColorRes color: Int) { textColor = color }
    /**
     * Each step only assigns its field, so a later call in the same block overwrites an earlier
     * one.
     */
    fun backgroundColor(@ColorRes color: Int) { backgroundColor = color }
    fun size(@DimenRes height: Int) { tagHeight = height }
    /**
     * The radius id is stored in left, since the class has no separate radius field.
     */
    fun cornerRounded(@DimenRes radius: Int) { left = radius }
    /**
     * This writes the same 50dp id that right already holds by default, so it changes the result
     * only if right was reassigned earlier.
     */
    fun fullyRounded() { right = R.dimen.dimen_50dp }
    fun paddingLeft(value: Float) { paddingLeft = value }
    fun paddingRight(value: Float) { paddingRight = value }
    fun paddingTop(value: Float) { paddingTop = value }
    fun paddingBottom(value: Float) { paddingBottom = value }
    fun marginTop(value: Float) { marginTop = value }
    fun marginBottom(value: Float) { marginBottom = value }
    fun textSize(value: Float) { textSize = value }
    fun textFont(@FontRes font: Int) { fontFamily = font }
    /** With auto adjustment the size is a minimum height, so longer text can grow the tag. */
    fun autoAdjustment(enabled: Boolean) { autoAdjustment = enabled }

    companion object {
        /**
         * Every call starts from a fresh default TagModifier, so settings never carry over between
         * built instances. An empty block returns the plain defaults.
         */
        fun tagModifier(modifier: TagModifier.() -> Unit): TagModifier {
            return TagModifier().also { tagModifier ->
                modifier.invoke(tagModifier)
            }
        }
    }
}
