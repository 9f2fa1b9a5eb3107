package com.renretix.notification_center.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.renretix.notification_center.databinding.LayoutNotificationWidgetBinding

@Keep
internal class EntryPointWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: LayoutNotificationWidgetBinding =
        LayoutNotificationWidgetBinding.inflate(LayoutInflater.from(context), this, true)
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
     * Binds the widget to the notification state of [viewModel]: the counter shows while there are
     * new notifications, and a tap opens the newsfeed.
     */
    fun init(viewModel: NotificationCenterViewModel) {
        vm = viewModel
        vm.hasNotifications.observe(getLifecycleOwner()) { hasNew ->
            binding.notificationCounter.visibility = if (hasNew == true) View.VISIBLE else View.GONE
        }
        setOnClickListener { vm.openNewsfeed(context) }
    }

    /**
     * vm is set by [init], so attaching before it is called throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vm.trackNewsfeedShown()
    }
}
