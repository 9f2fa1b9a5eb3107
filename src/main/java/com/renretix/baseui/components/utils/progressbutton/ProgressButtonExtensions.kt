package com.renretix.baseui.components.utils.progressbutton

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import java.util.WeakHashMap

/**
 * A button that shows a spinning progress in place of its text while work runs (the missing
 * product cell's "select" button while its options load).
 */
class ProgressParams {
    @ColorInt
    var progressColor: Int? = null

    /** Where the progress stands: [GRAVITY_TEXT_START], [GRAVITY_TEXT_END] or [GRAVITY_CENTER]. */
    var gravity: Int = GRAVITY_TEXT_END

    companion object {
        const val GRAVITY_TEXT_START = 0
        const val GRAVITY_TEXT_END = 1
        const val GRAVITY_CENTER = 2
    }
}

/** The progress each button shows now (weak: a button that goes away takes its entry along). */
private val runningProgress = WeakHashMap<TextView, CircularProgressDrawable>()

/**
 * Ties the button's progress to this owner: when the owner is destroyed a running progress is
 * stopped, so its animation does not outlive the screen.
 */
fun LifecycleOwner.bindProgressButton(button: TextView) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            runningProgress.remove(button)?.stop()
            owner.lifecycle.removeObserver(this)
        }
    })
}

/**
 * Replaces the text by a spinning progress (with the centre gravity the text is cleared, otherwise
 * the progress stands before or after it).
 */
fun TextView.showProgress(params: ProgressParams.() -> Unit) {
    val progressParams = ProgressParams().apply(params)
    val progress = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        progressParams.progressColor?.let { setColorSchemeColors(it) }
        val size = (lineHeight.takeIf { it > 0 } ?: textSize.toInt())
        setBounds(0, 0, size, size)
        callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) = this@showProgress.invalidate()
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = Unit
            override fun unscheduleDrawable(who: Drawable, what: Runnable) = Unit
        }
    }
    runningProgress.put(this, progress)?.stop()
    when (progressParams.gravity) {
        ProgressParams.GRAVITY_TEXT_START -> setCompoundDrawablesRelative(progress, null, null, null)
        ProgressParams.GRAVITY_CENTER -> {
            text = ""
            setCompoundDrawablesRelative(progress, null, null, null)
        }
        else -> setCompoundDrawablesRelative(null, null, progress, null)
    }
    progress.start()
}

/** Stops the progress shown by [showProgress] and shows [newText]. */
fun TextView.hideProgress(newText: String?) {
    runningProgress.remove(this)?.stop()
    setCompoundDrawablesRelative(null, null, null, null)
    text = newText
}
