/*
 * Extends the data-binding app bar into a shop header that reacts to being collapsed or expanded.
 * An offset listener, added in defaultConfiguration, turns scroll offsets into single onExpand and
 * onCollapse calls, which swap status bar styling, the back icon and menu visibility. Menu clicks
 * are mapped to ToolbarAction values, toggle the selected state kept in toolBarOptions, redraw the
 * matching icon and are then passed on to the HeaderAction. Helpers place info views into header
 * containers, load header images, size a collapsing layout to its content and show tooltips.
 */
package com.renretix.detail.views.component.header

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.extensions.getActivity
import com.renretix.baseui.extensions.layoutParams
import com.renretix.baseui.extensions.load
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.detail.R
import com.renretix.detail.databinding.LayoutHeaderInfoBinding
import com.renretix.detail.entities.ui.header.BaseHeaderUiModel
import com.renretix.detail.entities.ui.header.HeaderImage
import com.renretix.detail.entities.ui.header.ToolbarIconState

abstract class BaseShopHeader<H : BaseHeaderUiModel, B : ViewDataBinding, A> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayoutDataBinding<H, B, A>(context, attrs) where A : HeaderAction {

    /**
     * True from an onExpand call until the next onCollapse. It starts false, so the first offset
     * that is not fully collapsed triggers onExpand, while a first offset that is already
     * collapsed triggers nothing.
     */
    private var expandSent = false
    /**
     * Toggle state for each action; only actions present here switch icons on click, and their
     * ToolbarIconState objects are changed in place.
     */
    protected var toolBarOptions: Map<ToolbarAction, ToolbarIconState> = mapOf()

    override fun bind(model: H) {
        super.bind(model)
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        // Registered after the base setup, so onExpand and onCollapse find the toolbar and menu
        // already set up.
        addOnOffsetChangedListener()
    }

    abstract fun addBottomHeaderInfoComponent(view: View)

    abstract fun addTopHeaderInfoComponent(view: View)

    abstract fun getDeliveryInfoViewGroup(): ViewGroup

    private fun addOnOffsetChangedListener() {
        addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val isCollapsed = appBarLayout.totalScrollRange + verticalOffset == 0
            // expandSent makes each state change fire once; further offsets in the same state call
            // nothing.
            if (isCollapsed && expandSent) {
                expandSent = false
                onCollapse()
            } else if (!isCollapsed && !expandSent) {
                expandSent = true
                onExpand()
            }
        })
    }

    protected fun setHeaderImage(imageContainer: ImageView, headerImage: HeaderImage) {
        imageContainer.load(headerImage.url) {
            placeholder(headerImage.placeHolder)
            error(headerImage.error)
        }
    }

    open fun onExpand() {
        StatusBarUtil.setStatusBarDarkTextColor(context)
        StatusBarUtil.updateStatusBarColor(context.getActivity(), R.color.transparent)
        setNavigationIcon(getBackIcon(true))
        showMenu()
    }

    open fun onCollapse() {
        StatusBarUtil.setStatusBarLightTextColor(context)
        StatusBarUtil.updateStatusBarColor(context.getActivity(), R.color.white)
        setNavigationIcon(getBackIcon(false))
        hideMenu()
    }

    @DrawableRes
    open fun getBackIcon(transparent: Boolean): Int {
        return if (transparent) R.drawable.ic_fc_round_back_icon else R.drawable.ic_arrow_back
    }

    /**
     * Applies each state's current icon without toggling it or storing it in toolBarOptions.
     */
    protected fun setSelectedToolbarIcons(toolbarIconsState: List<ToolbarIconState>) {
        toolbarIconsState.forEach { iconState ->
            updateIconResource(iconState)
        }
    }

    protected fun addBottomHeaderInfoComponent(
        viewBinding: LayoutHeaderInfoBinding,
        view: View
    ) {
        viewBinding.bottomHeaderInfoContainer.addView(view)
    }

    protected fun addTopHeaderInfoComponent(
        viewBinding: LayoutHeaderInfoBinding,
        view: View
    ) {
        // A view can have only one parent, so it is detached from any current one before addView,
        // which would otherwise throw.
        view.parent?.let {
            (it as ViewGroup).removeView(view)
        }
        viewBinding.topHeaderInfoContainer.addView(view)
    }

    override fun onNavigationClick() {
        action?.onToolbarItemAction(ToolbarAction.HOME)
    }

    /**
     * A non-null item is always reported as handled by returning true; a null item returns false.
     */
    override fun onMenuItemClick(item: MenuItem?) = if (item == null) {
        false
    } else {
        ToolbarAction.getAction(item.itemId).let {
            // The icon is toggled before the action is notified, so the stored selected flag has
            // already flipped when the handler runs.
            updateIconAction(it)
            action?.onToolbarItemAction(it)
        }
        true
    }

    protected fun updateHeight(collapsingLayout: View, content: View) {
        // Waits for a layout pass so measuredHeight is known, copies that height to
        // collapsingLayout, then removes itself so the resize happens once.
        content.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                collapsingLayout.layoutParams<ViewGroup.LayoutParams> {
                    height = content.measuredHeight
                }
                content.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun showToolTip(tooltipAnchor: View, @StringRes message: Int) {
        val messageText = context.getString(message)
        showToolTip(tooltipAnchor, messageText)
    }

    fun showToolTip(tooltipAnchor: View, message: String) {
        Tooltip(context)
            .anchor(tooltipAnchor, Tooltip.Position.BOTTOM)
            .content(message)
            .show()
    }

    protected val toolbarSize: Int
        get() {
            // Reads actionBarSize from the current theme, giving 0 if the theme does not define
            // it; the TypedArray is recycled after reading.
            val tv = context.theme.obtainStyledAttributes(
                intArrayOf(android.R.attr.actionBarSize)
            )
            val actionBarSize = tv.getDimension(0, 0f).toInt()
            tv.recycle()
            return actionBarSize
        }

    private fun updateIconAction(toolbarAction: ToolbarAction) {
        toolBarOptions[toolbarAction]?.also { toolbarIcon ->
            toolbarIcon.selected = !toolbarIcon.selected
            updateIconResource(toolbarIcon)
        }
    }

    private fun updateIconResource(icon: ToolbarIconState) {
        setIconResource(icon.action.menuId, if (icon.selected) icon.selectedResource else icon.unselectedResource)
    }

    companion object {
        protected const val TOOLTIP_DURATION_DELAY: Long = 500
        protected const val TOOLTIP_DURATION: Long = 5000
        protected const val TOOLTIP_ANIMATION_DURATION: Long = 300
    }
}
