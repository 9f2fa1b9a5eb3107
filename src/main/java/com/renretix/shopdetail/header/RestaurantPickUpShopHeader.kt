/*
 * Builds the collapsing shop-detail header for restaurants that can offer pick-up. It inflates its
 * layout and wires the toolbar menu, the search bars, the navigation sections and the
 * pick-up/delivery switch. bind fills the header from a RestaurantHeaderUiModel, while onCollapse
 * and onExpand swap status-bar colours, the toolbar title, the icons and which sub-views show.
 * forceCollapseHeader and forceExpandHeader override that state when search starts or is
 * cancelled; the isForceCollapse and hidePickupView flags stop either path from showing views that
 * must stay hidden. Switch choices reach the host through the callbacks given to setMethods, and
 * search text reaches interaction.onFilter through a main-thread debounce.
 */
package com.renretix.shopdetail.header

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renretix.R
import com.renretix.baseui.components.tooltip.TooltipView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.baseui.views.PeyaSearchView
import com.renretix.commons.flows.joker.JokerViews
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.detail.businesslogic.tracking.manager.PickupTrackingManager
import com.renretix.detail.entities.ui.header.HeaderInfoDataHolder
import com.renretix.extensions.ContextUtils
import com.renretix.extensions.layoutParams
import com.renretix.extensions.setVisible
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.space
import com.renretix.models.models.Session
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.stamps.Stamp
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.navigationsection.CustomViewShopSearchBar
import com.renretix.shopdetail.navigationsection.NavigationSection
import com.renretix.shopdetail.viewmodel.RestaurantHeaderUiModel
import org.koin.core.component.inject
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.collections.ArrayList

// The views of shop_detail_pickup_header this file reads by id (it once read them through Kotlin synthetics).
private val android.view.View.btStartSearch: android.widget.ImageButton get() = findViewById(R.id.bt_start_search)
/**
 * Each getter runs findViewById on every access, so nothing is cached and each use searches the
 * view tree again.
 */
private val android.view.View.collapsingContent: android.widget.RelativeLayout get() = findViewById(R.id.collapsingContent)
private val android.view.View.collapsingLayout: com.google.android.material.appbar.CollapsingToolbarLayout get() = findViewById(R.id.collapsingLayout)
private val android.view.View.custom_pickup_view: com.renretix.detail.views.shopdetail.CustomViewPickup get() = findViewById(R.id.customPickupView)
private val android.view.View.imageViewNewShopHeader: android.widget.ImageView get() = findViewById(R.id.imageViewNewShopHeader)
private val android.view.View.linearLayoutBottomContent: android.widget.LinearLayout get() = findViewById(R.id.linearLayoutBottomContent)
private val android.view.View.newNavigationSection: com.renretix.shopdetail.navigationsection.CustomViewNavigationSection get() = findViewById(R.id.new_navigation_section)
private val android.view.View.newShopSearchBar: com.renretix.shopdetail.navigationsection.CustomViewShopSearchBar get() = findViewById(R.id.new_shop_search_bar)
private val android.view.View.pickupHeaderInfo: com.renretix.shopdetail.navigationsection.CustomViewPickUpHeaderInfo get() = findViewById(R.id.pickup_header_info)
private val android.view.View.searchNavigationContainer: android.widget.LinearLayout get() = findViewById(R.id.search_navigation_container)
private val android.view.View.textViewActionCancel: android.widget.TextView get() = findViewById(R.id.textViewActionCancel)
private val android.view.View.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
private val android.view.View.viewBottomGradientBack: android.view.View get() = findViewById(R.id.viewBottomGradientBack)


class RestaurantPickUpShopHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseShopHeader(context, attrs) {
    // The injected dependencies are resolved on first use with LazyThreadSafetyMode.NONE, which
    // has no synchronization, so they are meant to be first read on the main thread.
    private val jokerViews: JokerViews by inject(mode = LazyThreadSafetyMode.NONE)
    private val session: Session by inject(mode = LazyThreadSafetyMode.NONE)
    private val trackingManager: PickupTrackingManager by inject(mode = LazyThreadSafetyMode.NONE)
    @ColorInt
    private val disabledColor = ContextCompat.getColor(context, R.color.primary_disabled)
    // Holds the shop name so that onCollapse can put it in the toolbar even when setShopName ran
    // while the header was expanded.
    private var title: String = String.empty()
    // Every filter callback is posted to this main-looper handler, so
    // removeCallbacksAndMessages(null) in searchText and onCancelClickAction drops any pending
    // filter.
    private val filterDelayHandler: Handler = Handler(Looper.getMainLooper())
    // True from forceCollapseHeader until forceExpandHeader; while it is set, onCollapse leaves
    // the navigation section hidden.
    private var isForceCollapse: Boolean = false
    private var isStampsEnabled: Boolean = false
    private var isMaxQuantityEnabled: Boolean = false
    // Set by setPikcupMode; after that setDeliveryByTag stops showing the delivery-by tag.
    private var isPickupFlow: Boolean = false
    // The inverse of the last tagStyle passed to setDeliveryByTag; setUpDeliveryMode uses it to
    // restore the partner tag when the user switches back to delivery.
    private var mustShowDeliveryTag: Boolean = false
    // Set on every bind from the shop's discount; hidePickupBanner puts the discount tag back to
    // this text.
    private var shopDiscount: String? = null
    // shopId and businessType are filled only by the first bind, through retrieveTrackingData, and
    // later binds keep them.
    private var shopId: Long? = null
    private var businessType: String? = null
    // No-op defaults, so the switch callbacks do nothing to the cart or menu until setMethods
    // supplies real ones.
    private var updateCartDeliveryType: (DeliveryType) -> Unit = {}
    private var updateMenu: (Boolean) -> Unit = {}
    private var tooltipView: TooltipView? = null

    // Set when the model's delivery type is PICK_UP; setPickupDiscountText then forces the
    // discount tag visible.
    private var isOnlyPickup: Boolean = false

    // Latches to true once setUpPickUpView finds the shop cannot take an order now; both expand
    // paths check it before showing the pick-up view, and nothing here resets it.
    private var hidePickupView: Boolean = false

    // setUpPickupMode and setUpDeliveryMode are the two toggle callbacks given to
    // custom_pickup_view.setListener; each adjusts the partner tag, reports the DeliveryType to
    // the cart and calls updateMenu with true for pick-up and false for delivery.
    private val setUpPickupMode: () -> Unit = {
        setPickupTags()
        updateCartDeliveryType.invoke(DeliveryType.PICK_UP)
        updateMenu.invoke(true)
    }

    private val setUpDeliveryMode: () -> Unit = {
        pickupHeaderInfo.setDeliveryByPartnerTagVisibility(mustShowDeliveryTag)
        updateCartDeliveryType.invoke(DeliveryType.DELIVERY)
        updateMenu.invoke(false)
    }

    // Order matters: initAppBar inflates the layout, and the view getters used by the later steps
    // find nothing before it runs.
    init {
        initAppBar()
        initToolbar()
        addOnOffsetChangedListener()
        StatusBarUtil.setStatusBarDarkTextColor(context)
        setupForRestaurant()
        showFavoriteIcon(false)
        loadJokerView()
    }

    private fun initAppBar() {
        // Passing this as the root attaches the inflated views directly to this header.
        inflate(context, R.layout.shop_detail_pickup_header, this)
        fitsSystemWindows = true
    }

    private fun initToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_fc_round_back_icon)
        toolbar.setNavigationContentDescription(R.string.action_back)
        toolbar.setNavigationOnClickListener {
            interaction?.onNavigationClick()
        }
        toolbar.inflateMenu(R.menu.restaurant_menu)
        setToolbarView()
        // Returning false reports the click as not consumed. Items with an action view show that
        // view instead, so setToolbarView adds the same handlers to the action views.
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_favorite -> interaction?.onFavoriteClick(model?.enableFavorite.toNotNullable())
                R.id.menu_information -> interaction?.onInformationClick(model?.shopId.toNotNullable())
                R.id.menu_share -> interaction?.onShareClick()
            }
            false
        }
    }
    private fun setToolbarView() {
        toolbar.menu.findItem(R.id.menu_information).setActionView(R.layout.menu_header_info_view)
        toolbar.menu.findItem(R.id.menu_share).setActionView(R.layout.menu_header_share_view)
        toolbar.menu.findItem(R.id.menu_favorite).setActionView(R.layout.menu_header_favorite_view)
        // These listeners mirror the menu item click handler, because taps land on the action
        // views set above.
        toolbar.menu.findItem(R.id.menu_share).actionView.setOnClickListener { interaction?.onShareClick() }
        toolbar.menu.findItem(R.id.menu_favorite).actionView.setOnClickListener { interaction?.onFavoriteClick(model?.enableFavorite.toNotNullable()) }
        toolbar.menu.findItem(R.id.menu_information).actionView.setOnClickListener { interaction?.onInformationClick(model?.shopId.toNotNullable()) }
    }

    private fun loadJokerView() {
        // jokerContainer and jokerTierBar are inherited; when getJokerTiersCustomView returns
        // null, nothing is added to the container.
        jokerContainer = findViewById<LinearLayout>(R.id.jokerContainer)
        jokerTierBar = jokerViews.getJokerTiersCustomView(context, true)
        jokerTierBar?.let { jokerContainer.addView(it as View) }
    }

    // Collapses for search: hides the expanded content, the pick-up view and the navigation
    // container, then shows the standalone search bar and a cancel action. It runs onCollapse with
    // isForceCollapse already true, drops SCROLL_FLAG_SNAP so scrolling cannot snap the bar open,
    // and sets the info top margin to 0dp.
    private fun forceCollapseHeader() {
        textViewActionCancel.setVisible()
        isForceCollapse = true
        collapsingContent.setGone()
        custom_pickup_view.setGone()
        searchNavigationContainer.setGone()
        newShopSearchBar.setVisible()
        onCollapse()
        collapsingLayout.layoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        changeHeaderInfoMargin(COLLAPSED_MARGIN_DIMEN)
    }

    // Reverses forceCollapseHeader: closes the keyboard, restores SNAP and a 56dp top margin, and
    // shows the pick-up view unless hidePickupView is set. With fromSetup true, as
    // updateDefaultDimens passes, searchNavigationContainer keeps its current visibility.
    private fun forceExpandHeader(fromSetup: Boolean = false) {
        textViewActionCancel.setGone()
        isForceCollapse = false
        forceCloseKeyBoard()
        collapsingContent.setVisible()
        if (!hidePickupView) custom_pickup_view.setVisible()
        if (!fromSetup) searchNavigationContainer.setVisible()
        newShopSearchBar.setGone()
        onExpand()
        collapsingLayout.layoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        changeHeaderInfoMargin(EXPANDED_MARGIN_DIMEN)
    }

    // Converts dp to pixels before setting the top margin, for example 56dp at a density of 2.0
    // gives 112px. The cast needs linearLayoutBottomContent to sit directly inside a
    // CollapsingToolbarLayout, and reassigning layoutParams makes the view lay out again.
    private fun changeHeaderInfoMargin(margin: Int) {
        val params = linearLayoutBottomContent.layoutParams as CollapsingToolbarLayout.LayoutParams
        params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin.toFloat(), resources.displayMetrics).toInt()
        linearLayoutBottomContent.layoutParams = params
    }

    // Two entry points start a search: the search bar's click lambda and btStartSearch. Both
    // force-collapse first and then notify interaction, and the button also focuses
    // search_extended_bar. Typed text goes to the debounced searchText, and cancel goes to
    // onCancelClickAction.
    private fun setupForRestaurant() {
        newShopSearchBar.loadData(CustomViewShopSearchBar.Mode.SEARCH, ::searchText, ::onCancelClickAction, { hasFocus -> interaction?.onFocusSearchBar(hasFocus) }, {
            forceCollapseHeader()
            interaction?.onSearchClick()
        })
        btStartSearch.setOnClickListener {
            forceCollapseHeader()
            interaction?.onSearchClick()
            findViewById<PeyaSearchView>(R.id.search_extended_bar).requestFocus()
        }
    }

    // PICK_UP or DELIVERY puts the switch in single mode, and other values leave it as it is. A
    // shop that opens later keeps the pick-up view only if it accepts pre-orders. Otherwise, any
    // of closed-for-demand, closed or not open hides it. For example, openLater true with
    // acceptsPreOder true keeps it visible even when isOpen is false.
    private fun setUpPickUpView(model: RestaurantHeaderUiModel) {
        when (model.deliveryType) {
            Shop.DeliveryType.PICK_UP -> setOnlyPickupMode()
            Shop.DeliveryType.DELIVERY -> setOnlyDeliveryMode()
            else -> {
                // nothing
            }
        }
        if (model.openLater) {
            if (!model.acceptsPreOder) {
                custom_pickup_view.setVisible(false)
                hidePickupView = true
            }
        } else if (model.isClosedForDemand || model.isClosed || !model.isOpen) {
            custom_pickup_view.setVisible(false)
            hidePickupView = true
        }
        // Set on every bind, so the switch always calls the current mode lambdas.
        custom_pickup_view.setListener(setUpPickupMode, setUpDeliveryMode)
    }

    // Drops any pending debounced filter, clears the filter at once and scrolls to position 1,
    // then re-expands. updateJokerDimens expands and also applies the taller joker dimensions;
    // forceExpandHeader only expands.
    private fun onCancelClickAction() {
        filterDelayHandler.removeCallbacksAndMessages(null)
        interaction?.onFilter(String.empty())
        interaction?.onMoveScrollToPosition(1)
        if (session.isJokerAvailable) {
            updateJokerDimens()
        } else {
            forceExpandHeader()
        }
    }

    private fun retrieveTrackingData(model: RestaurantHeaderUiModel) {
        // The ?: run form assigns only while the field is null. Lowercasing with Locale.ROOT keeps
        // the result the same whatever the device locale.
        shopId ?: run { shopId = model.shopId }
        businessType ?: run { businessType = model.businessType.value.lowercase(Locale.ROOT) }
    }

    // Stamps show only when myStampsWhiteLabel, a non-null stamps value and stampsEnabled all
    // hold; otherwise they are hidden. setUpPickUpView runs last, after the header info is filled.
    override fun bind(model: RestaurantHeaderUiModel) {
        super.bind(model)
        retrieveTrackingData(model)
        loadImage(model.imageUrl, model.businessType)
        setShopClosed(model.isClosed)
        val stamps = model.stamps
        if (model.myStampsWhiteLabel && stamps != null && model.stampsEnabled) {
            setStamps(stamps, model.currency)
        } else {
            setStampsVisible(false)
        }
        updateFavoriteIcon(model.enableFavorite, model.isFavorite)
        setShopName(model.shopName)
        pickupHeaderInfo.setShopInfo(SpannableStringBuilder(model.shopAddress))
        // The share icon follows the "shareSocial" configuration flag, which defaults to true.
        showShareIcon(configurationRepository.enabled("shareSocial", true))
        setDeliveryByTag(model.isUseLiveOrderTracking, model.businessType)
        // A maxProductQuantity of zero or less leaves any earlier max-quantity info untouched.
        if (model.maxProductQuantity > 0) {
            setMaxQuantityInfo(model.maxProductQuantity)
        }
        pickupHeaderInfo.setShopRating(model.shop)
        pickupHeaderInfo.setDiscountTag(model.shop, session.isJokerAvailable)
        shopDiscount = model.shop.discount.toString()
        pickupHeaderInfo.setSeparator()
        pickupHeaderInfo.setClosedBanner(model.isOpen, model.isClosed, model.isClosedForDemand, model.openLater, model.nextHour)
        // Inside this lambda a plain model would mean the bind parameter; the qualified form reads
        // the header's model property at click time. The extra true argument sets this call apart
        // from the toolbar's information click.
        pickupHeaderInfo.setOnClickInfoListener {
            interaction?.onInformationClick(this@RestaurantPickUpShopHeader.model?.shopId.toNotNullable(), true)
        }
        setUpPickUpView(model)
    }

    // Shows the placeholder for the business type; loadImage below instead loads the URL blurred
    // into the same view.
    override fun loadImagePlaceholder(businessType: BusinessType) {
        imageViewNewShopHeader.setImageResource(getPlaceholderImage(businessType))
    }
    override fun loadImage(image: String?, businessType: BusinessType) {
        setHeaderImageBlur(imageViewNewShopHeader, businessType, image)
    }

    // Dismisses any tooltip, turns the status bar white, hides the three menu icons and shows the
    // stored title with a plain back arrow. The pick-up info and pick-up view are hidden, and the
    // navigation section appears only when the collapse was not forced by search.
    override fun onCollapse() {
        expandSent = false
        collapsed = true
        tooltipView?.dismiss()
        StatusBarUtil.updateStatusBarColor(ContextUtils.getActivity(context), R.color.white)
        StatusBarUtil.setStatusBarLightTextColor(context)
        updateShareIcon(false)
        updateFavoriteIcon(false)
        updateInformationIcon(false)
        toolbar.title = title
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        if (!isForceCollapse) newNavigationSection.setVisible()
        pickupHeaderInfo.setGone()
        custom_pickup_view.setGone()
        searchNavigationContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        jokerTierBar?.setJokerBackgroundColor(R.color.white)
    }

    // Restores the menu icons from the shouldShow flags and the round back icon, sets a
    // single-space title and shows the header info. The pick-up view comes back only if
    // hidePickupView is false. Backgrounds switch to sand.
    override fun onExpand() {
        collapsed = false
        expandSent = true
        StatusBarUtil.updateStatusBarColor(ContextUtils.getActivity(context), R.color.transparent)
        StatusBarUtil.setStatusBarDarkTextColor(context)
        updateFavoriteIcon(shouldShowFavoriteIcon)
        updateShareIcon(shouldShowShareIcon)
        updateInformationIcon(shouldShowInformationIcon)
        toolbar.title = String.space()
        toolbar.setNavigationIcon(R.drawable.ic_fc_round_back_icon)
        newNavigationSection.setExpandMode()
        pickupHeaderInfo.setVisible()
        if (!hidePickupView) custom_pickup_view.setVisible()
        linearLayoutBottomContent.setVisible()
        newShopSearchBar.setGone()
        searchNavigationContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.sand))
        jokerTierBar?.setJokerBackgroundColor(R.color.sand)
    }

    // A closed shop gets a half-transparent image (alpha 0.5) and disabled or light colours; an
    // open one gets full opacity and darkColor throughout.
    override fun setShopClosed(closed: Boolean) {
        imageViewNewShopHeader.alpha = if (closed) 0.5f else 1f
        viewBottomGradientBack.background.setTint(if (closed) disabledColor else darkColor)
        collapsingContent.setBackgroundColor(if (closed) lightColor else darkColor)
        collapsingLayout.setBackgroundColor(if (closed) disabledColor else darkColor)
    }

    override fun setMaxQuantityInfo(quantity: Int) {
        isMaxQuantityEnabled = true
        pickupHeaderInfo.setMaxQuantityInfo(quantity)
    }

    // Uses the max-quantity text view of the header info as the anchor for the warning.
    override fun showMaxQuantityWarning(quantity: Int, businessType: String) {
        showMaxQuantityWarning(quantity, businessType, pickupHeaderInfo.getTextViewMaxQuantity())
    }

    override val isButtonMenuVisible: Boolean
        get() = newNavigationSection.isButtonMenuVisible()

    override fun setStamps(stamp: Stamp, currencySymbol: String) {
        pickupHeaderInfo.setStamps(stamp, currencySymbol)
        isStampsEnabled = true
    }

    override fun setStampsVisible(visible: Boolean) {
        pickupHeaderInfo.setStampsVisible(visible)
    }

    override val deliveryInfoContainer: FrameLayout
        get() = FrameLayout(context)

    // Hides both the menu item and its action view, because the action view is what is drawn.
    override fun updateFavoriteIcon(show: Boolean) {
        toolbar.menu.findItem(R.id.menu_favorite).isVisible = show
        toolbar.menu.findItem(R.id.menu_favorite).actionView.setVisible(show)
    }

    override fun updateInformationIcon(show: Boolean) {
        toolbar.menu.findItem(R.id.menu_information).isVisible = show
    }

    override fun updateShareIcon(show: Boolean) {
        toolbar.menu.findItem(R.id.menu_share).isVisible = show
    }

    // When already collapsed, the toolbar title changes at once; otherwise the next onCollapse
    // picks it up from title.
    override fun setShopName(name: String) {
        pickupHeaderInfo.setShopName(name)
        if (collapsed) toolbar.title = name
        title = name
    }

    // Outside the pick-up flow the tag is shown as tagStyle asks. mustShowDeliveryTag is updated
    // in both cases, so a later switch to delivery can still restore it.
    override fun setDeliveryByTag(tagStyle: Boolean, businessType: BusinessType) {
        if (!isPickupFlow) pickupHeaderInfo.setDeliveryByTag(tagStyle, businessType)
        mustShowDeliveryTag = !tagStyle
    }

    // mutate() gives this icon its own drawable state, so changes to it do not reach other users
    // of the same resource.
    override fun setIsFavorite(isFavorite: Boolean) {
        val iconView = toolbar.menu.findItem(R.id.menu_favorite).actionView.findViewById<ImageView>(R.id.imageIcon)
        val resId = if (isFavorite) R.drawable.ic_fc_round_fav_icon_filled else R.drawable.ic_fc_round_fav_icon
        iconView.setImageDrawable(AppCompatResources.getDrawable(context, resId)?.mutate())
    }

    override fun forceCloseKeyBoard() {
        KeyboardUtils.hideKeyboard(newShopSearchBar.findViewById<PeyaSearchView>(R.id.search_extended_bar))
    }
    // Expands first, then applies 430dp collapsing height, 280dp scrim trigger and 150dp toolbar
    // height. updateDefaultDimens sets 300/240/80dp before expanding with fromSetup true.
    override fun updateJokerDimens() {
        forceExpandHeader()
        setDimensCollapsingToolbar(R.dimen.dimen_430dp, R.dimen.dimen_280dp, R.dimen.dimen_150dp)
    }
    override fun updateDefaultDimens() {
        setDimensCollapsingToolbar(R.dimen.dimen_300dp, R.dimen.dimen_240dp, R.dimen.dimen_80dp)
        forceExpandHeader(true)
    }
    // Sets, in pixels from the given dimension resources, the collapsing layout's height, the
    // height at which its scrim appears and the toolbar's height.
    private fun setDimensCollapsingToolbar(@DimenRes collapsingHeight: Int, @DimenRes scrimVisibleHeightTrigger: Int, @DimenRes toolbarHeight: Int) {
        this?.collapsingLayout?.layoutParams<ViewGroup.LayoutParams> {
            height = resources.getDimensionPixelSize(collapsingHeight)
        }
        this?.collapsingLayout?.setScrimVisibleHeightTrigger(resources.getDimensionPixelSize(scrimVisibleHeightTrigger))
        this?.toolbar?.layoutParams<ViewGroup.LayoutParams> { height = resources.getDimensionPixelSize(toolbarHeight) }
    }

    override fun hideInfoView() {
    }

    override fun showInfoView() {
    }

    fun setInfoFromShop(dataHolder: HeaderInfoDataHolder) {
        custom_pickup_view.setHeaderInfo(dataHolder)
    }

    // Replaces the no-op callbacks used by setUpPickupMode and setUpDeliveryMode.
    fun setMethods(updateCartDeliveryType: (DeliveryType) -> Unit, updateMenu: (Boolean) -> Unit) {
        this.updateCartDeliveryType = updateCartDeliveryType
        this.updateMenu = updateMenu
    }

    // The menu button is wired and shown only when showMenuButton is true. The section's own
    // search bar gets no cancel callback (null), and the section is shown now only when the header
    // is already collapsed.
    override fun setNavigationSection(onClickSearch: () -> Unit, onClickSection: (NavigationSection) -> Unit, sectionNavigationList: ArrayList<NavigationSection>, onClick: (View) -> Unit, showMenuButton: Boolean) {
        if (showMenuButton) {
            newNavigationSection.loadClickMenuListener(onClick)
            newNavigationSection.setMenuVisible()
        }
        newNavigationSection.loadEventClickSearch(onClickSearch)
        newNavigationSection.loadEventClickSection(onClickSection)
        newNavigationSection.loadData(sectionNavigationList)
        newNavigationSection.loadSearchBarData(CustomViewShopSearchBar.Mode.SEARCH, ::searchText, null, { hasFocus -> interaction?.onFocusSearchBar(hasFocus) }, { interaction?.onSearchClick() })
        searchNavigationContainer.setVisible()
        btStartSearch.setVisible()
        if (collapsed) newNavigationSection.setVisible()
    }

    // Runs the search cancel path: clears the filter, scrolls to position 1 and re-expands the
    // header.
    override fun collapse() {
        onCancelClickAction()
    }

    override fun updateNavigationSection(sectionNavigationList: ArrayList<NavigationSection>) {
        newNavigationSection.update(sectionNavigationList)
    }

    override fun updateNavigationSectionItems(sectionNavigationList: ArrayList<NavigationSection>) {
        newNavigationSection.updateItems(sectionNavigationList)
    }

    fun showPickupBanner(discount: String) {
        setPickupDiscountText(discount)
    }

    fun hidePickupBanner() {
        // Puts the discount tag back to the shop discount saved by bind, in place of the pick-up
        // text set by showPickupBanner.
        pickupHeaderInfo.updateDiscountTag(shopDiscount.toNotNullable())
    }

    private fun setPickupDiscountText(discount: String) {
        // For pick-up-only shops the tag is made visible before its text is set.
        if (isOnlyPickup) pickupHeaderInfo.setDiscountTagVisible()
        pickupHeaderInfo.setDiscountTagAndVisible(discount)
    }

    private fun setOnlyPickupMode() {
        // Puts the switch in single mode for pick-up, hides the partner tag and marks the shop as
        // pick-up only.
        custom_pickup_view.setSingleDelivery(true)
        pickupHeaderInfo.setDeliveryByPartnerTagVisibility(false)
        isOnlyPickup = true
    }

    private fun setOnlyDeliveryMode() {
        custom_pickup_view.setSingleDelivery(false)
    }

    private fun setPickupTags() {
        pickupHeaderInfo.setDeliveryByPartnerTagVisibility(false)
    }

    override val textViewForTransition: TextView
        get() = pickupHeaderInfo.getTextViewForTransition()

    fun changeBackSwitcher() {
        custom_pickup_view.changeBackSwitcher()
        pickupHeaderInfo.changeTagsVisibility()
    }

    // Moves the switch to pick-up, hides the partner tag and sets isPickupFlow, so later
    // setDeliveryByTag calls leave the tag alone.
    fun setPikcupMode() {
        custom_pickup_view.setPickupMode()
        setPickupTags()
        isPickupFlow = true
    }

    fun setShowPickUpCoachmark(showCoachmark: Boolean) {
        custom_pickup_view.setShowPickUpCoachmark(showCoachmark)
    }

    override fun showTooltipBookmarkAdded(addDelete: Boolean) {
        newNavigationSection.showBookmarkAddedDeleteTooltip(addDelete)
    }

    // Debounced: the filter runs only once typing has paused for two seconds
    private fun searchText(text: String) {
        // Cancelling first restarts the wait on each keystroke; typing "piz" and then "pizza"
        // within two seconds filters only "pizza".
        filterDelayHandler.removeCallbacksAndMessages(null)
        filterDelayHandler.postDelayed({ interaction?.onFilter(text) }, 2000L)
    }

    companion object {
        /**
         * Values in dp; changeHeaderInfoMargin converts them to pixels for the expanded and
         * collapsed top margins.
         */
        private const val EXPANDED_MARGIN_DIMEN = 56
        private const val COLLAPSED_MARGIN_DIMEN = 0
    }
}
