/*
 * A collapsible shop header for an app bar that inflates its own layout binding, a toolbar taken
 * from that binding and a tab strip inflated separately, then fills them all from a PxHeaderModel
 * in bind. It works through state held by BasicShopHeader (binding, model, action, toolbar and
 * tabLayout), so the overrides here feed views to the base class and the private helpers read them
 * back. The constructor sets layout params and runs defaultConfiguration, and bind fills in the
 * content. Collapse and expand swap the search bar background, and scrolling drives the cover
 * image's alpha.
 */
package com.renretix.detail.views.component.header.px.shelves

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setPlatinumBackground
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.extensions.setWhiteBackground
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.view.dx.DeliveryExperienceViews
import com.renretix.commons.view.dx.DeliveryInfoOrigin
import com.renretix.detail.R
import com.renretix.detail.databinding.LayoutTabBinding
import com.renretix.detail.databinding.PxLayoutShopHeaderBinding
import com.renretix.detail.entities.ui.header.groceries.MaxShopQuantity
import com.renretix.detail.views.component.header.BasicShopHeader
import com.renretix.detail.views.component.header.ToolbarAction
import com.renretix.detail.views.component.header.groceries.GroceriesHeaderAction
import com.renretix.detail.views.component.header.groceries.TabItem
import com.renretix.detail.views.component.header.groceries.addAction
import com.renretix.detail.views.component.header.groceries.blockInitialTab
import com.renretix.detail.views.component.header.px.GenericTag
import com.renretix.detail.views.component.header.px.GenericTagUiModel
import com.renretix.detail.views.extensions.removeParent
import com.renretix.di.core.PeyaKoinComponent

/**
 * Implements PeyaKoinComponent so that getKoin can resolve DeliveryExperienceViews for this view.
 */
class PxShopHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BasicShopHeader<PxHeaderModel, PxLayoutShopHeaderBinding, GroceriesHeaderAction>(context, attrs),
    PeyaKoinComponent {

    /**
     * Set by inflateTabLayout and null until that call.
     */
    private var tabBinding: LayoutTabBinding? = null
    /**
     * Resolved from Koin on first use; LazyThreadSafetyMode.NONE adds no locking, so it must only
     * be reached from one thread.
     */
    private val deliveryExperienceViews: DeliveryExperienceViews by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    init {
        // AppBarLayout.LayoutParams lets the header sit directly inside an AppBarLayout, at full
        // width and with a height that wraps its content.
        val params = AppBarLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams = params
        defaultConfiguration()
    }

    override fun onCollapse() {
        super.onCollapse()
        // When collapsed, the search bar takes the platinum background; onExpand restores white.
        binding.searchBar.setPlatinumBackground()
    }

    override fun onExpand() {
        super.onExpand()
        binding.searchBar.setWhiteBackground()
    }

    override fun inflateToolBar(): Toolbar {
        return (binding as PxLayoutShopHeaderBinding).toolbar
    }

    override fun getDeliveryInfoViewGroup(): ViewGroup =
        (binding as PxLayoutShopHeaderBinding).pxCollapsableContainer.layoutHeaderInfo.deliveryInfoContainer

    override fun inflateLayout(): PxLayoutShopHeaderBinding {
        // attachToRoot is true, so the inflated layout becomes a child of this header at once.
        return PxLayoutShopHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun inflateTabLayout(): TabLayout? {
        // Inflated with no parent, so the returned TabLayout must be added to a hierarchy by
        // whoever receives it.
        tabBinding = LayoutTabBinding.inflate(LayoutInflater.from(context))
        return tabBinding!!.tabLayoutContainer
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        initGroceriesHeader()
    }

    /**
     * The scroll alpha goes only to the cover image, so the other header views keep their opacity.
     */
    override fun onScrolling(alpha: Float) {
        (binding as PxLayoutShopHeaderBinding).pxCollapsableContainer.cover.alpha = alpha
    }

    /**
     * Steps after super.bind read the model property rather than the parameter.
     */
    override fun bind(model: PxHeaderModel) {
        super.bind(model)
        setupTabLayout(model.tabs)
        showMaxQuantityData(model.maxShopQuantity)
        setHeaderImage(model)
        (binding as PxLayoutShopHeaderBinding).pxCollapsableContainer.layoutHeaderInfo.textTitle.text = model.title
        // Flushes pending data-binding updates now, so the views show the new values before the
        // buttons, tags and delivery info are set up.
        binding.executePendingBindings()
        setupActionsButtons()
        setTagsList()
        setDeliveryInfo()
    }

    private fun initGroceriesHeader() {
        initToolbar()
        StatusBarUtil.setStatusBarDarkTextColor(context)
        setOnSearchBarClick()
    }

    private fun initToolbar() {
        setNavigationIcon(R.drawable.ic_fc_round_back_icon)
        toolbar?.setNavigationOnClickListener { onNavigationClick() }
    }

    private fun setOnSearchBarClick() {
        binding.setOnSearchClick { action?.onSearchTap() }
    }

    private fun setHeaderImage(model: PxHeaderModel) {
        // Closed shops show the header image in grayscale
        if (model.shopClosed) {
            val matrix = ColorMatrix()
            // A saturation of 0 removes all colour, which turns the image grayscale.
            matrix.setSaturation(0f)
            (binding as PxLayoutShopHeaderBinding).pxCollapsableContainer.imageHeader.colorFilter =
                ColorMatrixColorFilter(matrix)
        }
        // Hands the image view and the model's image to the base class overload, which loads it.
        setHeaderImage(
            (binding as PxLayoutShopHeaderBinding).pxCollapsableContainer.imageHeader,
            model.headerImage
        )
    }

    private fun setupTabLayout(tabs: List<TabItem>) {
        tabLayout?.run {
            // The strip is hidden when the model has no tabs.
            setVisible(tabs.isNotEmpty())
            tabs.forEach { tabItem ->
                addTab(
                    newTab()
                        .setText(tabItem.title)
                        .setTag(tabItem.types)
                )
            }

            setBackgroundColor(ContextCompat.getColor(this@PxShopHeader.context, R.color.white))
            setSelectedTabIndicatorColor(ContextCompat.getColor(this@PxShopHeader.context, R.color.night_blue))
            setTabTextColors(
                ContextCompat.getColor(this@PxShopHeader.context, R.color.night_blue_70),
                ContextCompat.getColor(this@PxShopHeader.context, R.color.night_blue)
            )

            // Runs after the tabs have been added and styled.
            addAction(action)
            blockInitialTab()
        }
    }

    private fun showMaxQuantityData(maxShopQuantity: MaxShopQuantity?) {
        // The tooltip is shown only when there is non-empty tooltip text, and it is anchored below
        // the tags container; the ?: "" only satisfies the nullable type.
        if (maxShopQuantity != null && !maxShopQuantity.tooltipText.isNullOrEmpty())
            Tooltip(context).anchor(
                (binding as PxLayoutShopHeaderBinding).pxCollapsableContainer.layoutHeaderInfo.tagsContainer,
                Tooltip.Position.BOTTOM
            )
                .content(maxShopQuantity.tooltipText ?: "")
                .show()
    }

    private fun setMaxItemsTag(pxModel: PxHeaderModel) {
        // A missing quantity or subtitle yields "", and then no tag is created.
        val maxQuantityTagText: String = pxModel.maxShopQuantity?.subtitleText ?: ""
        if (maxQuantityTagText.isNotEmpty()) {
            val maxQuantityTag = GenericTag(context)
            maxQuantityTag.bind(GenericTagUiModel(maxQuantityTagText))
            // Adds the tag to the model's own list, so setTagsList places it together with the
            // other tags.
            pxModel.genericTags.add(maxQuantityTag)
        }
    }

    private fun updateFavoriteIcon() {
        // If favourites are disabled, the button is hidden; otherwise the icon reflects
        // isFavorite, for example the selected heart when true.
        model?.let { pxModel ->
            if (pxModel.isFavoriteEnabled) {
                (binding as PxLayoutShopHeaderBinding).pxCollapsableContainer.layoutHeaderInfo.favorite.setImageResource(
                    if (pxModel.isFavorite) R.drawable.ic_filled_round_like_icon_selected else R.drawable.ic_filled_round_like_icon
                )
            } else {
                (binding as PxLayoutShopHeaderBinding).pxCollapsableContainer.layoutHeaderInfo.favorite.setGone()
            }
        }
    }

    private fun setupActionsButtons() {
        updateFavoriteIcon()
        (binding as PxLayoutShopHeaderBinding).pxCollapsableContainer.layoutHeaderInfo.favorite.setOnClickListener {
            model?.let { pxModel ->
                action?.onToolbarItemAction(ToolbarAction.FAVORITE)
                pxModel.isFavorite = !pxModel.isFavorite
                updateFavoriteIcon()
            }
        }
        (binding as PxLayoutShopHeaderBinding).pxCollapsableContainer.layoutHeaderInfo.info.setOnClickListener {
            action?.onToolbarItemAction(
                ToolbarAction.INFO
            )
        }
        (binding as PxLayoutShopHeaderBinding).pxCollapsableContainer.layoutHeaderInfo.share.setOnClickListener {
            action?.onToolbarItemAction(
                ToolbarAction.SHARE
            )
        }
    }

    private fun setTagsList() {
        model?.apply {
            // Runs before the emptiness check, so a max-quantity tag alone is enough to make the
            // container visible.
            setMaxItemsTag(this)
            if (genericTags.isNotEmpty()) {
                (binding as PxLayoutShopHeaderBinding).pxCollapsableContainer.layoutHeaderInfo.tagsContainer.setVisible()
                genericTags.forEach {
                    // A View can have only one parent, and addView throws if the view already has
                    // one, so each tag is detached first.
                    it.removeParent()
                    (binding as PxLayoutShopHeaderBinding).pxCollapsableContainer.layoutHeaderInfo.tagsContainer.addView(it)
                }
            }
        }
    }

    private fun setDeliveryInfo() {
        // Both branches share the container, the DETAIL origin and the text style; only the plus
        // variant passes isPlusEnabled.
        if (model?.hasPlus.toNotNullable()) {
            deliveryExperienceViews.showPlusDeliveryInfoView(
                container = getDeliveryInfoViewGroup(),
                origin = DeliveryInfoOrigin.DETAIL,
                styleId = R.style.LatoLeft14PxRegularDarkGray,
                isPlusEnabled = true
            )
        } else {
            deliveryExperienceViews.showDeliveryInfoView(
                container = getDeliveryInfoViewGroup(),
                origin = DeliveryInfoOrigin.DETAIL,
                styleId = R.style.LatoLeft14PxRegularDarkGray)
        }
    }

    companion object {
        const val TAB_DELAY = 1000L
    }
}
