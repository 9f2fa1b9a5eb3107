package com.renretix.location_flows.core.delivery.extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.textfield.TextInputLayout

/**
 * Dispatches [viewAction] as soon as this view is measured.
 *
 * This is required, for example, in case we want to start any animation after
 * receiving the view dimensions.
 *
 * @param viewAction A callback that takes the view as parameter. Invoked as
 * soon as the view is measured.
 */
inline fun <T: View> T.afterMeasured(crossinline viewAction: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Global layout fires on every layout pass, so the action waits for the first pass
            // with a non-zero size and then unregisters, running at most once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewAction()
            }
        }
    })
}

/**
 * Returns the soft input mode of this window, or 0 when it is not available
 */
fun Window?.getSoftInputMode(): Int {
    return this?.attributes?.softInputMode ?: 0
}

/**
 * Hide the keyboard from the window of this view
 */
fun View.hideKeyboard() {
    val service = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    service.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Hide the keyboard that is focused in a view
 * @param view is the view that is focus in
 */
fun Activity.hideKeyboardFrom(view: View) {
    val imm = this.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

/**
 * Invoke passed lambda when the text ends in ellipsizing
 * @param viewAction callback listener of ellipsize
 */
fun TextView.onActiveEllipsize(viewAction: () -> Unit) {
    if (layout != null) {
        // Only the last line is checked: ellipsis can only appear there when the text is cut by a
        // line limit.
        if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
            viewAction()
        }
    } else {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // No layout yet, so the check waits for the first layout pass and unregisters
                // after it, whether or not the text was ellipsized.
                if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                    viewAction()
                }
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}

fun ViewPager2.removeOverScroll() {
    // The pager's first child is its internal RecyclerView; the cast throws if that ever changes.
    this.getChildAt(0).let { (it as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER }
}

fun View.showKeyboard() {
    // The delay lets the view gain focus and attach to its window before the keyboard is
    // requested.
    this.postDelayed({
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, 0)
    }, DELAY_TO_SHOW_KEYBOARD)
}

fun Float.toDp(metrics: DisplayMetrics): Float {
    // Converts this value, taken as dp, into pixels for the given metrics, despite the name.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics)
}

private const val DELAY_DISABLED_VIEW = 700L
private const val DELAY_TO_SHOW_KEYBOARD = 500L

/**
 * Disables the view for [time] milliseconds after each click to avoid repeated clicks
 */
fun View.setOnClickDelay(time: Long = DELAY_DISABLED_VIEW, onClick: () -> Unit) {
    setOnClickListener { view ->
        view.isEnabled = false
        // Re-enabling goes through the main looper, so it happens on the UI thread even though the
        // view was disabled before the click action runs.
        Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, time)
        onClick()
    }
}

fun TextInputLayout.setStartIconDrawableFromUrl(url: String) {
    Glide.with(this)
        .asDrawable()
        .load(url)
        .into(object: CustomTarget<Drawable>() {
            // Glide clears the target when the request is cancelled or the view's lifecycle ends;
            // the icon falls back to the placeholder so a recycled drawable is never shown.
            override fun onLoadCleared(placeholder: Drawable?) {
                startIconDrawable = placeholder
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                startIconDrawable = resource
            }

        })
}

fun TextInputLayout.setStartIconDrawableFromUrl(url: String, width: Int, height: Int) {
    Glide.with(this)
            .asDrawable()
            .override(width, height)
            .load(url)
            .into(object: CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    startIconDrawable = placeholder
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    startIconDrawable = resource
                }

            })
}

inline fun ViewGroup.waitLayout(crossinline block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            block()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}
