package com.renretix.baseui.components.header.base

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import androidx.compose.foundation.lazy.layout.s_2
import com.renretix.baseui.R
import com.renretix.baseui.utils.ui.StatusBarUtils
import androidx.databinding.ViewDataBinding
import headeraction.HeaderAction
import headermodel.HeaderModel
import headermodel.ToolbarIconState

abstract class BaseHeaderLayout<H : HeaderModel, B : ViewDataBinding, A : HeaderAction>(context: Context, attrs: AttributeSet?) :
    AppBarLayoutDataBinding<H, B, A>(context, attrs) {

    /**
     * Reports any non-null item as handled and takes no action of its own.
     */
    final override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        return menuItem != null
    }

    /**
     * With no action set, a navigation click does nothing.
     */
    final override fun performAction() {
        action?.onNavigationClick()
    }

    /**
     * Updates toolbar icons according to ToolbarIconState list data
     * @param toolbarIconsState A list of ToolbarIconState containing the toolbar icons new state to configure
     * */
    fun setSelectedToolbarIcons(toolbarIconsState: List<ToolbarIconState>) {
        // Each state picks its selected or unselected icon; an id that matches no menu item is
        // skipped.
        toolbarIconsState.forEach {
            updateToolbarIcon(
                it.toolbarItemId,
                it.toolbarItemImageViewId,
                if (it.isSelected) it.selectedIcon else it.unselectedIcon,
            )
        }
    }

    /**
     * Reads the theme's actionBarSize and truncates it to whole pixels; returns 0 when the theme
     * does not define it. The typed array is recycled before returning.
     */
    fun getToolbarSize(): Int {
        val actionBarSizeTypedArray = context.theme.obtainStyledAttributes(
            intArrayOf(android.R.attr.actionBarSize),
        )
        val toolbarSize = actionBarSizeTypedArray.getDimension(0, 0f).toInt()
        actionBarSizeTypedArray.recycle()
        return toolbarSize
    }

    private fun getExpandedColor() = when (s_2.w(model?.isDark)) {
        true -> R.color.night_blue_1
        else -> R.color.white
    }

    private fun setStatusBarColor(
        isCollapsed: Boolean,
    ) {
        when {
            // A collapsed header always uses collapsedStatusBarColor and resets the status bar,
            // whatever isDark holds.
            isCollapsed -> {
                StatusBarUtils.setStatusBarColor(s_2.i(context), collapsedStatusBarColor)
                StatusBarUtils.resetStatusBar(context)
            }
            else -> {
                StatusBarUtils.setStatusBarColor(s_2.i(context), expandedStatusBarColor)
                when (s_2.w(model?.isDark)) {
                    // Light status and navigation bar styling is turned off and the layout is
                    // drawn under the status bar; the second assignment sets the same value again.
                    false -> with(s_2.i(context)) {
                        StatusBarUtils.setLightStatusBar(this, false)
                        StatusBarUtils.setLightNavigationBar(this, false)
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    }
                    else -> {
                        StatusBarUtils.resetStatusBar(context)
                    }
                }
            }
        }
    }

    private var expandSent: Boolean = false

    open val expandedStatusBarColor: Int
        get() = R.color.transparent

    open val collapsedStatusBarColor: Int
        get() = R.color.white

    companion object {
        /**
         * An Int constant from the shared base, shadowed here.
         */
        const val HEIGHT_TOOLBAR_FACTOR = 1.75f
        protected const val TOOLTIP_DURATION = 5000L
        protected const val TOOLTIP_DURATION_DELAY = 500L
        protected const val TOOLTIP_ANIMATION_DURATION = 300L
    }
}
