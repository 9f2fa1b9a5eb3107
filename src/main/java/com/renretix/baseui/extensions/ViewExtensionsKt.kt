/*
 * Extension helpers for Android views: visibility switches, scale and fade animations, dp and
 * pixel conversion, an on-screen visibility test, attach and detach hooks, layout param edits, and
 * EditText input helpers. Several helpers build on others: animateScaleIn and loadAndSetVisible
 * end in setVisible or setGone, and fadeIn and fadeOut pass their end callback through
 * onEndAnimation. Touch and focus helpers set the view's single listener of that kind, so a later
 * call replaces an earlier one, while the mask helpers add one more watcher on each call.
 */
package com.renretix.baseui.extensions

import android.content.Context
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.renretix.baseui.components.views.edittext.mask_watcher.MaskWatcher
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.models.extensions.empty
import kotlin.math.max
import kotlin.math.min

private const val CARD_FORM_MASK_DATE = "##/##"
private const val ZERO_VISIBILITY : Float = 0.0f
/**
 * Default fade length in milliseconds for fadeIn and fadeOut.
 */
const val HIDE_ANIM_VALUE : Long = 350

/**
 * Hiding uses GONE, so the view also gives up its layout space.
 */
fun View.setVisible(visible: Boolean) = if (visible) setVisible() else setGone()

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Height scales from zero to full over 800 ms with the pivot at the view's top edge, while width
 * stays at 1; fillAfter keeps the final scale once the animation ends.
 */
fun View.animateScaleIn(show: Boolean = true) {
    val animation = ScaleAnimation(
        1f, 1f,
        ZERO_VISIBILITY, 1.0f,
        Animation.RELATIVE_TO_SELF, -ZERO_VISIBILITY,
        Animation.RELATIVE_TO_SELF, -ZERO_VISIBILITY)
    animation.fillAfter = true
    animation.duration = 800
    startAnimation(animation)
    if (show) setVisible() else setGone()
}

/**
 * INVISIBLE counts as not shown, so it becomes VISIBLE; the result is the new state.
 */
fun View.toggleVisibility(): Boolean {
    visibility = if (visibility == View.VISIBLE) {
        View.GONE
    } else {
        View.VISIBLE
    }
    return visibility == View.VISIBLE
}

/**
 * toInt truncates, so 10 at 480 dpi gives 3.33, which becomes 3.
 */
fun Int.toDp(context: Context) : Int {
    val density = context.resources.displayMetrics.densityDpi
    // Float factor: densityDpi 480 gives a factor of 3 and 240 gives 1.5, and below
    // 160 the factor stays above 0.
    return (this / (density / 160f)).toInt()
}

fun Int.toPixel(context: Context) : Int {
    val density = context.resources.displayMetrics.densityDpi
    // Same float factor as toDp; at 240 dpi, 10 becomes 15, and below 160 values scale down
    // instead of becoming 0.
    return (this * (density / 160f)).toInt()
}

/**
 * Reads the system display metrics, so the receiver view plays no part in the result.
 */
fun View.getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/**
 * findViewById runs on first access of the delegate and its result is cached, so the id must be in
 * this view's hierarchy by then.
 */
inline fun <reified T: View> View.getView(@IdRes id: Int) = lazy { findViewById<T>(id) }

fun View.fadeIn(durationMillis : Long = HIDE_ANIM_VALUE, callback: () -> Unit = {}) {
    val animation = AlphaAnimation(0f, 1f)
    animation.duration = durationMillis
    animation.fillAfter = true
    // Neither fade changes the visibility property; fillAfter only holds the final alpha.
    animation.onEndAnimation(callback)
    this.startAnimation(animation)
}

fun View.fadeOut(durationMillis : Long = HIDE_ANIM_VALUE, callback: () -> Unit = {}) {
    val animation = AlphaAnimation(1f, 0f)
    animation.duration = durationMillis
    animation.fillAfter = true
    animation.onEndAnimation(callback)
    this.startAnimation(animation)
}

/**
 * Sets the animation's listener and reports only the end event.
 */
fun AlphaAnimation.onEndAnimation(callback: () -> Unit) {
    this.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
            // nothing
        }

        override fun onAnimationEnd(animation: Animation?) {
            callback.invoke()
        }

        override fun onAnimationStart(animation: Animation?) {
            // nothing
        }
    })
}

/**
 * INVISIBLE makes both isNotVisible and isVisible return false.
 */
fun View.isNotVisible(): Boolean = visibility == View.GONE
fun View.isVisible(): Boolean = visibility == View.VISIBLE
/**
 * An empty string still counts as a value and shows the view with no text.
 */
fun TextView.loadAndSetVisible(value: String?) {
    if (value != null) {
        text = value
        setVisible()
    } else {
        setGone()
    }
}

@JvmOverloads
fun View.isVisibleOnScreen(visibleThreshold: Float = 0f): Boolean {
    if (visibility != View.VISIBLE) return false
    // Sizes may change while a layout pass is running, so the check answers false then.
    if (isInLayout) return false

    val currentView = this
    val screenResolution = this.context.getScreenResolution()
    val location = IntArray(2)
    currentView.getLocationOnScreen(location)
    val screenWidth = screenResolution.x
    val screenHeight = screenResolution.y
    val viewLeft = location[0]
    val viewRight = location[0] + currentView.measuredWidth
    val viewTop = location[1]
    val viewBottom = location[1] + currentView.measuredHeight
    // Clips the view's box to the screen; a view 100×200 at x = -50 on a 1080-wide screen gives
    // width 50, area 10000 of 20000, ratio 0.5.
    val visibleWidth = min(screenWidth, viewRight) - max(0, viewLeft)
    val visibleHeight = min(screenHeight, viewBottom) - max(0, viewTop)
    val measuredArea = currentView.measuredWidth * currentView.measuredHeight
    val visibleAreas = max(0, visibleWidth) * max(0, visibleHeight)

    // The zero-area check keeps the division from running on an unmeasured view; with threshold 0,
    // any visible pixel is enough.
    return measuredArea != 0 &&
            visibleAreas != 0 &&
            (visibleAreas.toFloat() / measuredArea) > visibleThreshold
}

/**
 * Falls back to String.empty() when text is null or empty.
 */
fun EditText.availableText() : String = if (text?.isNotEmpty() == true) text.toString() else String.empty()

inline fun View.doOnAttach(crossinline action: (view: View) -> Unit) {
    if (ViewCompat.isAttachedToWindow(this)) {
        action(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself before calling action, so action runs once, on the
                // next attach.
                removeOnAttachStateChangeListener(this)
                action(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

inline fun View.doOnDetach(crossinline action: (view: View) -> Unit) {
    if (!ViewCompat.isAttachedToWindow(this)) {
        action(this)
    } else {
        // Mirrors doOnAttach: runs at once when already detached, otherwise once on the next
        // detach.
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                action(v)
            }

            override fun onViewAttachedToWindow(v: View) = Unit
        })
    }
}

inline fun <T : ViewGroup.LayoutParams> View.layoutParams(newParams: T? = null, run: T.() -> Unit) {
    val layoutParams = newParams ?: layoutParams as T
    layoutParams.run()
    // Assigning the params back to the view, not just changing the object, is what makes the view
    // request a new layout.
    this.layoutParams = layoutParams
}

/**
 * Only an ACTION_UP inside the end drawable's area is consumed; every other event returns false,
 * so normal editing goes on.
 */
inline fun TextInputEditText.drawableEndClick(crossinline clickEvent: () -> Unit) {
    setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // x and width are both in this view's own coordinates, so the hit test
            // matches the end drawable wherever the parent is placed on screen.
            if (event.x >= (width - totalPaddingRight)) {
                clickEvent()
                return@setOnTouchListener true
            }
        }
        return@setOnTouchListener false
    }
}

/**
 * Replaces any focus listener already set on this field.
 */
fun EditText.onFocusLost(event: () -> Unit) {
    setOnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) event()
    }
}

fun EditText.cardFormat() {
    // cardFormat and dateFormat install the same mask, and each call adds another watcher.
    val maskWatcher = MaskWatcher(CARD_FORM_MASK_DATE, null)
    addTextChangedListener(maskWatcher)
}

fun EditText.dateFormat() {
    val maskWatcher = MaskWatcher(CARD_FORM_MASK_DATE, null)
    addTextChangedListener(maskWatcher)
}

/**
 * The layout argument is passed on as the container for the fragment.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, layout: Int) = ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, layout)
