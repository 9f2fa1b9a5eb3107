/*
 * An abstract collapsing app-bar header that reacts to its own scroll offset. Once
 * defaultConfiguration has run, each offset change sets the status-bar text and color and the back
 * icon through onExpand or onCollapse, but only once per change of state. Between those changes it
 * passes the scrolled fraction to onScrolling. The expandSent flag is the only state shared
 * between the listener and these hooks. Subclasses supply the delivery-info view group and may
 * override the hooks and the icons; the helpers load header images and show tooltips below an
 * anchor.
 */
package com.renretix.detail.views.component.header

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.extensions.getActivity
import com.renretix.baseui.extensions.load
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.detail.R
import com.renretix.detail.entities.ui.header.BaseHeaderUiModel
import com.renretix.detail.entities.ui.header.HeaderImage
import kotlin.math.abs

abstract class BasicShopHeader<H : BaseHeaderUiModel, B : ViewDataBinding, A : HeaderAction> @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : AppBarLayoutDataBinding<H, B, A>(context, attrs) {

    /**
     * Set to true after onExpand and to false after onCollapse. It starts false, so the first
     * offset seen while not fully collapsed fires onExpand.
     */
    private var expandSent = false

    abstract fun getDeliveryInfoViewGroup(): ViewGroup

    override fun bind(model: H) {
        super.bind(model)
    }

    private fun addOnOffsetChangedListener() {
        addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val collapsed = appBarLayout.totalScrollRange + verticalOffset == 0
            // The first two branches fire only when the state flips. Every other callback reports
            // the fraction scrolled, for example an offset of -150 with a range of 300 gives 0.5.
            when {
                collapsed && expandSent -> {
                    expandSent = false
                    onCollapse()
                }
                !collapsed && !expandSent -> {
                    expandSent = true
                    onExpand()
                }
                else -> onScrolling(abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange)
            }
        })
    }

    /**
     * The expanded state gets the round back icon and the collapsed state the plain arrow.
     * onExpand and onCollapse pass the matching flag.
     */
    @DrawableRes
    open fun getBackIcon(expanded: Boolean): Int = if (expanded) {
        R.drawable.ic_fc_round_back_icon
    } else {
        R.drawable.ic_arrow_back
    }

    /**
     * Dark status-bar text on a transparent bar, with the expanded back icon.
     */
    open fun onExpand() {
        StatusBarUtil.setStatusBarDarkTextColor(context)
        StatusBarUtil.updateStatusBarColor(context.getActivity(), R.color.transparent)
        setNavigationIcon(getBackIcon(true))
    }

    /**
     * Light status-bar text on a white bar, with the collapsed back icon.
     */
    open fun onCollapse() {
        StatusBarUtil.setStatusBarLightTextColor(context)
        StatusBarUtil.updateStatusBarColor(context.getActivity(), R.color.white)
        setNavigationIcon(getBackIcon(false))
    }

    /**
     * Sends HOME to the registered action. Nothing happens if no action has been added.
     */
    override fun onNavigationClick() {
        action?.onToolbarItemAction(ToolbarAction.HOME)
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Loads the URL into the view, showing the model's placeholder while it loads and its error
     * image if the load fails.
     */
    protected fun setHeaderImage(imageContainer: ImageView, headerImage: HeaderImage) {
        imageContainer.load(headerImage.url) {
            placeholder(headerImage.placeHolder)
            error(headerImage.error)
        }
    }

    fun showToolTip(tooltipAnchor: View, message: String) {
        Tooltip(context)
                .anchor(tooltipAnchor, Tooltip.Position.BOTTOM)
                .content(message)
                .show()
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    fun showToolTip(tooltipAnchor: View, @StringRes message: Int) {
        showToolTip(tooltipAnchor, context.getString(message))
    }

    /**
     * when scroll changes
     *
     */
    open fun onScrolling(alphaBackground: Float) {

    }

    /**
     * The offset listener is attached here, after the parent's default setup, so expand and
     * collapse tracking starts only once this runs.
     */
    override fun defaultConfiguration() {
        super.defaultConfiguration()
        addOnOffsetChangedListener()
    }

    protected companion object {
        const val TOOLTIP_DURATION = 5_000L
        const val TOOLTIP_ANIMATION_DURATION = 300L
        const val TOOLTIP_DURATION_DELAY = 500L
    }
}
