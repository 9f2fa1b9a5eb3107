package com.renretix.baseui.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.renretix.baseui.R

/**
 * The screens' top bar: a back (navigation) icon, a title and an optional text action button at
 * the end. It is an [AppBarLayout], so [collapseToolbar] collapses it into a scrolling parent.
 * Taps on the icon go to the [CustomPrimaryToolbarNavigationClick] and on the action to the
 * [CustomPrimaryToolbarActionButtonClick] the screen registers.
 */
open class CustomPrimaryToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppBarLayout(context, attrs) {

    private val toolbar = Toolbar(context)
    private val actionButton = TextView(context).apply {
        visibility = View.GONE
        isClickable = true
        setPadding(ACTION_PADDING, 0, ACTION_PADDING, 0)
    }

    var title: CharSequence?
        get() = toolbar.title
        set(value) {
            if (value?.toString() != toolbar.title?.toString()) toolbar.title = value
        }

    init {
        toolbar.addView(actionButton, Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT, Gravity.END))
        addView(toolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationContentDescription(R.string.custom_primary_toolbar_back)
        // A light bar under the dark title and icon (an app bar takes the theme's primary colour, purple on Material).
        setBackgroundColor(Color.WHITE)
    }

    fun setTitle(@StringRes titleId: Int) {
        toolbar.setTitle(titleId)
    }

    fun setNavigationIcon(@DrawableRes iconId: Int) {
        toolbar.setNavigationIcon(iconId)
    }

    fun setNavigationContentDescription(@StringRes resId: Int) {
        toolbar.setNavigationContentDescription(resId)
    }

    fun hideNavigationIcon() {
        toolbar.navigationIcon = null
    }

    fun removeNavigationIcon() {
        toolbar.navigationIcon = null
        toolbar.setNavigationOnClickListener(null)
    }

    fun setNavigationClickListener(listener: CustomPrimaryToolbarNavigationClick) {
        toolbar.setNavigationOnClickListener { listener.onNavigationIconClick() }
    }

    /** Takes the screen's close clicks through the navigation icon while the screen enables it. */
    fun setNavigationClickListener(listener: NavigationListener) {
        toolbar.setNavigationOnClickListener {
            if (listener.isNavigationEnabled()) listener.onCloseClicked()
        }
    }

    fun setActionButtonClickListener(listener: CustomPrimaryToolbarActionButtonClick) {
        actionButton.setOnClickListener { listener.onActionButtonClick() }
    }

    /** Shows the action with [text] (an empty text leaves it shown, without words). */
    fun setActionButtonText(text: String?) {
        actionButton.text = text
        actionButton.visibility = View.VISIBLE
    }

    fun setActionButton(text: String?, isVisible: Boolean) {
        setVisibilityCustomActionButton(isVisible, text)
    }

    fun setVisibilityCustomActionButton(isVisible: Boolean, text: String?) {
        actionButton.text = text
        actionButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** Harmonized screens draw the bar without its shadow. */
    fun setHarmonization(enabled: Boolean) {
        elevation = if (enabled) 0f else resources.displayMetrics.density * SHADOW_DP
    }

    fun collapseToolbar() {
        setExpanded(false, false)
    }

    fun interface CustomPrimaryToolbarNavigationClick {
        fun onNavigationIconClick()
    }

    interface NavigationListener {
        fun isNavigationEnabled(): Boolean

        fun onCloseClicked()
    }

    fun interface CustomPrimaryToolbarActionButtonClick {
        fun onActionButtonClick()
    }

    private companion object {
        const val SHADOW_DP = 4f
        val ACTION_PADDING = (16 * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
    }
}
