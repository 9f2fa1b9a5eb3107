/*
 * A restaurant shop-detail header that inflates its own layout into the base header and switches
 * between an expanded look (image, shop info, round icons, transparent status bar) and a collapsed
 * look (plain toolbar with the title, white status bar). onCollapse and onExpand hold the visual
 * rules for each state, and forceCollapseHeader and forceExpandHeader call them directly while
 * also changing scroll flags, heights and the info margin. Starting a search forces the collapse
 * and sets isForceCollapse, which keeps the navigation section hidden until cancel expands the
 * header again. Typed search text reaches interaction.onFilter only after a 2000 ms pause, and
 * cancel drops any filter still waiting.
 */
package com.renretix.shopdetail.header

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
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
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renretix.R
import com.renretix.baseui.components.tooltip.TooltipView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.baseui.views.PeyaSearchView
import com.renretix.commons.flows.joker.JokerViews
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.extensions.ContextUtils
import com.renretix.extensions.layoutParams
import com.renretix.extensions.setVisible
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.space
import com.renretix.models.models.Session
import com.renretix.models.models.stamps.Stamp
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection
import com.renretix.shopdetail.navigationsection.CustomViewNewHeaderInfo
import com.renretix.shopdetail.navigationsection.CustomViewShopSearchBar
import com.renretix.shopdetail.navigationsection.NavigationSection
import com.renretix.shopdetail.viewmodel.RestaurantHeaderUiModel

import org.koin.core.component.inject

class RestaurantNewShopHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseShopHeader(context, attrs) {
    /**
     * True only between forceCollapseHeader and the next forceExpandHeader. onCollapse and
     * setNavigationSection read it so that a search-driven collapse does not bring back the
     * navigation section.
     */
    private var isForceCollapse = false
    /**
     * Resolved lazily with no locking. The first access is in loadJokerView during init, so the
     * injection must be set up before this view is constructed.
     */
    private val jokerViews: JokerViews by inject(mode = LazyThreadSafetyMode.NONE)
    private val session: Session by inject(mode = LazyThreadSafetyMode.NONE)
    /**
     * Picks a fixed 380dp collapsing height over WRAP_CONTENT in forceExpandHeader, and is passed
     * to the header info in setDeliveryByTag.
     */
    private var isJokerFlow: Boolean = false
    /**
     * Set to true by setMaxQuantityInfo, and isStampsEnabled by setStamps. Nothing in this class
     * resets either one to false.
     */
    private var isMaxQuantityEnabled = false
    private var isStampsEnabled = false
    /**
     * Dismissed in onCollapse when it is not null.
     */
    private var tooltipView: TooltipView? = null


    @ColorInt
    private val disabledColor = ContextCompat.getColor(context, R.color.primary_disabled)

    /**
     * Last shop name passed to setShopName. onExpand blanks the toolbar title, so onCollapse puts
     * this value back.
     */
    private var title = String.empty()

    /**
     * Bound to the main looper, so delayed filter callbacks run on the UI thread. searchText and
     * onCancelClickAction both clear every pending message on it.
     */
    private val filterDelayHandler = Handler(Looper.getMainLooper())

    /**
     * Order matters: initAppBar inflates the layout that every later step finds views in, and
     * initToolbar inflates the menu before any icon visibility is changed.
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

    override fun loadImage(image: String?, businessType: BusinessType) {
        setHeaderImageBlur(
            findViewById<ImageView>(R.id.imageViewNewShopHeader),
            businessType,
            image
        )
    }

    override fun loadImagePlaceholder(businessType: BusinessType) {
        findViewById<ImageView>(R.id.imageViewNewShopHeader).setImageResource(
            getPlaceholderImage(
                businessType
            )
        )
    }

    /**
     * Expands first, then applies the larger joker sizes of 380dp, 280dp and 150dp. These run
     * after forceExpandHeader, so the 380dp height replaces the height that forceExpandHeader
     * wrote.
     */
    override fun updateJokerDimens() {
        forceExpandHeader()
        setDimensCollapsingToolbar(
            collapsingHeight = R.dimen.dimen_380dp,
            scrimVisibleHeightTrigger = R.dimen.dimen_280dp,
            toolbarHeight = R.dimen.dimen_150dp
        )
    }


    /**
     * Hides the keyboard for the search view nested inside the standalone shop search bar, not the
     * one in the navigation section.
     */
    override fun forceCloseKeyBoard() {
        KeyboardUtils.hideKeyboard(
            findViewById<CustomViewShopSearchBar>(R.id.newShopSearchBar).findViewById<PeyaSearchView>(
                R.id.search_extended_bar
            )
        )
    }

    override val textViewForTransition: TextView
        get() = findViewById<CustomViewNewHeaderInfo>(R.id.newHeaderInfo).getTextViewForTransition()

    override val deliveryInfoContainer: ViewGroup
        get() = findViewById<CustomViewNewHeaderInfo>(R.id.newHeaderInfo).getDeliveryInfoViewGroup()

    override val isButtonMenuVisible: Boolean
        get() = findViewById<CustomViewNavigationSection>(R.id.newNavigationSection).isButtonMenuVisible()

    override fun showTooltipBookmarkAdded(addDelete: Boolean) {
        findViewById<CustomViewNavigationSection>(R.id.newNavigationSection).showBookmarkAddedDeleteTooltip(
            addDelete
        )
    }

    /**
     * expandSent is cleared so the next expansion is reported again. The status bar turns white
     * with light text to match the collapsed toolbar.
     */
    override fun onCollapse() {
        expandSent = false
        collapsed = true

        // Any open tooltip is closed on every collapse.
        tooltipView?.dismiss()

        StatusBarUtil.updateStatusBarColor(
            ContextUtils.getActivity(context),
            com.renretix.R.color.white
        )
        StatusBarUtil.setStatusBarLightTextColor(context)
        // All three menu icons are hidden while collapsed, whatever the should-show flags say.
        // onExpand restores them from those flags.
        updateShareIcon(false)
        updateFavoriteIcon(false)
        updateInformationIcon(false)
        findViewById<Toolbar>(R.id.toolbar).title = title
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back)
        // After a scroll collapse the navigation section appears under the toolbar. After a forced
        // collapse it stays as it is, because the search bar is shown instead.
        if (!isForceCollapse) findViewById<CustomViewNavigationSection>(R.id.newNavigationSection).setVisible()
        findViewById<CustomViewNewHeaderInfo>(R.id.newHeaderInfo).setGone()
    }

    override fun onExpand() {
        collapsed = false
        expandSent = true
        // Transparent status bar with dark text while the header image is visible, the reverse of
        // onCollapse.
        StatusBarUtil.updateStatusBarColor(
            ContextUtils.getActivity(context),
            com.renretix.R.color.transparent
        )
        StatusBarUtil.setStatusBarDarkTextColor(context)
        updateFavoriteIcon(shouldShowFavoriteIcon)
        updateShareIcon(shouldShowShareIcon)
        updateInformationIcon(shouldShowInformationIcon)
        // The title is blanked while expanded, and the name is shown by the header info instead.
        findViewById<Toolbar>(R.id.toolbar).title = String.space()
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_fc_round_back_icon)
        findViewById<CustomViewNavigationSection>(R.id.newNavigationSection).setExpandMode()
        findViewById<CustomViewNewHeaderInfo>(R.id.newHeaderInfo).setVisible()
        findViewById<LinearLayout>(R.id.linearLayoutBottomContent).setVisible()
        // The standalone search bar is hidden on every expand, so it shows only while
        // forceCollapseHeader holds the header collapsed.
        findViewById<CustomViewShopSearchBar>(R.id.newShopSearchBar).setGone()

    }

    /**
     * The toolbar title changes right away only while collapsed. Otherwise the name waits in title
     * until the next onCollapse.
     */
    override fun setShopName(name: String) {
        findViewById<CustomViewNewHeaderInfo>(R.id.newHeaderInfo).setShopName(name)
        if (collapsed) {
            findViewById<Toolbar>(R.id.toolbar).title = name
        }
        title = name
    }

    override fun showInfoView() {
        // Do nothing
    }

    override fun hideInfoView() {
        // Do nothing
    }

    /**
     * Sets the default sizes of 300dp, 240dp and 80dp, then expands with fromSetup set to true,
     * which leaves the search navigation container's visibility untouched.
     */
    override fun updateDefaultDimens() {
        setDimensCollapsingToolbar(
            collapsingHeight = R.dimen.dimen_300dp,
            scrimVisibleHeightTrigger = R.dimen.dimen_240dp,
            toolbarHeight = R.dimen.dimen_80dp
        )
        forceExpandHeader(true)
    }

    override fun updateNavigationSectionItems(sectionNavigationList: ArrayList<NavigationSection>) {
        findViewById<CustomViewNavigationSection>(R.id.newNavigationSection).updateItems(
            sectionNavigationList
        )
    }

    /**
     * Each dimension resource is converted to pixels for the current density. The ?. calls skip a
     * view that is not found.
     */
    private fun setDimensCollapsingToolbar(
        @DimenRes collapsingHeight: Int,
        @DimenRes scrimVisibleHeightTrigger: Int,
        @DimenRes toolbarHeight: Int
    ) {
        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout)?.layoutParams<ViewGroup.LayoutParams> {
            height = resources.getDimensionPixelSize(collapsingHeight)
        }
        // Once the visible height of the collapsing layout drops below this value, its scrim is
        // shown.
        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout)?.scrimVisibleHeightTrigger =
            resources.getDimensionPixelSize(scrimVisibleHeightTrigger)
        findViewById<Toolbar>(R.id.toolbar)?.layoutParams<ViewGroup.LayoutParams> {
            height = resources.getDimensionPixelSize(toolbarHeight)
        }

    }

    /**
     * Takes the margin in dp and converts it to pixels. For example, 56 at density 2.0 becomes 112
     * px, and 0 stays 0. The cast throws if the bottom content is not a direct child of a
     * CollapsingToolbarLayout.
     */
    private fun changeHeaderInfoMargin(margin: Int) {
        val params =
            findViewById<LinearLayout>(R.id.linearLayoutBottomContent).layoutParams as CollapsingToolbarLayout.LayoutParams
        params.topMargin =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                margin.toFloat(),
                resources.displayMetrics
            ).toInt()
        // Reassigning the params is what asks the view to lay out again with the new margin.
        findViewById<LinearLayout>(R.id.linearLayoutBottomContent).layoutParams = params
    }

    /**
     * Collapses the header for search and keeps it collapsed. isForceCollapse is set before
     * onCollapse runs so that onCollapse leaves the navigation section alone.
     */
    private fun forceCollapseHeader() {
        findViewById<TextView>(R.id.textViewActionCancel).setVisible()
        isForceCollapse = true
        findViewById<RelativeLayout>(R.id.collapsingContent).setGone()
        findViewById<LinearLayout>(R.id.searchNavigationContainer).setGone()
        findViewById<CustomViewShopSearchBar>(R.id.newShopSearchBar).setVisible()
        onCollapse()
        // The SNAP flag is dropped and the height wraps the now-small content, so the header stays
        // at toolbar size instead of snapping open.
        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout)
            .layoutParams<AppBarLayout.LayoutParams> {
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        changeHeaderInfoMargin(COLLAPSED_MARGIN_DIMEN)


    }

    /**
     * Reverses forceCollapseHeader. fromSetup is true only from updateDefaultDimens, where the
     * search navigation container keeps whatever visibility it has.
     */
    private fun forceExpandHeader(fromSetup: Boolean = false) {
        findViewById<TextView>(R.id.textViewActionCancel).setGone()
        isForceCollapse = false
        forceCloseKeyBoard()
        findViewById<RelativeLayout>(R.id.collapsingContent).setVisible()
        if (!fromSetup) findViewById<LinearLayout>(R.id.searchNavigationContainer).setVisible()
        findViewById<CustomViewShopSearchBar>(R.id.newShopSearchBar).setGone()
        onExpand()
        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout)
            .layoutParams<AppBarLayout.LayoutParams> {
                // SNAP is restored here, so a partial scroll settles fully open or fully closed
                // again.
                scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP

                height =
                    if (isJokerFlow) resources.getDimensionPixelSize(R.dimen.dimen_380dp) else ViewGroup.LayoutParams.WRAP_CONTENT

            }
        changeHeaderInfoMargin(EXPANDED_MARGIN_DIMEN)
    }

    private fun initAppBar() {
        // Attaches the inflated layout to this view. Every findViewById in the class depends on
        // it.
        inflate(context, R.layout.shop_detail_new_header, this)
        fitsSystemWindows = true
    }

    private fun initToolbar() {
        findViewById<Toolbar>(com.renretix.R.id.toolbar).setNavigationIcon(
            R.drawable.ic_fc_round_back_icon
        )
        findViewById<Toolbar>(com.renretix.R.id.toolbar).setNavigationContentDescription(R.string.action_back)
        // If no interaction is set, the back click does nothing.
        findViewById<Toolbar>(com.renretix.R.id.toolbar).setNavigationOnClickListener {
            interaction?.onNavigationClick()
        }
        // Must come before setToolbarView, which looks up these menu items.
        findViewById<Toolbar>(com.renretix.R.id.toolbar).inflateMenu(R.menu.restaurant_menu)
        setToolbarView()
        findViewById<Toolbar>(com.renretix.R.id.toolbar).setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_information -> interaction?.onInformationClick(model?.shopId.toNotNullable())
                R.id.menu_share -> interaction?.onShareClick()
                // The favorite click passes the model's enableFavorite flag, and the information
                // click passes shopId. toNotNullable is used when the model is not bound yet.
                R.id.menu_favorite -> interaction?.onFavoriteClick(model?.enableFavorite.toNotNullable())
            }
            // Returns false, so the item click is reported as not consumed.
            false
        }
    }

    /**
     * The joker tier bar may be null, and it is added to the container only when present.
     */
    private fun loadJokerView() {
        jokerContainer = findViewById<LinearLayout>(R.id.jokerContainer)
        jokerTierBar = jokerViews.getJokerTiersCustomView(this.context, true)
        jokerTierBar?.let { jokerContainer.addView(it as View) }
    }

    /**
     * Pending debounced text is dropped first, so a filter queued before cancel cannot run after
     * the empty filter resets the list.
     */
    private fun onCancelClickAction() {
        filterDelayHandler.removeCallbacksAndMessages(null)
        interaction?.onFilter(String.empty())
        interaction?.onMoveScrollToPosition(1)
        // With joker available, updateJokerDimens expands and then applies the joker sizes.
        // Otherwise a plain expand keeps the current sizes.
        if (session.isJokerAvailable) updateJokerDimens() else forceExpandHeader()
    }

    // Debounces the filter so it only runs once typing pauses
    internal fun searchText(text: String) {
        // Each call cancels the previous one. For example, typing p, pi and piz less than 2 s
        // apart sends only piz, 2000 ms after the last keystroke.
        filterDelayHandler.removeCallbacksAndMessages(null)
        filterDelayHandler.postDelayed({
            interaction?.onFilter(text)
        }, 2000L)
    }

    /**
     * These items show custom action views, and taps land on those views, so each view gets its
     * own click listener that mirrors the menu listener in initToolbar.
     */
    private fun setToolbarView() {
        findViewById<Toolbar>(com.renretix.R.id.toolbar).menu.findItem(R.id.menu_information)
            .setActionView(com.renretix.R.layout.menu_header_info_view)
        findViewById<Toolbar>(com.renretix.R.id.toolbar).menu.findItem(R.id.menu_share)
            .setActionView(com.renretix.R.layout.menu_header_share_view)
        findViewById<Toolbar>(com.renretix.R.id.toolbar).menu.findItem(R.id.menu_favorite)
            .setActionView(com.renretix.R.layout.menu_header_favorite_view)

        findViewById<Toolbar>(com.renretix.R.id.toolbar).menu.findItem(R.id.menu_share).actionView.setOnClickListener {
            interaction?.onShareClick()
        }
        findViewById<Toolbar>(com.renretix.R.id.toolbar).menu.findItem(R.id.menu_favorite).actionView.setOnClickListener {
            interaction?.onFavoriteClick(model?.enableFavorite.toNotNullable())
        }
        findViewById<Toolbar>(com.renretix.R.id.toolbar).menu.findItem(R.id.menu_information).actionView.setOnClickListener {
            interaction?.onInformationClick(model?.shopId.toNotNullable())
        }
    }

    private fun setupForRestaurant() {
        findViewById<CustomViewShopSearchBar>(R.id.newShopSearchBar).loadData(
            mode = CustomViewShopSearchBar.Mode.SEARCH,
            onFilterText = this::searchText,
            onClickCancelAction = this::onCancelClickAction,
            onFocusSearchBarChange = { interaction?.onFocusSearchBar(it) },
            onSearchClick = {
                forceCollapseHeader()
                interaction?.onSearchClick()
            }
        )

        // forceCollapseHeader runs first because it makes the search bar visible. Only then does
        // focusing the search view take effect.
        findViewById<ImageButton>(R.id.btStartSearch).setOnClickListener {
            forceCollapseHeader()
            interaction?.onSearchClick()
            findViewById<PeyaSearchView>(R.id.search_extended_bar).requestFocus()
        }
    }

    /**
     * Both the menu item and its action view are toggled, because the action view keeps its own
     * visibility.
     */
    override fun updateFavoriteIcon(show: Boolean) {
        findViewById<Toolbar>(com.renretix.R.id.toolbar).menu.findItem(R.id.menu_favorite).isVisible =
            show
        findViewById<Toolbar>(com.renretix.R.id.toolbar).menu.findItem(R.id.menu_favorite).actionView.setVisible(
            show
        )
    }

    override fun setIsFavorite(isFavorite: Boolean) {
        // mutate() gives this icon its own drawable state, so later changes to it do not affect
        // other users of the same resource.
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_favorite).actionView.findViewById<ImageView>(
            R.id.imageIcon
        ).setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                if (isFavorite) R.drawable.ic_fc_round_fav_icon_filled else R.drawable.ic_fc_round_fav_icon
            )?.mutate(),
        )
    }

    override fun updateShareIcon(show: Boolean) {
        findViewById<Toolbar>(com.renretix.R.id.toolbar).menu.findItem(R.id.menu_share).isVisible =
            show
    }

    override fun updateInformationIcon(show: Boolean) {
        findViewById<Toolbar>(com.renretix.R.id.toolbar).menu.findItem(R.id.menu_information).isVisible =
            show
    }

    override fun bind(model: RestaurantHeaderUiModel) {
        super.bind(model)
        loadImage(model.imageUrl, model.businessType)
        setShopClosed(model.isClosed)
        val stamps = model.stamps
        // Stamps show only with the white-label flag, a non-null stamp and stamps enabled. In
        // every other case they are hidden. The local val lets stamps be used as non-null.
        if (model.myStampsWhiteLabel && stamps != null && model.stampsEnabled) {
            setStamps(stamps, model.currency)
        } else {
            setStampsVisible(false)
        }
        updateFavoriteIcon(model.enableFavorite, model.isFavorite)

        setShopName(model.shopName)
        // Share icon visibility comes from the configuration key shareSocial.
        showShareIcon(configurationRepository.enabled("shareSocial", true))
        setDeliveryByTag(model.isUseLiveOrderTracking, model.businessType)
        // A maximum of zero or less leaves the max-quantity info and its flag unchanged.
        if (model.maxProductQuantity > 0) {
            setMaxQuantityInfo(model.maxProductQuantity)
        }
        findViewById<CustomViewNewHeaderInfo>(R.id.newHeaderInfo).setShopRating(model.shop)
        findViewById<CustomViewNewHeaderInfo>(R.id.newHeaderInfo).setDiscountTag(
            model.shop,
            session.isJokerAvailable
        )
        findViewById<CustomViewNewHeaderInfo>(R.id.newHeaderInfo).setClosedBanner(
            isOpen = model.isOpen,
            isClosed = model.isClosed,
            isClosedForDemand = model.isClosedForDemand,
            openLater = model.openLater,
            openLaterText = model.nextHour

        )
    }

    /**
     * Collapse runs the cancel action, which clears the filter, scrolls to position 1 and expands
     * the header.
     */
    override fun collapse() {
        onCancelClickAction()
    }

    override fun setStamps(stamp: Stamp, currencySymbol: String) {
        findViewById<CustomViewNewHeaderInfo>(R.id.newHeaderInfo).setStamps(stamp, currencySymbol)
        isStampsEnabled = true
    }

    override fun setStampsVisible(visible: Boolean) {
        findViewById<CustomViewNewHeaderInfo>(R.id.newHeaderInfo).setStampsVisible(visible)
    }

    /**
     * A closed shop gets a half-transparent image, a disabled gradient tint and a disabled
     * collapsing background. An open shop gets full opacity and darkColor.
     */
    override fun setShopClosed(closed: Boolean) {
        findViewById<ImageView>(R.id.imageViewNewShopHeader).alpha =
            if (closed) 0.5f else 1.0f
        findViewById<View>(R.id.viewBottomGradientBack).background.setTint(if (closed) disabledColor else darkColor)

        findViewById<RelativeLayout>(R.id.collapsingContent).setBackgroundColor(
            if (closed) lightColor else darkColor
        )
        findViewById<CollapsingToolbarLayout>(R.id.collapsingLayout).setBackgroundColor(
            if (closed) disabledColor else darkColor
        )
    }

    override fun setDeliveryByTag(tagStyle: Boolean, businessType: BusinessType) {
        findViewById<CustomViewNewHeaderInfo>(R.id.newHeaderInfo).setDeliveryByTag(
            tagStyle,
            businessType,
            isJokerFlow
        )
    }

    override fun setMaxQuantityInfo(quantity: Int) {
        isMaxQuantityEnabled = true
        findViewById<CustomViewNewHeaderInfo>(R.id.newHeaderInfo).setMaxQuantityInfo(quantity)
    }

    override fun showMaxQuantityWarning(quantity: Int, businessType: String) {
        showMaxQuantityWarning(
            quantity,
            businessType,
            findViewById<CustomViewNewHeaderInfo>(R.id.newHeaderInfo).getTextViewMaxQuantity()
        )
    }

    /**
     * The menu button is wired and shown only when showMenuButton is true. Its search bar sends
     * its text through the same searchText debounce as the standalone bar.
     */
    override fun setNavigationSection(
        onClickSearch: () -> Unit,
        onClickSection: ((navigationSection: NavigationSection) -> Unit),
        sectionNavigationList: ArrayList<NavigationSection>,
        onClick: ((view: View) -> Unit),
        showMenuButton: Boolean,
    ) {
        if (showMenuButton) {
            findViewById<CustomViewNavigationSection>(R.id.newNavigationSection).loadClickMenuListener(
                onClick
            )
            findViewById<CustomViewNavigationSection>(R.id.newNavigationSection).setMenuVisible()
        }
        findViewById<CustomViewNavigationSection>(R.id.newNavigationSection).loadEventClickSearch(
            onClickSearch
        )
        findViewById<CustomViewNavigationSection>(R.id.newNavigationSection).loadEventClickSection(
            onClickSection
        )
        findViewById<CustomViewNavigationSection>(R.id.newNavigationSection).loadData(
            sectionNavigationList
        )
        findViewById<CustomViewNavigationSection>(R.id.newNavigationSection).loadSearchBarData(
            mode = CustomViewShopSearchBar.Mode.SEARCH,
            onFilterText = { text -> this.searchText(text) },
            onFocusSearchBarChange = { it -> interaction?.onFocusSearchBar(it) },
            onSearchClick = {
                interaction?.onSearchClick()
            }
        )
        findViewById<LinearLayout>(R.id.searchNavigationContainer).setVisible()
        findViewById<ImageButton>(R.id.btStartSearch).setVisible()

        // If the header is already collapsed by scrolling, the section is shown now instead of
        // waiting for the next onCollapse.
        if (collapsed && !isForceCollapse) {
            findViewById<CustomViewNavigationSection>(R.id.newNavigationSection).setVisible()
        }
    }

    override fun updateNavigationSection(sectionNavigationList: ArrayList<NavigationSection>) {
        findViewById<CustomViewNavigationSection>(R.id.newNavigationSection).update(
            sectionNavigationList
        )
    }

    /**
     * Top margin of the bottom content in dp: 56 when expanded and 0 when force-collapsed.
     * changeHeaderInfoMargin converts it to pixels.
     */
    companion object {
        private const val EXPANDED_MARGIN_DIMEN = 56
        private const val COLLAPSED_MARGIN_DIMEN = 0
    }
}
