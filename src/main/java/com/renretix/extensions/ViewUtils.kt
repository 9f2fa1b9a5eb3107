/*
 * Extension functions for Android views: switching visibility, animating height or alpha and then
 * fixing the final visibility, measuring how much of a view lies on screen, and reformatting card
 * numbers typed into an EditText. The ViewUtils object passes Java callers straight through to the
 * extensions. The height animations drive a ValueAnimator that writes layoutParams.height on every
 * frame. The alpha animations use the view's ViewPropertyAnimator.
 */
package com.renretix.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import com.renretix.extensions.AnimationDuration.ANIMATION_ALPHA_DURATION
import com.renretix.extensions.AnimationDuration.ANIMATION_CHANGE_HEIGHT
import com.renretix.extensions.AnimationDuration.ANIMATION_FULL_ALPHA
import com.renretix.extensions.AnimationDuration.ANIMATION_HEIGHT_GONE
import com.renretix.extensions.AnimationDuration.ANIMATION_NO_ALPHA
import com.renretix.extensions.AnimationDuration.ANIMATION_NO_HEIGHT
import com.renretix.extensions.AnimationDuration.ANIMATION_VISIBLE_HEIGHT
import com.renretix.baseui.components.spinner.CustomSpinner
import com.renretix.utils.payment.CardUtils

/** The visibility helpers in the form the older screens call them (`ViewUtils.setVisible(view)`). */
object ViewUtils {
    /**
     * JvmOverloads also generates setVisible(view) for Java, which makes the view VISIBLE.
     */
    @JvmStatic
    @JvmOverloads
    fun setVisible(view: View, visible: Boolean = true) = view.setVisible(visible)

    @JvmStatic
    fun setGone(view: View) = view.setGone()

    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    fun hide(view: View) = view.hide()
}

/**
 * Set visibility of a view to VISIBLE or GONE.
 *
 * @param visible: View will be VISIBLE or gone based on this boolean parameter.
 */
fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) { View.VISIBLE } else { View.GONE }
}

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

/**
 * show and hide both go through configureVisibility to setVisible(Boolean), so hide gives GONE,
 * not INVISIBLE.
 */
fun View.show() = configureVisibility(true)

fun View.hide() = configureVisibility(false)


fun View.configureVisibility(show: Boolean = true) {
    this.setVisible(show)
}

/**
 * INVISIBLE counts as not visible, so toggling an INVISIBLE view makes it VISIBLE and returns
 * true. The return value is the new state.
 */
fun View.toggleVisibility(): Boolean {
    return if (this.visibility == View.VISIBLE) {
        this.visibility = View.GONE
        false
    } else {
        this.visibility = View.VISIBLE
        true
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : ViewGroup.LayoutParams> View.layoutParams(newParams: T? = null, run: T.() -> Unit) {
    // Uses newParams when given, otherwise the view's current params. The cast is unchecked, so a
    // wrong T only fails later, when run touches its members.
    val lp: T = newParams.let {
        if (it != null) it else layoutParams as T
    }
    run.invoke(lp)
    // Assigning the params back makes the view request a new layout, so the edits made in run take
    // effect.
    layoutParams = lp
}

fun CustomSpinner.setItemSelectedListener() {
    class ItemSelectedListener : AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        }

    }

    // Replaces any earlier onItemSelectedListener with a listener whose callbacks do nothing.
    this.onItemSelectedListener = ItemSelectedListener()
}

fun EditText.setRequestChangeListener() {
    setOnFocusChangeListener { view: View?, _: Boolean ->
        if (view is EditText) {
            // On every focus change, gained or lost, the cursor moves to the end of the text.
            view.setSelection(this.text.length)
        }
    }
}

/**
 * Whether the view is visible and the share of its area lying on screen exceeds [visibleThreshold].
 */
@JvmOverloads
fun View.isVisibleOnScreen(visibleThreshold: Float = 0.0f): Boolean {
    // Only this view's own visibility is checked, not its ancestors'.
    if (this.visibility != View.VISIBLE) {
        return false
    }

    val displaySize = context.getScreenResolution()

    val otherViewLocationOnScreen = IntArray(2)
    this.getLocationOnScreen(otherViewLocationOnScreen)

    // Clips the view's bounds to the screen rectangle. For example, a view at x=-50 with width 200
    // on a 1080-wide screen clips to 0..150, so 150 pixels are visible. If its height is fully on
    // screen, the share is 0.75.
    val rectXMini = Math.max(0, otherViewLocationOnScreen[0])
    val rectYMini = Math.max(0, otherViewLocationOnScreen[1])

    val rectXMax = Math.min(displaySize.x, otherViewLocationOnScreen[0] + this.measuredWidth)
    val rectYMax = Math.min(displaySize.y, otherViewLocationOnScreen[1] + this.measuredHeight)

    val visibleMeasuredWidth = rectXMax - rectXMini
    val visibleMeasuredHeight = rectYMax - rectYMini

    val totalMeasuredSize = this.measuredHeight * this.measuredWidth
    // A view entirely off one edge gives a negative span, which is clamped to 0.
    val totalVisibleSize = Math.max(0, visibleMeasuredHeight) * Math.max(0, visibleMeasuredWidth)

    // A view not yet measured has size 0, so it returns false here rather than dividing by zero.
    if (totalMeasuredSize == 0 || totalVisibleSize == 0) return false

    // The test is strict, so the default of 0 means any visible pixel counts, and a threshold of
    // 1.0 can never be met.
    return totalVisibleSize.toFloat() / totalMeasuredSize > visibleThreshold
}

fun View.animateChangeHeight(height: Int? = null, duration : Long = ANIMATION_CHANGE_HEIGHT) {

    // With no height given, the end value is the WRAP_CONTENT constant, so the last frame assigns
    // WRAP_CONTENT.
    val anim = ValueAnimator.ofInt(this.measuredHeight, height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
    anim.addUpdateListener { valueAnimator ->
        val value = valueAnimator.animatedValue as Int
        // Keeps the params object, changes its height and assigns it back, so each frame triggers
        // a new layout.
        val layoutParams = this.layoutParams
        this.layoutParams.height = value
        this.layoutParams = layoutParams
    }
    anim.duration = duration
    anim.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            // Whatever the target height, the view ends the animation as GONE.
            this@animateChangeHeight.setGone()
        }
    })
    anim.start()
}

fun View.animateAlphaGone(duration : Long = ANIMATION_ALPHA_DURATION) {
    // setListener replaces any listener on the view's shared animator, so a later animate() call
    // on this view can drop this GONE step.
    this.animate().alpha(ANIMATION_NO_ALPHA).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            this@animateAlphaGone.setGone()
        }
    }).start()

}

/**
 * The view is set VISIBLE at the start so the fade can be seen. At the end it is set VISIBLE again
 * and onEnd runs with the view typed as V.
 */
fun <V : View> V.animateAlphaVisible(duration : Long = ANIMATION_ALPHA_DURATION, onEnd: V.() -> Unit = {}) {
    this.animate().alpha(ANIMATION_FULL_ALPHA).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            this@animateAlphaVisible.setVisible()
            onEnd.invoke(this@animateAlphaVisible)
        }

        override fun onAnimationStart(animation: Animator?) {
            super.onAnimationStart(animation)
            this@animateAlphaVisible.setVisible()
        }
    }).start()
}

fun View.animateHeightVisible(height: Int? = null, duration: Long = ANIMATION_VISIBLE_HEIGHT) {
    val anim = ValueAnimator.ofInt(this.measuredHeight, height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
    anim.addUpdateListener { valueAnimator ->
        val value = valueAnimator.animatedValue as Int
        val layoutParams = this.layoutParams
        this.layoutParams.height = value
        this.layoutParams = layoutParams
    }
    anim.duration = duration
    anim.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            // Unlike animateChangeHeight, this one ends the view as VISIBLE.
            this@animateHeightVisible.setVisible()
        }
    })
    anim.start()
}

fun View.animateHeightGone() {
    // Visibility is left unchanged, and the duration is fixed.
    val anim = ValueAnimator.ofInt(this.measuredHeight, ANIMATION_NO_HEIGHT)
    anim.addUpdateListener { valueAnimator ->
        val value = valueAnimator.animatedValue as Int
        val layoutParams = this.layoutParams
        this.layoutParams.height = value
        this.layoutParams = layoutParams
    }
    anim.duration = ANIMATION_HEIGHT_GONE
    anim.start()
}

fun EditText.setCardTextChangeListener(exec: (String) -> Unit) {
    val editText = this
    editText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Detach while reformatting so setText does not re-trigger this watcher
            editText.removeTextChangedListener(this)
            // The card product is worked out from the new text s. The whole field is then
            // rewritten in that product's format.
            editText.setText(CardUtils.formatCardTextForBrand(editText.text.toString(), CardUtils.getCardProduct(s.toString())))
            // The caret is always moved to the end, even when the edit was in the middle.
            editText.setSelection(editText.text.length)
            editText.addTextChangedListener(this)
            // exec runs after the watcher is attached again, on every change, with s as a string.
            exec.invoke(s.toString())
        }
    })
}
