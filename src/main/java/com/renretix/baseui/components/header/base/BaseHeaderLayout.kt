/*
 * Header base that keeps the status bar in step with the app bar's collapse state. A listener
 * registered at construction calls onCollapse when the bar reaches full collapse and onExpand when
 * it leaves it. It uses expandSent so each hook runs once per crossing, and
 * setCollapsingToolbarLayout can also run the hooks directly. The hooks recolor the status bar
 * with collapsedStatusBarColor or expandedStatusBarColor. They pick light or dark status bar text
 * from the model's isDark flag. Navigation clicks go to the action's onNavigationClick.
 */
package com.renretix.baseui.components.header.base

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import com.renretix.baseui.R
import com.renretix.baseui.utils.ui.StatusBarUtil
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.components.header.action.HeaderAction
import com.renretix.baseui.components.header.model.BaseHeaderUiModel
import com.renretix.baseui.components.header.model.ToolbarIconState
import kotlin.math.abs

abstract class BaseHeaderLayout<H : BaseHeaderUiModel, B : ViewDataBinding, A : HeaderAction>(context: Context, attrs: AttributeSet?) :
    AppBarLayoutDataBinding<H, B, A>(context, attrs) {

    init {
        // onExpand and onCollapse are sent once each time the header crosses fully collapsed.
        addOnOffsetChangedListener { appBar, verticalOffset ->
            val collapsed = appBar.totalScrollRange > 0 && abs(verticalOffset) >= appBar.totalScrollRange
            // Collapsed needs a positive scroll range. With a range of 200, offset -200 counts as
            // collapsed and -150 as expanded. A range of 0 never counts as collapsed.
            if (collapsed && expandSent) {
                expandSent = false
                onCollapse()
            } else if (!collapsed && !expandSent) {
                expandSent = true
                onExpand()
            }
        }
    }

    /** Expands or collapses the header; with [notify] the expand or collapse hook runs at once. */
    fun setCollapsingToolbarLayout(expanded: Boolean, animate: Boolean, notify: Boolean) {
        setExpanded(expanded, animate)
        if (notify) {
            // Records the chosen state so the offset listener does not run the same hook again
            // when the bar settles there.
            expandSent = expanded
            if (expanded) onExpand() else onCollapse()
        }
    }

    /** The header became fully collapsed: the status bar takes the collapsed look. */
    open fun onCollapse() {
        setStatusBarColor(isCollapsed = true)
    }

    /** The header left the collapsed state: the status bar takes the expanded look. */
    open fun onExpand() {
        setStatusBarColor(isCollapsed = false)
    }

    final override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        // Any non-null item counts as handled, with no per-item work here; subclasses cannot
        // change this.
        return menuItem != null
    }

    /**
     * Set as the toolbar's navigation click by setToolbarSetting; does nothing while action is
     * null.
     */
    final override fun performAction() {
        action?.onNavigationClick()
    }

    /**
     * Updates toolbar icons according to ToolbarIconState list data
     * @param toolbarIconsState A list of ToolbarIconState containing the toolbar icons new state to configure
     * */
    fun setSelectedToolbarIcons(toolbarIconsState: List<ToolbarIconState>) {
        // Each entry picks its selected or unselected drawable for updateToolbarIcon, which skips
        // ids not found in the menu.
        toolbarIconsState.forEach {
            updateToolbarIcon(
                it.menuId,
                it.actionViewImageId,
                if (it.selected) it.selectedResource else it.unselectedResource,
            )
        }
    }

    fun getToolbarSize(): Int {
        val actionBarSizeTypedArray = context.theme.obtainStyledAttributes(
            intArrayOf(android.R.attr.actionBarSize),
        )
        // The theme's actionBarSize in pixels, truncated to Int, or 0 if the theme does not define
        // it.
        val toolbarSize = actionBarSizeTypedArray.getDimension(0, 0f).toInt()
        actionBarSizeTypedArray.recycle()
        return toolbarSize
    }

    private fun getExpandedColor() = when (model?.isDark == true) {
        true -> R.color.night_blue_1
        else -> R.color.white
    }

    private fun setStatusBarColor(
        isCollapsed: Boolean,
    ) {
        // activity may be null; the light-text steps below run only when one is found.
        val activity = with(StatusBarUtil) { context.findActivity() }
        when {
            isCollapsed -> {
                StatusBarUtil.updateStatusBarColor(activity, collapsedStatusBarColor)
                StatusBarUtil.setStatusBarDarkTextColor(context)
            }
            else -> {
                StatusBarUtil.updateStatusBarColor(activity, expandedStatusBarColor)
                // A null model counts as not dark. Not dark means light status bar text, a
                // non-light navigation bar and layout-fullscreen flags; dark means dark status bar
                // text.
                when (model?.isDark == true) {
                    false -> activity?.run {
                        StatusBarUtil.setStatusBarLightTextColor(this)
                        StatusBarUtil.setLightNavigationBar(this, false)
                        // Assigning replaces every other system UI visibility flag with
                        // layout-fullscreen alone.
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    }
                    else -> {
                        StatusBarUtil.setStatusBarDarkTextColor(context)
                    }
                }
            }
        }
    }

    /**
     * Starts false, so the first offset callback while not collapsed runs onExpand. It becomes
     * true after onExpand and false after onCollapse.
     */
    private var expandSent: Boolean = false

    /**
     * Color resource ids handed to StatusBarUtil; subclasses override these to recolor the status
     * bar.
     */
    open val expandedStatusBarColor: Int
        get() = R.color.transparent

    open val collapsedStatusBarColor: Int
        get() = R.color.white

    companion object {
        const val HEIGHT_TOOLBAR_FACTOR = 1.75f
        protected const val TOOLTIP_DURATION = 5000L
        protected const val TOOLTIP_DURATION_DELAY = 500L
        protected const val TOOLTIP_ANIMATION_DURATION = 300L
    }
}
