/*
 * Detects soft keyboard visibility on each global layout pass by comparing the root view's full
 * height with its visible window frame. A shared listener factory keeps the last reported state
 * and calls back only when that state flips. The activity variant attaches to the first child of
 * the content view, while the view variant returns the listener so the caller can remove it later.
 */
package com.renretix.useraccount.v2.delivery.utils

import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity

private fun createOnGlobalLayoutListener(
    rootView: View,
    onVisibilityChanged: (Boolean) -> Unit
) = object : ViewTreeObserver.OnGlobalLayoutListener {

    private val DefaultKeyboardDP = 100
    // On Lollipop and above an extra 48dp is added to the threshold
    private val EstimatedKeyboardDP = DefaultKeyboardDP + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0
    private val rect = Rect()
    private var wasOpened = false

    override fun onGlobalLayout() {
        val estimatedKeyboardHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            EstimatedKeyboardDP.toFloat(),
            rootView.resources.displayMetrics
        ).toInt()

        rootView.getWindowVisibleDisplayFrame(rect)

        // At density 3 on API 21 or later, the threshold is 148dp, or 444px. A 2000px root with a
        // 1400px visible frame gives 600, so the keyboard counts as open.
        val heightDiff = rootView.rootView.height - (rect.bottom - rect.top)

        val isOpen = heightDiff >= estimatedKeyboardHeight

        // Repeated layouts in the same state are ignored. Because wasOpened starts false, an
        // initial closed state is never reported.
        if (isOpen == wasOpened) {
            Log.d("Keyboard state", "Ignoring global layout change...")
            return
        }

        wasOpened = isOpen
        onVisibilityChanged(isOpen)
    }
}

fun AppCompatActivity.setKeyboardListener(onVisibilityChanged: (Boolean) -> Unit) {
    val rootView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    val listener = createOnGlobalLayoutListener(rootView, onVisibilityChanged)
    rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
}

fun View.setKeyboardListener(onVisibilityChanged: (Boolean) -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    val listener = createOnGlobalLayoutListener(this, onVisibilityChanged)
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}
