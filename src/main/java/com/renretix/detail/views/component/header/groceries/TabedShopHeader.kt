/*
 * Builds a tabbed shop header on top of BaseShopHeader, backed by LayoutShopTabedHeaderBinding.
 * init gives it AppBarLayout params and runs defaultConfiguration, which sets up the toolbar, the
 * status bar text colour and the search tap. The overrides supply the base class with the layout,
 * toolbar, tab layout and delivery info container. bind fills tabs, image, toolbar icons, tooltip,
 * binding variables and delivery info from one GroceriesHeaderModel. onCollapse and onExpand swap
 * the search bar background and set or clear the toolbar title.
 */
package com.renretix.detail.views.component.header.groceries

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.extensions.setPlatinumBackground
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.extensions.setWhiteBackground
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.view.dx.DeliveryExperienceViews
import com.renretix.commons.view.dx.DeliveryInfoOrigin
import com.renretix.detail.R
import com.renretix.detail.databinding.LayoutShopTabedHeaderBinding
import com.renretix.detail.databinding.LayoutTabBinding
import com.renretix.detail.entities.ui.header.ToolbarIconState
import com.renretix.detail.entities.ui.header.ToolbarSetting
import com.renretix.detail.entities.ui.header.groceries.GroceriesHeaderModel
import com.renretix.detail.entities.ui.header.groceries.MaxShopQuantity
import com.renretix.detail.views.component.header.BaseShopHeader
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty

import org.koin.core.component.inject

class TabedShopHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseShopHeader<GroceriesHeaderModel, LayoutShopTabedHeaderBinding, GroceriesHeaderAction>(context, attrs), PeyaKoinComponent {
    /**
     * Resolved lazily from Koin on first use, which is in setDeliveryInfo.
     */
    private val deliveryExperienceViews: DeliveryExperienceViews by inject()
    /**
     * Set by inflateTabLayout and null until then.
     */
    private var tabBinding: LayoutTabBinding? = null

    init {
        // Full width and as tall as its content, as a child of an AppBarLayout.
        layoutParams = AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    /**
     * Top and bottom components both go into the same layoutHeaderInfo container through the
     * two-argument addTopHeaderInfoComponent, so they are not told apart.
     */
    private fun addHeaderInfoView(view: View) = binding.collapsableContainer.layoutHeaderInfo.run {
        addTopHeaderInfoComponent(this, view)
    }

    override fun addBottomHeaderInfoComponent(view: View) = addHeaderInfoView(view)

    override fun addTopHeaderInfoComponent(view: View) = addHeaderInfoView(view)

    /**
     * Inflated with attachToParent true, so the layout becomes this header's child.
     */
    override fun inflateLayout() = LayoutShopTabedHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        initGroceriesHeader()
    }

    private fun initGroceriesHeader() {
        initToolbar()
        StatusBarUtil.setStatusBarDarkTextColor(context)
        setOnSearchBarClick()
    }

    private fun initToolbar() {
        val toolbarSetting = ToolbarSetting(
            navIcon = R.drawable.ic_fc_round_back_icon,
            navContentDescription = R.string.action_back,
            menu = R.menu.shop_toolbar_menu
        )

        // The toolbar and its menu are set before setToolbarActionView, which looks items up by
        // menu id.
        setToolbarSetting(toolbarSetting)
        setToolbarActionView()
    }

    override fun inflateTabLayout(): TabLayout? {
        // Inflated without a parent, so the returned TabLayout is detached; placing it is left to
        // the caller.
        tabBinding = LayoutTabBinding.inflate(LayoutInflater.from(context))
        return tabBinding?.tabLayoutContainer
    }

    override fun getDeliveryInfoViewGroup(): ViewGroup = binding.collapsableContainer
        .layoutHeaderInfo.baseInfoContainer.deliveryInfoContainer

    /**
     * The Boolean from hasPlus through toNotNullable picks the view. When it is true, the Plus
     * delivery info is shown; otherwise the plain one. Both use the same style and the DETAIL
     * origin.
     */
    private fun setDeliveryInfo() = with(model?.hasPlus.toNotNullable()) {
        val deliveryInfoStyle = R.style.LatoLeft14PxBoldWhite
        if (this) {
            deliveryExperienceViews.showPlusDeliveryInfoView(
                getDeliveryInfoViewGroup(),
                DeliveryInfoOrigin.DETAIL,
                deliveryInfoStyle,
                true
            )
        } else {
            deliveryExperienceViews.showDeliveryInfoView(getDeliveryInfoViewGroup(), DeliveryInfoOrigin.DETAIL, deliveryInfoStyle)
        }
    }

    override fun inflateToolBar(): Toolbar = binding.toolbarInclude.toolbar

    private fun setOnSearchBarClick() {
        // action is read at tap time, so a null action ignores the tap.
        binding.setOnSearchClick { action?.onSearchTap() }
    }

    private fun setToolbarActionView() {
        setItemActionView(R.id.menu_information, R.layout.menu_header_info_view)
        setItemActionView(R.id.menu_share, R.layout.menu_header_share_view)
        setItemActionView(R.id.menu_favorite, R.layout.menu_header_favorite_view)
    }

    /**
     * Does nothing and returns null when tabLayout is null. Each call appends tabs and adds
     * another listener; existing tabs are not removed.
     */
    private fun setupTabLayout(tabs: List<TabItem>) = tabLayout?.apply {
        // An empty tab list hides the layout, but the colours and listener are still set.
        setVisible(tabs.isNotEmpty())
        tabs.forEach {
            // The TabTypes tag is what the selection listener hands to the action.
            addTab(newTab().setText(it.title).setTag(it.types))
        }
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.night_blue))
        setTabTextColors(
            ContextCompat.getColor(context, R.color.night_blue_70),
            ContextCompat.getColor(context, R.color.night_blue)
        )

        addAction(action)
        // Holds the second tab disabled for INITIAL_TAB_DELAY, 3000 ms.
        blockInitialTab()
    }

    private fun showMaxQuantityData(maxShopQuantity: MaxShopQuantity?) {
        val anchorText = binding.collapsableContainer.layoutHeaderInfo.baseInfoContainer.textSubtitle2
        // No tooltip for a null quantity, null text or empty text. Otherwise it is anchored at
        // BOTTOM of the second subtitle line.
        maxShopQuantity?.tooltipText?.let { tooltipText ->
            if (tooltipText.isNotEmpty()) {
                Tooltip(context)
                    .anchor(anchorText, Tooltip.Position.BOTTOM)
                    .content(tooltipText)
                    .show()
            }
        }
    }

    /**
     * Called with no argument on expand and with the shop title on collapse.
     */
    private fun toolbarOnCollapseOrExpand(title: String = String.empty()) {
        toolbar?.title = title
    }

    override fun onCollapse() {
        super.onCollapse()
        binding.searchBar.setPlatinumBackground()
        // A missing model, header info or title gives an empty string through orEmpty.
        toolbarOnCollapseOrExpand(model?.headerInfo?.title().orEmpty())
    }

    override fun onExpand() {
        super.onExpand()
        binding.searchBar.setWhiteBackground()
        toolbarOnCollapseOrExpand()
    }

    override fun bind(model: GroceriesHeaderModel) {
        super.bind(model)
        setupTabLayout(model.tabs)
        setHeaderImage(binding.collapsableContainer.imageHeader, model.headerImage)
        setSelectedToolbarIcons(model.toolbarButtons)
        showMaxQuantityData(model.maxShopQuantity)

        binding.apply {
            headerInfo = model.headerInfo
            setClosed(model.shopClosed)
            // Applies headerInfo and the closed state immediately. toolBarOptions is set after
            // this call, so it waits for the next binding pass.
            executePendingBindings()
            // Keys each ToolbarIconState by its action; if two states share an action, associate
            // keeps the later one.
            toolBarOptions = model.toolbarButtons.associate { state: ToolbarIconState -> state.action to state }
        }

        // Runs last in bind and reads hasPlus from model.
        setDeliveryInfo()
    }

    companion object {
        const val TAB_DELAY = 1000L
    }
}
