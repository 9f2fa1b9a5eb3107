/*
 * A horizontal tab strip creates one VerticalTabItem per Vertical in the binding's container and
 * slides one shared indicator view under the selected tab. loadVerticals rebuilds the tabs only
 * when the list's contents change; otherwise it only moves the selection. A tap runs a chain of
 * steps: setToData stores the target, translateItem slides the indicator and swaps the selected
 * look, and scaleItem changes its width. moveItem then scrolls the new tab to the centre, stores
 * the from-values and re-enables taps. The from/to fields carry state between these steps, and a
 * first selection on a tab that has not been measured yet waits in restore until onMeasure.
 */
package com.renretix.home.ui.component

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.renretix.home.R
import com.renretix.home.databinding.VerticalsScrollControlBinding
import com.renretix.home.enums.BusinessType
import com.renretix.home.network.Vertical

class VerticalsScrollTab : HorizontalScrollView {
    private var verticals: ArrayList<Vertical>? = null
    private lateinit var _binding: VerticalsScrollControlBinding
    /**
     * Stays false until the first non-reselect selectDefault. After that, selectDefault places the
     * indicator padding pixels to the right of the item's x.
     */
    private var firstLoadedFull: Boolean = false
    /**
     * one_standard_size in pixels. It is subtracted from an item's measured width to get the
     * indicator width.
     */
    private var padding: Int = 0
    /**
     * Kept in the same order as verticals, because verifyHasSameSelected looks up a tab by the
     * index of its Vertical.
     */
    private var tabItems: MutableList<VerticalTabItem>? = null
    /**
     * Non-null only while a selection waits for the item to be measured. selectDefault clears it.
     */
    private var restore: RestoreOnMeasure? = null
    private var tabClick: OnTabClick? = null
    private var currentTabItem: VerticalTabItem? = null
    /**
     * businessType of the selected tab. A tap on a tab with this businessType is ignored.
     */
    private var currentVertical: String? = null
    /**
     * The four fields below hold indicator widths (scale) and translationX values (trans) in
     * pixels: "from" is where the last animation ended, "to" is where the next one goes.
     */
    private var toScaleX: Float = 0.toFloat()
    private var fromScaleX: Float = 0.toFloat()
    private var toTransX: Float = 0.toFloat()
    private var fromTransX: Float = 0.toFloat()
    /**
     * Set to false by a tap and set back to true only when moveItem's scroll animation ends, so
     * taps cannot start overlapping animations.
     */
    private var clickeable = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    // Selection waiting for the item to be measured; applied in onMeasure.
    private class RestoreOnMeasure(internal var item: VerticalTabItem, internal var reselect: Boolean)

    private fun init() {
        _binding = VerticalsScrollControlBinding.inflate(LayoutInflater.from(context), this, true)
        padding = resources.getDimensionPixelSize(R.dimen.one_standard_size)
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    /**
     * The translation and width animations run at the same time, both for ANIMATION_DURATION.
     */
    private fun translate(item: VerticalTabItem) {
        translateItem(item, fromTransX, toTransX)
        scaleItem()
    }

    private fun translateItem(item: VerticalTabItem, from: Float, to: Float) {
        val trans = ObjectAnimator.ofFloat(_binding.view, "translationX", from, to)
        trans.setDuration(ANIMATION_DURATION.toLong())
        trans.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Requires currentTabItem to be set. The old tab loses its selected look as soon
                // as the indicator starts moving.
                currentTabItem!!.setItemDeselected()
                item.setItemSelected()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Scrolling starts only after the indicator reaches the new tab.
                moveItem(item)
            }
        })

        trans.start()
    }

    private fun moveItem(item: VerticalTabItem) {
        var scrollFrom = calculateScrollXForTab(currentTabItem!!)
        val scrollTo = calculateScrollXForTab(item)
        // When moving right and the old tab's left edge is scrolled out of view, the scroll starts
        // from the current position. When moving left to an old tab that is not visible, start
        // equals end, so the strip jumps straight to the target.
        if (scrollFrom < scrollTo) {
            if (currentTabItem!!.left < scrollX) scrollFrom = scrollX
        } else {
            if (!visibleItem(currentTabItem!!)) scrollFrom = scrollTo
        }
        val animation = animateScroll(scrollFrom, scrollTo, 500)
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The new tab's position and width become the from-values, so the next selection
                // animates from here.
                setFromData(item)
                currentTabItem = item
                clickeable = true
            }
        })
        animation.start()
    }

    private fun visibleItem(item: VerticalTabItem): Boolean {
        val scrollBounds = Rect()
        this.getHitRect(scrollBounds)
        // Returns true if any part of the item is inside the strip's bounds.
        return item.getLocalVisibleRect(scrollBounds)
    }

    private fun scale(size: Int) {
        val layoutParams = _binding.view.layoutParams
        layoutParams.width = size
        _binding.view.layoutParams = layoutParams
    }

    private fun scaleItem() {
        // Animates only when a previous width is known (non-zero) and differs from the target.
        // Each animated call adds scale_size_1dp to toScaleX itself. For example, from 200 and to
        // 150 with 3 px for 1dp animates 200→153.
        if (fromScaleX != 0f && fromScaleX != toScaleX) {
            toScaleX += resources.getDimensionPixelSize(R.dimen.scale_size_1dp)
            val valueAnimator = ValueAnimator.ofInt(fromScaleX.toInt(), toScaleX.toInt())
            valueAnimator.addUpdateListener {
                val value = it.animatedValue as Int
                scale(value)
            }
            valueAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    _binding.view.visibility = View.VISIBLE
                }
            })
            valueAnimator.setDuration(ANIMATION_DURATION.toLong())
            valueAnimator.start()

        } else {
            // With no previous width, or an unchanged one, the width is set at once and the
            // indicator is shown.
            scale(toScaleX.toInt())
            _binding.view.visibility = View.VISIBLE
        }
    }

    private fun selectItem(item: VerticalTabItem, vertical: Vertical) {
        this.currentVertical = vertical.businessType
        animateSelectedItem(item)
    }

    private fun selectInitialItem(item: VerticalTabItem, vertical: Vertical) {
        this.currentVertical = vertical.businessType
        animateSelectedItem(item)
    }

    private fun animateSelectedItem(item: VerticalTabItem) {
        setToData(item)
        translate(item)
    }

    private fun setToData(view: View) {
        toTransX = view.x - this.scaleX
        toScaleX = (view.measuredWidth - resources.getDimensionPixelSize(R.dimen.one_standard_size)).toFloat()
    }

    private fun setFromData(view: View) {
        fromTransX = view.x - this.verticalScrollbarPosition
        fromScaleX = (view.measuredWidth - resources.getDimensionPixelSize(R.dimen.one_standard_size)).toFloat()
    }

    private fun addListeners(item: VerticalTabItem, vertical: Vertical) {
        item.setOnClickListener {
            // tabClick is notified only for an accepted tap, after the animation has started.
            if (clickeable && vertical.businessType != currentVertical) {
                clickeable = false
                selectItem(item, vertical)
                tabClick?.selectTab(vertical)
            }
        }
    }

    private fun addVerticalItem(vertical: Vertical) {
        val item = VerticalTabItem(context)
        item.bindView(vertical.name, vertical.image, vertical.businessType, vertical.isSelected)
        addListeners(item, vertical)
        // The current vertical's item, or the first item when no tab is for it, is selected at
        // once. animateInitialSelectedItem later moves the indicator to it.
        val initial = verticals!!.find { it.businessType == currentVertical } ?: verticals!!.first()
        // The currentTabItem check makes only the first matching item selected.
        if (currentTabItem == null && vertical == initial) {
            item.setItemSelected()
            currentTabItem = item
        }
        tabItems!!.add(item)
        _binding.container.addView(item)
    }

    fun setTabClickListener(tabClick: OnTabClick) {
        this.tabClick = tabClick
    }

    fun loadVerticals(verticals: List<Vertical>?, currentVertical: String) {
        // A null or empty list clears all tabs, resets currentVertical to the RESTAURANT value and
        // hides the strip.
        if (verticals == null || verticals.isEmpty()) {
            restoreView(ArrayList(), BusinessType.RESTAURANT.value)
            this.visibility = View.GONE
            _binding.scroll.visibility = View.GONE
        } else {
            // Tabs are rebuilt only on the first load or when the contents differ. Otherwise only
            // the selection is checked.
            if (shouldLoadTabs(verticals)) {
                restoreView(verticals, currentVertical)
                for (vertical in verticals) {
                    addVerticalItem(vertical)
                }
                this.visibility = View.VISIBLE
                _binding.scroll.visibility = View.VISIBLE
                // Starts from currentVertical's item, or from the first one when no tab is for it.
                animateInitialSelectedItem(currentTabItem!!, false)
                // With more than one tab, a scroll hint runs after the tabs are built.
                scrollRightAnimate(verticals.size)
            } else {
                verifyHasSameSelected(currentVertical)
            }
        }
    }

    private fun scrollRightAnimate(size: Int) {
        // After 100 ms the strip jumps to maxScrollAmount. animInitial then scrolls back to 0
        // after another 500 ms, taking 300 ms per tab (for example, 4 tabs take 1200 ms).
        if (size <= 1) return
        Handler().postDelayed({
            val max = _binding.scroll.maxScrollAmount
            this@VerticalsScrollTab.scrollTo(max, 0)
            animInitial(max, size)
        }, SHORT_ANIMATION_DURATION.toLong())

    }

    private fun animInitial(max: Int, count: Int) {
        Handler().postDelayed({
            val anim = animateScroll(max, 0, ANIMATION_DURATION * count)
            anim.addListener(object : AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                }
            })
            anim.start()
        }, LARGE_ANIMATION_DELAY_START.toLong())

    }

    /**
     * Returns the animator without starting it, so callers can add listeners first.
     */
    private fun animateScroll(startX: Int, endX: Int, duration: Int): ValueAnimator {
        val interpolator = FastOutSlowInInterpolator()
        val animation = ValueAnimator()
        animation.setIntValues(startX, endX)
        animation.interpolator = interpolator
        animation.addUpdateListener { animator -> scrollTo(animator.animatedValue as Int, 0) }
        animation.duration = duration.toLong()
        return animation
    }

    private fun verifyHasSameSelected(currentVertical: String) {
        // When no Vertical has the new businessType, nothing changes.
        if (this.currentVertical != currentVertical) {
            for (index in 0 until verticals!!.size) {
                if (verticals!![index].businessType == currentVertical) {
                    selectInitialItem(tabItems!![index], verticals!![index])
                    break
                }
            }
        }
    }

    private fun shouldLoadTabs(verticals: List<Vertical>): Boolean {
        return this.verticals == null || !hasSameItems(verticals)
    }

    /**
     * Order is ignored: a reordered list with the same Verticals, compared with equals, counts as
     * the same and is not rebuilt.
     */
    private fun hasSameItems(verticals: List<Vertical>): Boolean {
        for (vertical in verticals) {
            if (!this.verticals!!.contains(vertical)) {
                return false
            }
        }
        return verticals.size == this.verticals!!.size
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Finishes a waiting initial selection once the item has a measured width. Both the widths
        // and the translations are reset so no animation runs.
        if (restore != null) {
            toScaleX = (restore!!.item.measuredWidth - padding).toFloat()
            fromScaleX = toScaleX
            toTransX = 0f
            fromTransX = 0f
            selectDefault(restore!!.item, restore!!.reselect)
        }
    }

    private fun selectDefault(item: VerticalTabItem, reselect: Boolean) {
        // restore is cleared first so the next onMeasure does not run the selection again.
        restore = null
        // A reselect animates translationX from 0 to 0. This still swaps the selected look and
        // runs moveItem's scroll through the animator listeners.
        if(reselect) translateItem(item, 0f, 0f)
        else {
            currentTabItem!!.setItemDeselected()
            item.setItemSelected()
            // The first default selection puts the indicator at the item's x. Every later one
            // offsets it by padding.
            _binding.view.x = item.x + if(firstLoadedFull) padding.toFloat() else 0f
            firstLoadedFull = true
        }
        // from and to widths are equal here, so scaleItem sets the width directly and shows the
        // indicator.
        scaleItem()
        setFromData(item)
    }

    private fun animateInitialSelectedItem(item: VerticalTabItem, reselect: Boolean) {
        // Hidden until scaleItem makes it visible again.
        _binding.view.visibility = View.GONE
        Handler().postDelayed({
            // Example: width 120 and padding 16 give 104. An unmeasured item with width 0 gives
            // -16, which the check below catches.
            toScaleX = (item.measuredWidth - padding).toFloat()
            fromScaleX = toScaleX
            toTransX = 0f
            fromTransX = toTransX
            // Item not measured yet: defer the selection until onMeasure
            if (fromScaleX == -padding.toFloat()) {
                restore = RestoreOnMeasure(item, reselect)
            } else {
                selectDefault(item, reselect)

            }
        }, ANIMATION_DURATION.toLong())
    }

    private fun calculateScrollXForTab(selectedChild: View): Int {
        ViewCompat.getLayoutDirection(this)
        val selectedWidth = selectedChild.width
        // Scroll offset that centres the tab. For example, left 400, width 100 and strip width 300
        // give 400 + 50 - 150 = 300.
        return selectedChild.left + selectedWidth / 2 - this.width / 2
    }

    private fun restoreView(verticals: List<Vertical>, vertical: String) {
        // Stores a new ArrayList copy, which hasSameItems compares against on the next load.
        this.verticals = ArrayList(verticals)
        this.tabItems = ArrayList()
        this.currentVertical = vertical
        _binding.container.removeAllViews()
        currentTabItem = null
        _binding.view.visibility = View.GONE
    }

    /**
     * Called only when the user taps a tab, never for selections made by loadVerticals.
     */
    interface OnTabClick {
        fun selectTab(vertical: Vertical)
    }

    companion object {
        private const val SHORT_ANIMATION_DURATION = 100
        private const val LARGE_ANIMATION_DELAY_START = 500
        private const val ANIMATION_DURATION = 300
    }
}
