/*
 * Lays out a grid of vertical items in a FlexboxLayout, sizing each cell from the screen width and
 * rebuilding the rows on every bind. Construction fixes the item width and the row capacity.
 * update then clears the flexbox, picks how many items go per row, adds one item view per model
 * plus either a trailing "more" cell or empty filler cells, and starts entry animations as each
 * view is created. Item views copy the click handler when they are created, so setOnClick must
 * come before bind to reach them.
 */
package com.renretix.home.ui.component.verticals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator

import com.google.android.flexbox.FlexboxLayout
import com.renretix.baseui.components.adapters.FrameLayoutDataBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.R
import com.renretix.home.databinding.LayoutVerticalsBinding
import com.renretix.home.extension.dpToPixels
import com.renretix.models.extensions.empty

class OldVerticalsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayoutDataBinding<VerticalsUiModel, VerticalUiModel, LayoutVerticalsBinding>(context, attrs, defStyleAttr),
    PeyaKoinComponent {

    private val MIN_NUMBER_OF_ITEM_PER_ROW: Float = 3f
    /**
     * Cell width in pixels. It starts at MAX_ITEM_WIDTH_DP converted to pixels, and
     * getMaxNumberOfItemsPerRow may shrink it once.
     */
    private var itemWidth: Float = 0f
    /**
     * Items per row for the current bind. update resets it to maxNumberOfItemPerRow and may lower
     * it to balance two rows.
     */
    private var numberOfItemPerRow: Int = 0
    private var maxNumberOfItemPerRow: Int = 0
    private val START_ALPHA: Float = 0.0f
    private val END_ALPHA: Float = 1.0f
    private val IMAGE_START_SCALE: Float = 0.5f
    private val IMAGE_END_SCALE: Float = 1.0f
    private val DURATION: Long = 300
    private val TITLE_ANIM_DURATION: Long = 500
    private val TITLE_START_TRANSACTION_Y = 20.0f
    private val TITLE_END_TRANSACTION_Y = 0.0f
    private val MAX_ITEM_WIDTH_DP = 130
    private val MAX_LINE_VARIATION = 2

    /**
     * Read when each item view is created, so replacing it later leaves existing items with the
     * old handler.
     */
    private var onVerticalClick: (VerticalUiModel) -> Unit = {}
    /**
     * The bounce listener reads this when the animation ends, so it may be set after bind.
     */
    private var verticalAnimationEnd: () -> Unit = {}

    companion object {
        private const val BLINK_DURATION: Long = 600L
        private const val BLINK_START_OFFSET: Long = 20L
        private const val BLINK_REPEAT = 10
        const val ANIMATION_DELAY = 200L
        /**
         * Passed to FlexboxLayout.maxLine to leave the number of lines unlimited.
         */
        private const val MAX_LINE_NO_SET = -1
    }

    init {
        cleanDefaultLayoutParams()
        // itemWidth must be set before getMaxNumberOfItemsPerRow, which divides by it and may
        // overwrite it.
        itemWidth = MAX_ITEM_WIDTH_DP.dpToPixels(context)
        maxNumberOfItemPerRow = getMaxNumberOfItemsPerRow()
        numberOfItemPerRow = maxNumberOfItemPerRow
        defaultConfiguration()
    }

    class Builder(context: Context) {
        private val view: OldVerticalsView = OldVerticalsView(context, null)

        fun addOnClick(onClickAction: (VerticalUiModel) -> Unit) =
            apply { view.setOnClick(onClickAction) } as Builder

        fun build(): OldVerticalsView {
            return view
        }
    }

    /**
     * Starts a staggered entry animation on every child and returns the time in milliseconds until
     * the last child starts. With 6 children the delays run from 0 to 1000 and the result is 6 *
     * 200 - 1 = 1199. Each item's own duration is not included.
     */
    fun animateItems(): Long {
        for (index in 0 until binding.verticalsFlexbox.childCount) {
            val child = binding.verticalsFlexbox.getChildAt(index)
            child.animateItem(index)
        }
        val totalDelay = binding.verticalsFlexbox.childCount * ANIMATION_DELAY
        return totalDelay - 1
    }

    internal fun onVerticalAnimationEnd(animateVertical: () -> Unit) {
        verticalAnimationEnd = animateVertical
    }

    /**
     * Fades the view in and out. With REVERSE and a repeatCount of 10 it plays 11 passes of 600 ms
     * each.
     */
    private fun View.blink() {
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = BLINK_DURATION
        anim.startOffset = BLINK_START_OFFSET
        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = BLINK_REPEAT
        startAnimation(anim)
    }

    private fun cleanDefaultLayoutParams() {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Works out how many cells fit across the screen once both start margins are removed. With a
     * 900 px container and 390 px items the ratio is 2.3, below the minimum of 3, so the item
     * shrinks to 390 * (2.3 / 3) = 300 px and three fit. A 1300 px container gives 3.33, which
     * truncates to 3.
     */
    private fun getMaxNumberOfItemsPerRow(): Int {
        val display = context.resources.displayMetrics
        val margins = resources.getDimensionPixelSize(R.dimen.start_margin_verticals_container) * 2
        val container = display.widthPixels - margins
        val numberOfItemsMax = container / itemWidth
        if (numberOfItemsMax < MIN_NUMBER_OF_ITEM_PER_ROW) {
            // Shrink the item so that the minimum number of items fits in a row
            val newItemWidth =
                itemWidth * (numberOfItemsMax / MIN_NUMBER_OF_ITEM_PER_ROW)
            itemWidth = newItemWidth
            return (container / itemWidth).toInt()
        }
        return numberOfItemsMax.toInt()
    }

    /**
     * Uses the model's own enableMoreVerticals flag, unlike the overload below, which defaults it
     * to false.
     */
    override fun bind(model: VerticalsUiModel) {
        update(model, model.enableMoreVerticals)
    }

    override fun setOnClick(onClickAction: (VerticalUiModel) -> Unit) {
        onVerticalClick = onClickAction
    }

    /**
     * Inflates from this view's context and attaches the layout directly to this view.
     */
    override fun inflateLayout(from: LayoutInflater): LayoutVerticalsBinding {
        return LayoutVerticalsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(model: VerticalsUiModel, enableMoreVerticals: Boolean = false) {
        update(model, enableMoreVerticals)
    }

    /**
     * Rebuilds the grid from scratch. With enableMoreVerticals the flexbox is capped at two lines
     * and holds at most 2 * perRow cells. At 4 per row, indices 0 to 6 are added, and index 7 is
     * added as an item only if it is the last one. Otherwise a "more" cell takes its place and the
     * loop stops. Without the flag, every item is added and the last row is padded with EMPTY
     * cells.
     */
    private fun update(model: VerticalsUiModel, enableMoreVerticals: Boolean) {
        binding.verticalsFlexbox.removeAllViews()
        binding.verticalsFlexbox.maxLine = if (enableMoreVerticals) MAX_LINE_VARIATION else MAX_LINE_NO_SET
        numberOfItemPerRow = maxNumberOfItemPerRow
        var currentItemPerRow = numberOfItemPerRow
        // Index of the last cell on the second row, where either the final item or the "more" cell
        // goes.
        val maxItemLimit = currentItemPerRow * MAX_LINE_VARIATION - 1
        // When the items fill more than one row but less than two full rows, they are spread
        // evenly over two rows: 7 items on 4 per row become (7 + 1) / 2 = 4, and 5 items become 3.
        // This also overwrites numberOfItemPerRow until the next bind.
        if (currentItemPerRow < model.verticals.size &&
            (numberOfItemPerRow * MAX_LINE_VARIATION) > model.verticals.size
        ) {
            currentItemPerRow = (model.verticals.size + 1) / MAX_LINE_VARIATION
            numberOfItemPerRow = currentItemPerRow
        }
        for ((index, vertical) in model.verticals.withIndex()) {
            // Forces a wrap before every numberOfItemPerRow-th item, so rows break at fixed counts
            // rather than where flexbox runs out of space.
            val wasBreakLine = index != 0 && index % numberOfItemPerRow == 0
            val isTheLastIndex = index == maxItemLimit && model.verticals.size - 1 == index
            when {
                index < maxItemLimit && enableMoreVerticals -> {
                    addVerticalItem(vertical, wasBreakLine)
                }
                enableMoreVerticals.not() || isTheLastIndex -> {
                    addVerticalItem(vertical, wasBreakLine)
                }
                index == maxItemLimit -> {
                    addItemMoreVerticals(wasBreakLine)
                    break
                }
            }
        }
        if (!enableMoreVerticals) {
            // Padding example: 5 items rebalanced to 3 per row leave 5 % 3 = 2 in the last row, so
            // 1 empty cell is added. A full last row adds none.
            val incompleteRowItems = model.verticals.size % numberOfItemPerRow
            val emptySpaces = if (incompleteRowItems == 0) 0 else numberOfItemPerRow - incompleteRowItems
            for (index in 0 until emptySpaces) {
                val wasBreakLine = index != 0 && index % numberOfItemPerRow == 0
                addVerticalItem(
                    VerticalUiModel(
                        title = "",
                        image = "",
                        extra = null,
                        type = ItemVerticalType.EMPTY
                    ),
                    wasBreakLine
                )
            }
        }
    }

    private fun addVerticalItem(
        vertical: VerticalUiModel,
        wasBreakLine: Boolean
    ) {
        val verticalItem = createVerticalsItem(vertical, wasBreakLine)
        verticalItem.bind(vertical)
        binding.verticalsFlexbox.addView(verticalItem)
    }

    /**
     * Builds a cell of type MORE with the localized show-more text and no image, placed like any
     * other item.
     */
    private fun addItemMoreVerticals(isLineBreak: Boolean) {
        val moreItem = VerticalUiModel(
            title = context.getString(R.string.text_show_more),
            image = String.empty(),
            extra = null,
            type = ItemVerticalType.MORE
        )
        addVerticalItem(moreItem, isLineBreak)
    }

    /**
     * Clamps the width to itemWidth with min and max, so the flex basis of 100 / perRow percent
     * cannot stretch or shrink the cell. The layout direction is forced to left to right.
     */
    private fun createVerticalsItem(
        vertical: VerticalUiModel,
        wasBreakLine: Boolean
    ): OldItemVerticalView {
        val view = OldItemVerticalView.Builder(context = context)
            .setOnClickAction(onVerticalClick)
            .build()
        view.layoutParams = FlexboxLayout.LayoutParams(itemWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            flexBasisPercent = 100f / numberOfItemPerRow
            minWidth = itemWidth.toInt()
            maxWidth = itemWidth.toInt()
            isWrapBefore = wasBreakLine
            layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        // Animation flags are applied as the view is created, before it is added to the flexbox.
        if (vertical.animate) {
            view.animateItem()
        }
        if (vertical.highlights) {
            view.itemBackground.blink()
        }
        return view
    }

    /**
     * Sets each part to its start state and animates it back after a delay of index * 200 ms. The
     * view fades from 0 to 1, the image grows from half size, and the title slides up 20 px over
     * 500 ms. Views that are not OldItemVerticalView are left alone.
     */
    private fun View.animateItem(index: Int) {
        val delay = (index * ANIMATION_DELAY)
        if (this is OldItemVerticalView) {
            this.apply {
                alpha = START_ALPHA
                animate()
                    .setDuration(DURATION)
                    .setStartDelay(delay)
                    .alpha(END_ALPHA)
                this.image.apply {
                    scaleX = IMAGE_START_SCALE
                    scaleY = IMAGE_START_SCALE
                    animate()
                        .setDuration(DURATION)
                        .setStartDelay(delay)
                        .setInterpolator(AccelerateInterpolator())
                        .scaleX(IMAGE_END_SCALE)
                        .scaleY(IMAGE_END_SCALE)
                }
                this.title.apply {
                    translationY = TITLE_START_TRANSACTION_Y
                    animate()
                        .setDuration(TITLE_ANIM_DURATION)
                        .setStartDelay(delay)
                        .setInterpolator(DecelerateInterpolator())
                        .translationY(TITLE_END_TRANSACTION_Y)
                }
            }
        }
    }

    /**
     * Attaches the bounce animation to the image with a listener that calls verticalAnimationEnd
     * when it finishes. It then starts the same animation instance on the item view.
     */
    private fun OldItemVerticalView.animateItem() {
        val set = AnimationUtils.loadAnimation(context, R.anim.set_bounce_in)
        image.apply {
            animation = set
            val listener = object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    /* Do nothing */
                }

                override fun onAnimationEnd(animation: Animation?) {
                    verticalAnimationEnd()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    /* Do nothing */
                }
            }
            animation.setAnimationListener(listener)
        }
        startAnimation(set)
    }

    private enum class AddItemState {
        ADD,
        END,
        HIDE
    }
}
