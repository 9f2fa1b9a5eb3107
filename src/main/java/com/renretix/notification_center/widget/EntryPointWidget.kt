package com.renretix.notification_center.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import annotations.Keep
import databinding.EntryPointWidgetBinding

@Keep
internal class EntryPointWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: EntryPointWidgetBinding =
        EntryPointWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var vm: NotificationCenterViewModel

    /**
     * Throws ClassCastException when the view's context is not a LifecycleOwner, for example an
     * application context.
     */
    private fun getLifecycleOwner(): LifecycleOwner {
        return try {
            context as LifecycleOwner
        } catch (castException: ClassCastException) {
            throw ClassCastException("Parent is not LifeCycleOwner")
        }
    }

    /**
     * vm is lateinit and assigned nowhere in this class, so attaching before it is set throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vm.trackNewsfeedShown()
    }
}
