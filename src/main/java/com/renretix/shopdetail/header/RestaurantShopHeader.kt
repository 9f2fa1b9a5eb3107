/*
 * Builds and drives the restaurant variant of the shop-detail header, which switches between an
 * expanded look (image, shop info, search bar) and a collapsed toolbar look (title, navigation
 * section). The init block inflates the layout, wires the toolbar menu and search bar, and adds
 * the joker tier bar. Typed search text is held back by a main-looper handler and reaches
 * interaction.onFilter only after a 2000 ms pause. A cancel clears that pending filter and
 * re-expands the header. forceCollapseHeader and forceExpandHeader rewrite the collapsing layout's
 * scroll flags and height and set isForceCollapse, which onCollapse reads to decide whether the
 * search bar stays on screen. bind pushes a RestaurantHeaderUiModel into the image, stamps, icons,
 * name and delivery tag.
 */
package com.renretix.shopdetail.header

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renretix.R
import com.renretix.baseui.components.tooltip.TooltipView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.baseui.views.PeyaSearchView
import com.renretix.commons.flows.joker.JokerViews
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.inject
import com.renretix.extensions.animateAlphaGone
import com.renretix.extensions.animateAlphaVisible
import com.renretix.baseui.extensions.getActivity
import com.renretix.extensions.layoutParams
import com.renretix.extensions.setVisible
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.space
import com.renretix.models.models.Session
import com.renretix.models.models.stamps.Stamp
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.navigationsection.CustomViewHeaderInfo
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection
import com.renretix.shopdetail.navigationsection.CustomViewShopSearchBar
import com.renretix.shopdetail.navigationsection.NavigationSection
import com.renretix.shopdetail.viewmodel.RestaurantHeaderUiModel
import kotlin.jvm.JvmOverloads

class RestaurantShopHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseShopHeader(context, attrs) {

    /**
     * Set to true by forceCollapseHeader and back to false by forceExpandHeader. While it is true,
     * onCollapse keeps the search bar and does not show the navigation section, so a search
     * started from the header stays usable in the collapsed bar.
     */
    private var isForceCollapse: Boolean = false
    private val jokerViews: JokerViews by inject()
    private val session: Session by inject()
    @ColorInt
    private val disabledColor = ContextCompat.getColor(context, R.color.primary_disabled)
    /**
     * Last name passed to setShopName. onCollapse copies it into the toolbar title, and onExpand
     * replaces that title with a space.
     */
    private var title = String.empty()
    /**
     * Holds the pending filter callback. searchText and onCancelClickAction both clear it with
     * removeCallbacksAndMessages(null) before doing anything else, so through this class at most
     * one filter is waiting at a time.
     */
    private val filterDelayHandler = Handler(Looper.getMainLooper())
    /**
     * When true, forceExpandHeader gives the collapsing layout a fixed dimen_380dp height instead
     * of WRAP_CONTENT, and setDeliveryByTag passes it on to the header info view.
     */
    private var isJokerFlow = false
    private var isStampsEnabled = false
    private var isMaxQuantityEnabled = false
    /**
     * Dismissed by onCollapse when it is non-null.
     */
    private var tooltipView: TooltipView? = null

    /**
     * initAppBar must run first, because every later step looks up views in the inflated
     * shop_shelves_header layout. The favorite icon starts hidden until bind decides its
     * visibility.
     */
    init {
        initAppBar()
        initToolbar()
        addOnOffsetChangedListener()
        StatusBarUtil.setStatusBarDarkTextColor(context)
        setupForRestaurant()
        showFavoriteIcon(false)
        loadJokerView()
    }

    /**
     * Called when the header's search bar is clicked. The flag is set before onCollapse so that
     * onCollapse leaves the search bar visible. The collapsing content is hidden and the height
     * becomes WRAP_CONTENT, so the bar shrinks to what remains. SCROLL_FLAG_SNAP is omitted, so
     * when a scroll stops the bar stays where it is instead of snapping to an edge.
     */
    private fun forceCollapseHeader() {
        findViewById<TextView>(R.id.textViewActionCancel).visibility = View.VISIBLE
        isForceCollapse = true
        onCollapse()
        findViewById<RelativeLayout>(R.id.collapsingContent).visibility = View.GONE
        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout).layoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = SCROLL_FLAG_SCROLL or SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            height = WRAP_CONTENT
        }
    }

    /**
     * Undoes forceCollapseHeader: it clears the flag, shows the expanded look, hides the keyboard,
     * shows the collapsing content again and restores snapping. The height becomes dimen_380dp in
     * the joker flow and WRAP_CONTENT otherwise.
     */
    private fun forceExpandHeader() {
        findViewById<TextView>(R.id.textViewActionCancel).visibility = View.GONE
        isForceCollapse = false
        onExpand()
        forceCloseKeyBoard()
        findViewById<RelativeLayout>(R.id.collapsingContent).visibility = View.VISIBLE
        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout).layoutParams<AppBarLayout.LayoutParams> {
            scrollFlags =
                SCROLL_FLAG_SCROLL or SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or SCROLL_FLAG_SNAP
            height = if (isJokerFlow) resources.getDimensionPixelSize(R.dimen.dimen_380dp) else WRAP_CONTENT
        }
    }

    private fun initAppBar() {
        // Passing this as the root attaches the inflated layout as children of this view.
        inflate(context, R.layout.shop_shelves_header, this)
        fitsSystemWindows = true
    }

    private fun initToolbar() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.ic_fc_round_back_icon)
            setNavigationContentDescription(R.string.action_back)
            // interaction is nullable, so a tap made before it is assigned is ignored.
            setNavigationOnClickListener {
                interaction?.onNavigationClick()
            }
            inflateMenu(R.menu.restaurant_menu)
        }
        // Must follow inflateMenu, because setToolbarView looks up the menu items that the
        // inflation creates.
        setToolbarView()

        findViewById<Toolbar>(R.id.toolbar)
            .setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_share -> interaction?.onShareClick()

                    // model is read with a safe call because it may still be null before bind has
                    // run.
                    R.id.menu_favorite -> interaction?.onFavoriteClick(
                        model?.enableFavorite.toNotNullable()
                    )

                    R.id.menu_information -> interaction?.onInformationClick(
                        model?.shopId.toNotNullable()
                    )

                    else -> {}
                }
                // Returning false reports the click as not consumed.
                false
            }
    }

    private fun loadJokerView() {
        jokerContainer = findViewById(R.id.jokerContainer)
        // The tier bar may be null, and in that case the container stays empty.
        jokerTierBar = jokerViews.getJokerTiersCustomView(context, true)
        jokerTierBar?.let { jokerContainer.addView(it as View) }
    }

    /**
     * The pending filter is removed first so a stale query cannot arrive after the empty filter.
     * When the session has joker available, updateJokerDimens expands the header itself and
     * applies the taller joker sizes; otherwise the header only re-expands.
     */
    internal fun onCancelClickAction() {
        filterDelayHandler.removeCallbacksAndMessages(null)
        interaction?.onFilter(String.empty())
        interaction?.onMoveScrollToPosition(1)
        if (session.isJokerAvailable) {
            updateJokerDimens()
        } else {
            forceExpandHeader()
        }
    }

    /**
     * Debounces the filter. Typing "p", "pi" and then "piz" within 2000 ms cancels the first two
     * callbacks, so only onFilter("piz") runs, 2000 ms after the last keystroke.
     */
    internal fun searchText(text: String) {
        filterDelayHandler.removeCallbacksAndMessages(null)
        // The callback runs on the main looper after the delay, unless the search bar is
        // cancelled meanwhile; onCancelClickAction removes it.
        filterDelayHandler.postDelayed(
            {
                interaction?.onFilter(text)
            },
            SEARCH_CALL_DELAY
        )
    }

    /**
     * Each argument is a dimension resource ID, converted to pixels here. The first sets the
     * collapsing layout height, the second sets the height at which the collapsing layout shows
     * its scrim, and the third sets the toolbar height. For example, updateJokerDimens passes
     * 380dp, 280dp and 150dp.
     */
    private fun setDimensCollapsingToolbar(
        @DimenRes collapsingHeight: Int,
        @DimenRes scrimVisibleHeightTrigger: Int,
        @DimenRes toolbarHeight: Int
    ) {
        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout)?.layoutParams<ViewGroup.LayoutParams> {
            height = resources.getDimensionPixelSize(collapsingHeight)
        }

        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout)?.scrimVisibleHeightTrigger =
            resources.getDimensionPixelSize(scrimVisibleHeightTrigger)

        findViewById<Toolbar>(R.id.toolbar)?.layoutParams<ViewGroup.LayoutParams> {
            height = resources.getDimensionPixelSize(toolbarHeight)
        }
    }

    /**
     * Each of the three menu items gets a custom action view. Taps on an action view do not reach
     * the toolbar's item click listener, so each view is given the same handler that the item
     * listener uses.
     */
    private fun setToolbarView() {
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_information).setActionView(R.layout.menu_header_info_view)
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_share).setActionView(R.layout.menu_header_share_view)
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_favorite).setActionView(R.layout.menu_header_favorite_view)

        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_share).actionView.setOnClickListener {
            interaction?.onShareClick()
        }

        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_favorite).actionView.setOnClickListener {
            interaction?.onFavoriteClick(model?.enableFavorite.toNotNullable())
        }

        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_information).actionView.setOnClickListener {
            interaction?.onInformationClick(model?.shopId.toNotNullable())
        }
    }

    /**
     * Wires the header search bar. Text goes through the debounced searchText, cancel goes to
     * onCancelClickAction, and a search click collapses the header before notifying interaction.
     */
    private fun setupForRestaurant() {
        findViewById<CustomViewShopSearchBar>(R.id.customViewShopSearchBar).loadData(
            mode = CustomViewShopSearchBar.Mode.SEARCH,
            onFilterText = { query: String ->
                searchText(query)
            },
            onClickCancelAction = {
                onCancelClickAction()
            },
            onFocusSearchBarChange = {
                interaction?.onFocusSearchBar(it)
            },
            onSearchClick = {
                forceCollapseHeader()
                interaction?.onSearchClick()
            }
        )
    }

    override fun forceCloseKeyBoard() {
        // Hides the keyboard for the extended search field nested inside the header search bar.
        KeyboardUtils.hideKeyboard(findViewById<CustomViewShopSearchBar>(R.id.customViewShopSearchBar).findViewById<PeyaSearchView>(R.id.search_extended_bar))
    }

    override fun loadImage(image: String?, businessType: BusinessType) {
        setHeaderImage(findViewById(R.id.imageViewHeader), businessType, image)
    }

    override fun loadImagePlaceholder(businessType: BusinessType) {
        findViewById<ImageView>(R.id.imageViewHeader).setImageResource(getPlaceholderImage(businessType))
    }

    override fun setDeliveryByTag(tagStyle: Boolean, businessType: BusinessType) {
        findViewById<CustomViewHeaderInfo>(R.id.customViewHeaderInfo).setDeliveryByTag(
            tagStyle,
            businessType,
            isJokerFlow
        )
    }

    /**
     * While the header is expanded, the toolbar title stays a space, so the name goes to the
     * toolbar right away only when it is collapsed. Storing it in title lets a later onCollapse
     * show it.
     */
    override fun setShopName(name: String) {
        findViewById<CustomViewHeaderInfo>(R.id.customViewHeaderInfo).setShopName(name)
        if (collapsed) {
            findViewById<Toolbar>(R.id.toolbar).title = name
        }
        title = name
    }

    /**
     * Also records that stamps were configured, through isStampsEnabled.
     */
    override fun setStamps(stamp: Stamp, currencySymbol: String) {
        findViewById<CustomViewHeaderInfo>(R.id.customViewHeaderInfo).setStamps(stamp, currencySymbol)
        isStampsEnabled = true
    }

    override fun setStampsVisible(visible: Boolean) {
        findViewById<CustomViewHeaderInfo>(R.id.customViewHeaderInfo).setStampsVisible(visible)
    }

    override fun setMaxQuantityInfo(quantity: Int) {
        isMaxQuantityEnabled = true
        findViewById<CustomViewHeaderInfo>(R.id.customViewHeaderInfo).setMaxQuantityInfo(quantity)
    }

    override fun showMaxQuantityWarning(quantity: Int, businessType: String) {
        showMaxQuantityWarning(quantity, businessType, findViewById<CustomViewHeaderInfo>(R.id.customViewHeaderInfo).getTextViewMaxQuantity())
    }

    override val textViewForTransition: TextView
        get() = findViewById<CustomViewHeaderInfo>(R.id.customViewHeaderInfo).textViewForTransition

    /**
     * A closed shop dims the image and top gradient to 0.5 alpha and uses the disabled and light
     * colors. An open shop restores full alpha and darkColor.
     */
    override fun setShopClosed(closed: Boolean) {
        findViewById<ImageView>(R.id.imageViewHeader).alpha = if (closed) ALPHA_DISABLED else ALPHA_ENABLED
        findViewById<View>(R.id.viewGradientBack).alpha = if (closed) ALPHA_DISABLED else ALPHA_ENABLED
        findViewById<View>(R.id.viewBottomGradientBack).background.setTint(if (closed) disabledColor else darkColor)
        findViewById<RelativeLayout>(R.id.collapsingContent).setBackgroundColor(if (closed) lightColor else darkColor)
        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout).setBackgroundColor(if (closed) disabledColor else darkColor)
    }

    /**
     * Stamps appear only when all three hold: the white-label flag is set, stamps are non-null and
     * stamps are enabled. In every other case they are hidden. Max-quantity info is set only for a
     * positive quantity; 0 or a negative value leaves that view as it was.
     */
    override fun bind(model: RestaurantHeaderUiModel) {
        super.bind(model)
        loadImage(model.imageUrl, model.businessType)
        setShopClosed(model.isClosed)
        val shopStamps = model.stamps
        if (model.myStampsWhiteLabel && shopStamps != null && model.stampsEnabled) {
            setStamps(shopStamps, model.currency)
        } else {
            setStampsVisible(false)
        }
        updateFavoriteIcon(model.enableFavorite, model.isFavorite)
        setShopName(model.shopName)
        findViewById<CustomViewShopSearchBar>(R.id.customViewShopSearchBar).animateAlphaVisible()
        showShareIcon(configurationRepository.enabled("shareSocial", true))
        setDeliveryByTag(model.isUseLiveOrderTracking, model.businessType)
        if (model.maxProductQuantity > 0) {
            setMaxQuantityInfo(model.maxProductQuantity)
        }
    }

    /**
     * Marks the header collapsed and clears expandSent. The share, favorite and information icons
     * are hidden no matter what their show flags say, and the stored name becomes the toolbar
     * title. The navigation section replaces the search bar only when the collapse was not forced
     * by a search. The shop info view is hidden in both cases.
     */
    override fun onCollapse() {
        expandSent = false
        collapsed = true
        tooltipView?.dismiss()
        StatusBarUtil.updateStatusBarColor(context.getActivity(), R.color.white)
        StatusBarUtil.setStatusBarLightTextColor(context)
        updateShareIcon(false)
        updateFavoriteIcon(false)
        updateInformationIcon(false)
        findViewById<Toolbar>(R.id.toolbar).title = title
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back)
        if (!isForceCollapse) {
            findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).setVisible()
            findViewById<CustomViewShopSearchBar>(R.id.customViewShopSearchBar).animateAlphaGone()
        }
        findViewById<CustomViewHeaderInfo>(R.id.customViewHeaderInfo).setGone()
    }

    /**
     * Runs the same reset as the search bar's cancel action: it drops the pending filter, sends an
     * empty filter, scrolls to position 1 and resets the header.
     */
    override fun collapse() {
        onCancelClickAction()
    }

    /**
     * Marks the header expanded and sets expandSent. The icons are restored from the shouldShow
     * flags, which onCollapse does not change. The navigation section is hidden and switched to
     * expand mode. The search bar fades in, and the callback passed to the fade-in calls
     * onSearchDisable.
     */
    override fun onExpand() {
        collapsed = false
        expandSent = true
        StatusBarUtil.updateStatusBarColor(context.getActivity(), R.color.transparent)
        StatusBarUtil.setStatusBarDarkTextColor(context)
        updateFavoriteIcon(shouldShowFavoriteIcon)
        updateShareIcon(shouldShowShareIcon)
        updateInformationIcon(shouldShowInformationIcon)
        findViewById<Toolbar>(R.id.toolbar).title = String.space()
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_fc_round_back_icon)
        findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).setGone()
        findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).setExpandMode()
        findViewById<CustomViewShopSearchBar>(R.id.customViewShopSearchBar).animateAlphaVisible {
            this.onSearchDisable()
        }
        findViewById<CustomViewHeaderInfo>(R.id.customViewHeaderInfo).setVisible()
        findViewById<LinearLayout>(R.id.linearLayoutBottomContent).setVisible()
    }

    /**
     * Both the menu item and its custom action view are toggled, because the action view is what
     * is drawn.
     */
    override fun updateFavoriteIcon(show: Boolean) {
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_favorite)
            .setVisible(show)
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_favorite).actionView.setVisible(show)
    }

    override fun setIsFavorite(isFavorite: Boolean) {
        val favorite = findViewById<Toolbar>(R.id.toolbar).menu.findItem(
            R.id.menu_favorite
        ).actionView.findViewById<ImageView>(R.id.imageIcon)

        // mutate() gives this icon its own drawable state, so later changes do not affect other
        // users of the same resource.
        favorite.setImageDrawable(AppCompatResources.getDrawable(context, if (isFavorite) R.drawable.ic_fc_round_fav_icon_filled else R.drawable.ic_fc_round_fav_icon)?.mutate())
    }

    override fun updateShareIcon(show: Boolean) {
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_share)
            .setVisible(show)
    }

    override fun updateInformationIcon(show: Boolean) {
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_information)
            .setVisible(show)
    }

    override fun updateNavigationSection(sectionNavigationList: ArrayList<NavigationSection>) {
        findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).update(sectionNavigationList)
    }

    override fun updateNavigationSectionItems(sectionNavigationList: ArrayList<NavigationSection>) {
        findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).updateItems(sectionNavigationList)
    }

    override fun hideInfoView() {
        findViewById<CustomViewHeaderInfo>(R.id.customViewHeaderInfo).setVisible(false)
    }

    override fun showInfoView() {
        findViewById<CustomViewHeaderInfo>(R.id.customViewHeaderInfo).setVisible(true)
    }

    override val deliveryInfoContainer: ViewGroup
        get() = findViewById<CustomViewHeaderInfo>(R.id.customViewHeaderInfo).deliveryInfoViewGroup

    /**
     * The menu button is wired and shown only when showMenuButton is true; otherwise it is left
     * untouched. The search bar inside the navigation section is also debounced through
     * searchText, but unlike the header search bar its search click does not force a collapse and
     * it gets no cancel callback.
     */
    override fun setNavigationSection(
        onClickSearch: () -> Unit,
        onClickSection: (NavigationSection) -> Unit,
        sectionNavigationList: ArrayList<NavigationSection>,
        onClick: (View) -> Unit,
        showMenuButton: Boolean
    ) {
        if (showMenuButton) {
            findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).loadClickMenuListener(onClick)
            findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).setMenuVisible()
        }

        findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).loadEventClickSearch(onClickSearch)
        findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).loadEventClickSection(onClickSection)
        findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).loadData(sectionNavigationList)
        findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).loadSearchBarData(
            mode = CustomViewShopSearchBar.Mode.SEARCH,
            onFilterText = { query: String ->
                searchText(query)
            },
            onFocusSearchBarChange = {
                interaction?.onFocusSearchBar(it)
            },
            onSearchClick = {
                interaction?.onSearchClick()
            }
        )

        // When the data arrives after the header has already collapsed, onCollapse will not run
        // again, so the section is shown here.
        if (collapsed) {
            findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).setVisible()
            findViewById<CustomViewShopSearchBar>(R.id.customViewShopSearchBar).animateAlphaGone()
        }
    }

    override fun showTooltipBookmarkAdded(addDelete: Boolean) {
        findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).showBookmarkAddedDeleteTooltip(addDelete)
    }

    /**
     * The order matters because both steps set the collapsing layout height. Here
     * forceExpandHeader runs first and the 380dp height wins. In updateDefaultDimens
     * forceExpandHeader runs last, so the 300dp height is replaced by WRAP_CONTENT, or by 380dp in
     * the joker flow, while the scrim trigger (240dp) and toolbar height (80dp) remain.
     */
    override fun updateJokerDimens() {
        forceExpandHeader()
        setDimensCollapsingToolbar(R.dimen.dimen_380dp, R.dimen.dimen_280dp, R.dimen.dimen_150dp)
    }

    override fun updateDefaultDimens() {
        setDimensCollapsingToolbar(R.dimen.dimen_300dp, R.dimen.dimen_240dp, R.dimen.dimen_80dp)
        forceExpandHeader()
    }

    override val isButtonMenuVisible: Boolean
        get() = findViewById<CustomViewNavigationSection>(R.id.customViewNavigationSection).isButtonMenuVisible()

    companion object {
        // Alpha for the header image and top gradient: 1.0 when the shop is open and 0.5 when it
        // is closed.
        private const val ALPHA_ENABLED = 1.0f
        private const val ALPHA_DISABLED = 0.5f
        private const val SEARCH_CALL_DELAY = 2000L // 2 seconds
    }
}
