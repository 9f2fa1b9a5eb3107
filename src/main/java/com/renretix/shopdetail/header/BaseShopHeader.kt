/*
 * Base app bar for a shop detail screen. It extends AppBarLayout, gets its repositories and
 * inflater helper from Koin, and leaves the concrete views to subclasses through abstract setters
 * and hooks. Callers bind a RestaurantHeaderUiModel and register one OnHeaderInteraction. The
 * public show*Icon methods record a visibility flag, then hand off to a protected update hook.
 * Subclasses that call addOnOffsetChangedListener get collapse and expand transitions plus info
 * view toggling, and can reuse helpers for business type images, stamp text, collapsing height and
 * the max quantity tooltip.
 */
package com.renretix.shopdetail.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.appbar.AppBarLayout
import com.renretix.R
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.extensions.load
import com.renretix.baseui.utils.ui.LayoutInflaterHelper
import com.renretix.commons.flows.joker.views.JokerTiersBaseCustomView
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.extensions.layoutParams
import com.renretix.models.extensions.space
import com.renretix.models.models.stamps.Stamp
import com.renretix.models.models.utils.BusinessType
import com.renretix.repository.verticaltext.VerticalTextManager
import com.renretix.repository.verticaltext.VerticalType
import com.renretix.servicecore.repositories.ConfigurationRepository
import com.renretix.shopdetail.navigationsection.NavigationSection
import com.renretix.shopdetail.viewmodel.RestaurantHeaderUiModel
import com.renretix.utils.DoubleHelper
import org.koin.core.component.get
import org.koin.core.component.inject

abstract class BaseShopHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppBarLayout(context, attrs), PeyaKoinComponent {
    /**
     * Callbacks from the header back to its host; only one implementation is held at a time, and
     * onInformationClick reports a click outside the address unless clickedOnAddress is passed.
     */
    interface OnHeaderInteraction {
        fun onFilter(text: String)
        fun onShareClick()
        fun onFavoriteClick(isVisible: Boolean)
        fun onInformationClick(shopId: Long, clickedOnAddress: Boolean = false)
        fun onNavigationClick()
        fun onMoveScrollToPosition(position: Int)
        fun onSearchClick()
        fun onFocusSearchBar(focus: Boolean)
    }

    abstract val textViewForTransition: TextView
    abstract val isButtonMenuVisible: Boolean
    abstract val deliveryInfoContainer: ViewGroup

    abstract fun setStampsVisible(visible: Boolean)
    abstract fun showMaxQuantityWarning(quantity: Int, businessType: String)
    abstract fun setShopName(name: String)
    abstract fun setShopClosed(closed: Boolean)
    abstract fun loadImage(image: String?, businessType: BusinessType)
    abstract fun loadImagePlaceholder(businessType: BusinessType)
    abstract fun setStamps(stamp: Stamp, currencySymbol: String)
    abstract fun setDeliveryByTag(tagStyle: Boolean, businessType: BusinessType)
    abstract fun showTooltipBookmarkAdded(addDelete: Boolean)
    abstract fun forceCloseKeyBoard()
    abstract fun setNavigationSection(
        onClickSearch: (() -> Unit),
        onClickSection: ((NavigationSection) -> Unit),
        sectionNavigationList: ArrayList<NavigationSection>,
        onClick: (View) -> Unit,
        showMenuButton: Boolean
    )

    abstract fun updateDefaultDimens()
    abstract fun updateJokerDimens()
    abstract fun setIsFavorite(isFavorite: Boolean)
    abstract fun updateNavigationSection(sectionNavigationList: java.util.ArrayList<NavigationSection>)
    abstract fun updateNavigationSectionItems(sectionNavigationList: java.util.ArrayList<NavigationSection>)
    abstract fun collapse()
    abstract fun setMaxQuantityInfo(quantity: Int)

    /**
     * Replaces any previously registered listener; until this is called, interaction stays null,
     * so subclasses must call it with safe calls.
     */
    fun addHeaderInteraction(interaction: OnHeaderInteraction) {
        this.interaction = interaction
    }

    /**
     * Public two-step update: visibility goes through showFavoriteIcon, so the flag is recorded,
     * then the favorite state goes to the subclass; not to be confused with the protected
     * single-argument hook.
     */
    fun updateFavoriteIcon(isVisible: Boolean, isFavorite: Boolean) {
        showFavoriteIcon(isVisible)
        setIsFavorite(isFavorite)
    }

    /**
     * The flag is stored before the subclass hook runs, so a subclass that reads
     * shouldShowFavoriteIcon later sees the latest request.
     */
    fun showFavoriteIcon(show: Boolean) {
        shouldShowFavoriteIcon = show
        updateFavoriteIcon(show)
    }

    fun showShareIcon(show: Boolean) {
        shouldShowShareIcon = show
        updateShareIcon(show)
    }

    fun showInformationIcon(show: Boolean) {
        shouldShowInformationIcon = show
        updateInformationIcon(show)
    }

    protected abstract fun onCollapse()
    protected abstract fun onExpand()
    protected abstract fun showInfoView()
    protected abstract fun hideInfoView()
    protected abstract fun updateFavoriteIcon(show: Boolean)
    protected abstract fun updateShareIcon(show: Boolean)
    protected abstract fun updateInformationIcon(show: Boolean)

    companion object {
        const val FIRST_POSITION: Int = 1
        const val TOOLTIP_DURATION_DELAY: Long = 500
        const val TOOLTIP_DURATION: Long = 5000
        const val TOOLTIP_ANIMATION_DURATION: Long = 300
        const val BLUR_RADIUS: Int = 4
        const val FILTER_DELAY_MILLISECONDS: Long = 2000
        const val MIN_FILTER_LENGTH: Int = 3
    }

    /**
     * Repositories are injected lazily on first access, while layoutInflaterHelper is fetched
     * eagerly from Koin during construction.
     */
    protected val configurationRepository: ConfigurationRepository by inject()
    protected val verticalTextManager: VerticalTextManager by inject()
    protected var layoutInflaterHelper: LayoutInflaterHelper = get()

    /**
     * Must be assigned by a subclass before first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jokerContainer: LinearLayout

    var jokerTierBar: JokerTiersBaseCustomView? = null
    protected val lightColor: Int
    protected val darkColor: Int
    protected var model: RestaurantHeaderUiModel? = null
    /**
     * Remembers whether onExpand was the last transition sent, so each transition is reported once
     * rather than on every offset event.
     */
    protected var expandSent: Boolean = false
    protected var collapsed: Boolean = false
    /**
     * The three icon flags default to visible until a show*Icon call says otherwise.
     */
    protected var shouldShowShareIcon: Boolean = true
    protected var shouldShowFavoriteIcon: Boolean = true
    protected var shouldShowInformationIcon: Boolean = true
    protected var interaction: OnHeaderInteraction? = null

    /**
     * Both colors are resolved once from resources at construction, so a later theme change does
     * not update them.
     */
    init {
        this.lightColor = ContextCompat.getColor(context, R.color.white)
        this.darkColor = ContextCompat.getColor(context, R.color.primary)
    }

    /**
     * Subclasses that override this should call super, or model stays null for code that reads it.
     */
    open fun bind(model: RestaurantHeaderUiModel) {
        this.model = model
    }

    /**
     * verticalOffset runs from 0 when fully expanded to minus totalScrollRange when collapsed, so
     * the sum is the distance still left before full collapse.
     */
    protected fun addOnOffsetChangedListener() {
        addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
                val scrollRangeAmountDistance = appBarLayout.totalScrollRange + verticalOffset
                // Because expandSent starts false, the first nonzero offset reports onExpand, and
                // a header that starts fully collapsed reports no onCollapse until it has expanded
                // once.
                if (scrollRangeAmountDistance == 0 && expandSent) {
                    expandSent = false
                    onCollapse()
                } else if (scrollRangeAmountDistance != 0 && !expandSent) {
                    expandSent = true
                    onExpand()
                }
                // The info view stays hidden while the header is within the first half of its scroll range
                val scrollRangeToHideInfoStart = 0
                // With totalScrollRange 400 and verticalOffset -300, the distance is 100, inside
                // 0..200, so the info view hides; at offset -100 the distance is 300 and it shows.
                // This check runs on every offset event, not only on transitions.
                val scrollRangeToHideInfoEnd = appBarLayout.totalScrollRange / 2
                val scrollRangeToHideInfo = scrollRangeToHideInfoStart..scrollRangeToHideInfoEnd
                if (scrollRangeAmountDistance in scrollRangeToHideInfo) {
                    hideInfoView()
                } else {
                    showInfoView()
                }
            }
        )
    }

    /**
     * Recomputed on each access from the theme's actionBarSize attribute, truncated to whole
     * pixels, and 0 when the theme does not define it.
     */
    protected val toolbarSize: Int
        get() {
            val styledAttributes = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            val actionBarSize = styledAttributes.getDimension(0, 0f).toInt()
            // The TypedArray must be recycled after reading, and the size is copied out first.
            styledAttributes.recycle()
            return actionBarSize
        }

    /**
     * DRINKS shares the restaurant background here, while getErrorImage gives it its own image.
     */
    protected fun getPlaceholderImage(businessType: BusinessType): Int {
        return when (businessType) {
            BusinessType.GROCERIES -> R.drawable.header_background_market
            BusinessType.PHARMACY -> R.drawable.header_background_pharma
            BusinessType.DRINKS -> R.drawable.header_background_restaurant
            else -> R.drawable.header_background_restaurant
        }
    }

    protected fun getErrorImage(businessType: BusinessType): Int {
        return when (businessType) {
            BusinessType.GROCERIES -> R.drawable.supermarket_default
            BusinessType.PHARMACY -> R.drawable.pharmacy_default
            BusinessType.DRINKS -> R.drawable.liquor_default
            else -> R.drawable.restaurant_default
        }
    }

    protected fun setHeaderImage(imageViewHeader: ImageView, businessType: BusinessType, image: String?) {
        imageViewHeader.load(image) {
            placeholder(this@BaseShopHeader.getPlaceholderImage(businessType))
            error(this@BaseShopHeader.getErrorImage(businessType))
        }
    }

    /**
     * Same as setHeaderImage but also applies a blur of BLUR_RADIUS to the loaded image.
     */
    protected fun setHeaderImageBlur(imageViewHeader: ImageView, businessType: BusinessType, image: String?) {
        imageViewHeader.load(image) {
            placeholder(this@BaseShopHeader.getPlaceholderImage(businessType))
            error(this@BaseShopHeader.getErrorImage(businessType))
            withImageBlur(BLUR_RADIUS)
        }
    }

    /**
     * When the stamp can be redeemed, the string argument is a space, then the currency symbol,
     * then the average run through DoubleHelper. Otherwise, for example with has 3 and needed 10,
     * both counts are passed as strings to the progress text.
     */
    protected fun getStampsText(stamp: Stamp, currencySymbol: String): String {
        return if (stamp.canRedeem()) {
            val average = DoubleHelper.getDoubleWithTwoDecimals(stamp.average.toDouble())
            resources.getString(
                R.string.stamps_free_flow_availableCreditLabel,
                String.space() + currencySymbol + average
            )
        } else {
            resources.getString(R.string.stamps_profile, java.lang.String.valueOf(stamp.has), java.lang.String.valueOf(stamp.needed))
        }
    }

    // Matches the collapsing layout height to the content once the content has been measured
    protected fun updateHeight(collapsingLayout: View, content: View) {
        // Waits for a layout pass so that measuredHeight holds a real value instead of 0.
        content.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                collapsingLayout.updateLayoutParams {
                    height = content.measuredHeight
                }
                // The listener removes itself after the first pass, so the height is copied once;
                // leaving it attached would resize the layout on every later layout.
                content.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Helper for subclasses implementing the public two-argument overload: it first lets the
     * subclass store the quantity, then shows a tooltip below the given anchor with the
     * vertical-specific text for businessType.
     */
    protected fun showMaxQuantityWarning(quantity: Int, businessType: String, tooltipAnchor: View) {
        setMaxQuantityInfo(quantity)
        Tooltip(getContext())
            .anchor(tooltipAnchor, Tooltip.Position.BOTTOM)
            .content(
                resources.getString(
                    R.string.shop_with_limit,
                    verticalTextManager.getVerticalText(businessType, VerticalType.THIS)
                )
            )
            .show()
    }
}
