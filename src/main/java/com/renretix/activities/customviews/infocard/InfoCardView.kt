/*
 * Renders one shop card in a list: logo or dish photo, name, rating, sponsor badge, delivery time,
 * shipping cost, open or closed status, distance or walking time, payment rows, tags and a
 * favourite toggle. Callers feed it either a Shop or an InfoCardUiModel through the two loadView
 * overloads (bind wraps the Shop one). Each overload calls a fixed sequence of private load and
 * setup helpers that write straight into the inflated binding. Several helpers read remote flags
 * from the shop-list cache, or the selected country, to choose variants. Later steps override
 * visibility set by earlier ones, so the order of calls inside each loadView matters.
 */
package com.renretix.activities.customviews.infocard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.renretix.R
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.databinding.InfoCardViewBinding
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.extensions.favoritesClicked
import com.renretix.extensions.toKmDistanceString
import com.renretix.extensions.toMinTimeWalkingDistanceString
import com.renretix.extensions.toMtsDistanceString
import com.renretix.model.utils.URUGUAY_CODE
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.utils.ShopShippingCostUtil
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.repositories.ConfigurationRepository
import com.renretix.shopdetail.extension.getTextClosed
import com.renretix.shoplist.businesslogic.entities.ShopListFlags
import com.renretix.shoplist.extensions.isDeliveryByPartnerVariation
import com.renretix.shoplist.extensions.isDeliveryByPeyaVariation
import com.renretix.shoplist.services.datasource.shoplist.impl.ShopListFwfCacheDataSource
import com.renretix.shoplist.utils.convertToReviewsCountFormat
import com.renretix.shoplist.view.uimodels.PlusTagDeliveryFeeUiModel
import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel
import com.renretix.shoplist.view.uimodels.infocard.PickupInfo
import com.renretix.utils.DoubleHelper
import com.renretix.utils.ShopUtils
import java.util.Locale
import kotlin.jvm.JvmOverloads

@Deprecated(message = "Non-scalable implementation")
class InfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), PeyaKoinComponent {

    private val shopUtils: ShopUtils by inject()
    private val configurationRepository: ConfigurationRepository by inject()
    private val utilsShopShippingCost: ShopShippingCostUtil by inject()
    private val resourceHelper: ResourceHelper by inject()
    /**
     * Assigned once in init; every helper reaches the card's child views through this binding.
     */
    private val infoCardViewBinding: InfoCardViewBinding

    /**
     * Both are read once at construction. loadVip and the rating checks AND them with per-shop
     * data, so a false value hides the sponsor badge or the rating on every shop this view shows.
     */
    private val goldVipWhitelabel: Boolean
    private val ratingWhitelabel: Boolean

    private val locationDataRepository: LocationDataRepository by inject()
    private val shopListCacheDataSource: ShopListFwfCacheDataSource by inject()
    /**
     * Written by either loadView and read by onFavoriteClick. favorite is toggled locally on each
     * click and is not re-read from the model until the next loadView.
     */
    private var shopId: Long = 0
    private var favorite: Boolean = false
    private val imageUrlProvider by inject<ImageUrlProvider>()
    /**
     * Sent with favourite clicks. Only the InfoCardUiModel path overwrites it, so a card filled
     * from a Shop keeps "shop_list" or whatever origin a UI model set earlier.
     */
    private var origin = "shop_list"

    /**
     * No-op defaults mean touches before any callback is registered do nothing. Each public setter
     * replaces the previous callback rather than adding one.
     */
    private var onFavouriteTouched: (Long, Boolean) -> Unit = { _, _ -> }
    private var onLogoTouched: () -> Unit = {}
    private var onTitleTouched: () -> Unit = {}
    private var onRatingTouched: () -> Unit = {}

    /**
     * Setting true applies the groceries text appearances to the name, time and shipping texts.
     * Setting false does nothing, so appearances applied earlier remain.
     */
    var harmonization = false
        set(value) {
            field = value
            validateHarmonization(value)
        }

    init {
        // attachToParent is true, so the inflated layout becomes this RelativeLayout's child and
        // needs no explicit addView.
        infoCardViewBinding = InfoCardViewBinding.inflate(LayoutInflater.from(context), this, true)

        goldVipWhitelabel = configurationRepository.enabled("goldVip", true)
        ratingWhitelabel = configurationRepository.enabled("rating", true)

        // Listeners are installed once. They call the callback fields, so callbacks registered
        // later take effect without reinstalling them.
        setTouchListeners()
    }

    @JvmOverloads
    fun bind(shop: Shop, currencySymbol: String, isLogged: Boolean, basicDetail: Boolean = false) {
        // loadView runs first so the visibility below overrides it. With basicDetail true, the
        // content rows, tags, rating, status, VIP badge and main favourite icon are hidden,
        // whatever loadView decided.
        loadView(shop, currencySymbol, isLogged)
        infoCardViewBinding.run {
            contentLayout.isVisible = basicDetail.not()
            shopTagsContainer.isVisible = basicDetail.not()
            ratingView.isVisible = basicDetail.not()
            contentLayout.isVisible = basicDetail.not()
            textViewStatus.isVisible = basicDetail.not()
            textViewVip.isVisible = basicDetail.not()
            imageFavorite.isVisible = basicDetail.not()
        }
    }

    /**
     * Shop-based path. Unlike the UI-model path, it sets no food picture, categories, channel
     * rows, reviews count, distance or plus tag, and it does not clear contentLayout.
     */
    fun loadView(shop: Shop, currencySymbol: String, isLogged: Boolean) {
        shopId = shop.id.toNotNullable()
        favorite = shop.isFavorite()
        val businessType = shop.businessType
        loadLogo(shopUtils.getLogoImageUrl(shop.logo))
        loadTitle(shop.name)
        loadFavorite(isLogged, favorite)
        loadRating(shop.businessType, shop.generalScore!!)
        loadVip(shop.isGoldVip())
        loadNew(businessType, shop.isNew())
        loadTime(shop.isExpress(), shop.deliveryTime)

        // When validateShowShippingCost passes, the variable-fee label is shown whatever the
        // amount. Otherwise loadShipping chooses between the variable, priced and free texts.
        if (utilsShopShippingCost.validateShowShippingCost(shop.variableShippingFee, shop.id)) {
            loadShippingVariable()
        } else {
            loadShipping(
                shop.shippingAmount.toNotNullable(),
                currencySymbol,
                shop.isRestaurantShippingAmountIsPerecentage()!!,
                shop.variableShippingFee
            )
        }

        // nextHour comes as "<date>T<time>"; loadStatus reads the time part
        loadStatus(
            shop.isOpen(),
            shop.willOpenLater(),
            shop.isClosedForDemand(),
            shop.nextHour.split(TIME_INDICATOR).toTypedArray(),
            businessType
        )
        // A zero or negative discount gives an empty tag. The second setTag argument is true for
        // shops without logistics and false otherwise, never null on this path.
        val discountTag = addDiscountTag(shop.discount.toDouble())
        infoCardViewBinding.shopTagsContainer.setTag(discountTag, !shop.isWithLogistics())
    }

    /**
     * UI-model path: it fills everything the Shop path does, plus categories, channel rows,
     * reviews count, distance or pickup info and the plus delivery-fee tag.
     */
    fun loadView(infoCardUiModel: InfoCardUiModel) {
        val header = infoCardUiModel.header
        val footer = infoCardUiModel.footer
        val content = infoCardUiModel.content

        shopId = infoCardUiModel.shopId
        favorite = header.isFavorite
        origin = infoCardUiModel.origin

        val businessType = header.businessType
        // Chooses between logo and dish photo and, with that choice, which of the two favourite
        // icons is visible.
        loadLogoAndFavorite(infoCardUiModel)
        loadTitle(header.name)
        addFoodCategories(content.foodCategories)
        loadRating(businessType, header.ratingAvg)
        loadVip(header.isGoldenVip)
        loadNew(businessType, header.isNew)
        loadTime(footer.channelExpress, footer.deliveryTime)

        if (utilsShopShippingCost.validateShowShippingCost(infoCardUiModel.variableShippingFee, shopId)) {
            loadShippingVariable()
        } else {
            loadShipping(footer.shippingAmount, footer.currency, footer.isShippingAmountPercentage, footer.isVariableShippingFee)
        }

        // Runs after loadVip so that a closed shop hides the VIP badge even when it is gold.
        loadStatus(infoCardUiModel.isOpen, infoCardUiModel.willOpenLater, infoCardUiModel.isClosedForDemand, header.nextHourOpen, businessType)
        infoCardViewBinding.run {
            // loadChannels only appends rows, so old rows are cleared first; without this, a
            // reused card would keep rows from earlier shops. The layout stays visible only if at
            // least one row was added.
            contentLayout.removeAllViews()
            loadChannels(infoCardUiModel)
            contentLayout.isVisible = contentLayout.childCount > 0

            val showReviewsCount = header.showReviewsCount
            // When showReviewsCount is false, reviewsCount is hidden.
            if (showReviewsCount) {
                // The count appears only when the header allows it and the formatter returns
                // non-null. A null result hides the view just like the disabled case.
                header.ratingQty.convertToReviewsCountFormat()?.let {
                    reviewsCount.text = it
                    reviewsCount.setVisible()
                } ?: reviewsCount.setGone()
            } else {
                reviewsCount.setGone()
            }
        }

        // Must run before the plus-tag step, which reads the distanceContainer visibility set
        // here.
        setupDistanceView(infoCardUiModel)

        infoCardUiModel.plusTagDeliveryFee?.let { deliveryFee ->
            setPlusTagDeliveryFee(deliveryFee)
        } ?: run {
            // Without a plus model, both plus views are hidden and the shipping text set earlier
            // stays as it is.
            infoCardViewBinding.timeContainer.run {
                plusDeliveryFeeTag.setGone()
                separatorDeliveryFeeTag.setGone()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListeners() {
        infoCardViewBinding.run {
            // Each touch listener returns false, so the event is not consumed and normal view
            // handling continues. The callback runs for every touch event of a gesture, not once
            // per tap.
            imageViewLogo.setOnTouchListener { _, _ ->
                onLogoTouched()
                false
            }
            ratingView.setOnTouchListener { _, _ ->
                onRatingTouched()
                false
            }
            textViewName.setOnTouchListener { _, _ ->
                onTitleTouched()
                false
            }

            // Both favourite icons share one handler; loadFavorite keeps at most one of them
            // visible.
            imageFavorite.setOnClickListener {
                onFavoriteClick()
            }
            imageFavoriteVariation.setOnClickListener {
                onFavoriteClick()
            }
        }
    }

    private fun addPaymentMethods(
        paymentMethods: ArrayList<PaymentMethod>,
        onlinePaymentsChannel: Channel?
    ) {
        // The country decides the layout: Uruguay gets a strip of payment logos, everything else a
        // single accepts or does-not-accept row. A null selected country falls into the
        // other-countries branch.
        val selectedCountry = locationDataRepository.getSelectedCountry()
        if (selectedCountry?.isThis(URUGUAY_CODE) == true) {
            addPaymentMethodsUruguay(paymentMethods)
        } else {
            addPaymentMethodsOtherCountries(paymentMethods, onlinePaymentsChannel)
        }
    }

    private fun addPaymentMethodsUruguay(paymentMethods: ArrayList<PaymentMethod>) {
        val imageLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Each logo keeps an 8dp end margin, fills the strip's height and is capped at 40dp wide
        // below.
        imageLayoutParams.marginEnd = resourceHelper.getDimensionPixelSize(R.dimen.dimen_8dp)

        val paymentLayoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            resourceHelper.getDimensionPixelSize(R.dimen.two_standard_size)
        )
        paymentLayoutParams.setMargins(
            0,
            0,
            0,
            resourceHelper.getDimensionPixelSize(R.dimen.dimen_3dp)
        )

        val imagesLayout = LinearLayout(context).apply {
            layoutParams = paymentLayoutParams
            orientation = LinearLayout.HORIZONTAL
        }

        // Only online methods with at least one option get a logo, and the image always comes from
        // the first option.
        paymentMethods.forEach {
            if (it.isOnline && it.options.isNullOrEmpty().not()) {
                ImageView(context).apply {
                    layoutParams = imageLayoutParams
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    adjustViewBounds = true
                    maxWidth = resourceHelper.getDimensionPixelSize(R.dimen.dimen_40dp)
                    val imageUrl = it.options?.getOrNull(0)?.image.orEmpty()
                    load(imageUrlProvider.getS3OnlinePaymentMethodsResult(imageUrl))
                }.also {
                    imagesLayout.addView(it)
                }
            }
        }
        // The strip is added only when at least one logo qualified, so shops without online
        // options get no empty row.
        if (imagesLayout.childCount > 0) {
            addContentView(imagesLayout)
        }
    }

    private fun addPaymentMethodsOtherCountries(
        paymentMethods: ArrayList<PaymentMethod>,
        onlinePaymentsChannel: Channel?
    ) {
        // True when any payment method is online.
        val showOnlinePayment = paymentMethods.firstOrNull { it.isOnline } != null
        // Inflated without a parent; it is attached only when one of the branches below chooses to
        // show it.
        val creditCardContainer = RelativeLayout.inflate(
            context, R.layout.restaurant_infocard_credit_card_item, null
        )
        val imageTags =
            creditCardContainer.findViewById<ImageView>(R.id.content_infocard_image_tags)
        val textTags = creditCardContainer.findViewById<TextView>(R.id.content_infocard_text_tags)
        // Online methods plus a non-null channel show the "accepts" row only when the cash flag is
        // off. In every other case the "no accepts" row shows only when the cash flag is on.
        // Example: online methods, a channel and the cash flag on give no row at all.
        if (showOnlinePayment && onlinePaymentsChannel != null) {
            if (mustShowCashPayment().not()) {
                textTags?.setText(R.string.online_payment_method_information_accepts)
                imageTags?.setImageResource(R.drawable.ic_credit_card)
                addContentView(creditCardContainer)
            }
        } else if (mustShowCashPayment()) {
            textTags?.setText(R.string.online_payment_method_information_no_accepts)
            imageTags?.setImageResource(R.drawable.ic_credit_info)
            addContentView(creditCardContainer)
        }
    }

    private fun addContentView(itemView: View) {
        infoCardViewBinding.contentLayout.addView(itemView)
    }

    /**
     * Example: a discount of 15 that the format string renders as "15" becomes "15% OFF".
     * Locale.US keeps a dot as decimal separator, and trim removes padding the format may add.
     */
    private fun addDiscountTag(discountTotal: Double): String = if (discountTotal > 0.0) {
        val formatString = DoubleHelper.getDecimalFormatString(discountTotal).format(Locale.US, discountTotal).trim()
        String.format("%s OFF", "$formatString%")
    } else {
        String.empty()
    }

    private fun addFoodCategories(foodCategories: List<String>) {
        with(infoCardViewBinding.textOfCategories) {
            setCuisines(foodCategories)
        }
    }

    private fun validateHarmonization(harmonization: Boolean) {
        if (harmonization) {
            with(infoCardViewBinding) {
                textViewName.setTextAppearance(context, R.style.GroceriesSegmaLeft16PxRegular)
                timeContainer.textViewTime.setTextAppearance(context, R.style.GroceriesSegmaLeft14PxRegularFenixNightBlue2)
                timeContainer.textViewShipping.setTextAppearance(context, R.style.GroceriesSegmaLeft14PxRegularFenixNightBlue2)
            }
        }
    }

    /**
     * Returns the tri-state value passed as the delivery tag. With the tag-delivery flag enabled:
     * the Peya variation gives false for logistics shops, the partner variation gives true for
     * non-logistics shops, and every other case gives null. With the flag missing or disabled,
     * logistics shops get false and the rest get null.
     */
    private fun isDeliveryByPartner(infoCardUiModel: InfoCardUiModel): Boolean? {
        val deliveryByPedido = shopListCacheDataSource.findResult(ShopListFlags.OX_SHOP_LIST_TAG_DELIVERY.flagName)
        val favoriteTag = if (deliveryByPedido != null && deliveryByPedido.isEnabled) {
            when {
                deliveryByPedido.isDeliveryByPeyaVariation() -> {
                    if (infoCardUiModel.isWithLogistics) false else null
                }
                deliveryByPedido.isDeliveryByPartnerVariation() -> {
                    if (infoCardUiModel.isWithLogistics) null else true
                }
                else -> {
                    null
                }
            }
        } else {
            if (infoCardUiModel.isWithLogistics) {
                false
            } else {
                null
            }
        }
        return favoriteTag
    }

    /**
     * A channel counts as tracking by its key name alone.
     */
    private fun isDeliveryByPeya(channel: Channel) =
        channel.keyName == "tracking"

    private fun loadChannels(infoCardUiModel: InfoCardUiModel) {
        var discountTag = String.empty()
        val content = infoCardUiModel.content
        val deliveryByPedidoEnable = shopListCacheDataSource.isEnableFlag(ShopListFlags.OX_SHOP_LIST_DELIVERY_BY_PEYA.flagName)
        // Starts from the flag-driven tri-state when the flag is on. When the flag is off it
        // starts as null, and only a restaurant tracking channel can turn it to false.
        var isDelivered: Boolean? = if (deliveryByPedidoEnable) {
            isDeliveryByPartner(infoCardUiModel)
        } else {
            null
        }

        // Hidden channels are skipped. For the rest, the first matching branch wins, so a channel
        // that is both discount and online payment only sets the discount tag.
        content.channels.iterator()
            .forEach { channel ->
                if (!channel.cardVisible) {
                    return@forEach
                }
                val isRestaurantChannel = content.restaurantChannelIds.contains(channel.id)
                when {
                    channel.isDiscountChannel() -> {
                        // The amount comes from content, not from the channel, so repeated
                        // discount channels recompute the same tag.
                        discountTag = addDiscountTag(content.discount.toDouble())
                    }
                    channel.isOnlinePaymentChannel() -> {
                        addPaymentMethods(content.paymentMethods, channel)
                    }
                    isRestaurantChannel && isDeliveryByPeya(channel) -> {
                        if (!deliveryByPedidoEnable) {
                            isDelivered = false
                        }
                    }
                }
            }
        // Called once after all channels, so the last discount and delivery values seen are what
        // the tag shows.
        infoCardViewBinding.shopTagsContainer.setTag(discountTag, isDelivered)
    }

    /**
     * The icon drawable is set only for logged users, and the icons are hidden otherwise.
     * favoriteVariation picks which of the two icons is visible; loadLogoAndFavorite passes true
     * only when the dish photo is shown.
     */
    private fun loadFavorite(logged: Boolean, favorite: Boolean, favoriteVariation: Boolean = false) {
        if (logged) {
            setFavoriteIcon(favorite)
        }
        infoCardViewBinding.run {
            imageFavorite.isVisible = logged && !favoriteVariation
            imageFavoriteVariation.isVisible = logged && favoriteVariation
        }
    }

    /**
     * Both branches end with the same rating visibility rule. The isNew flag only decides whether
     * that rule is applied through resolveLoadNewAbtest.
     */
    private fun loadNew(businessType: BusinessType, isNew: Boolean) {
        if (isNew) {
            resolveLoadNewAbtest(businessType)
        } else {
            infoCardViewBinding.ratingView.isVisible =
                (businessType == BusinessType.RESTAURANT) && ratingWhitelabel
        }
    }

    /**
     * The rating value is always written, but the view is visible only for restaurants with the
     * rating white-label on.
     */
    private fun loadRating(businessType: BusinessType, ratingAvg: Double) {
        infoCardViewBinding.ratingView.rating = ratingAvg
        infoCardViewBinding.ratingView.isVisible =
            (businessType == BusinessType.RESTAURANT) && ratingWhitelabel
    }

    /**
     * Example: a cost of 10.0 as a percentage gives "<label> 10%", and as an amount with currency
     * "$" gives "<label> $10", assuming the format string renders 10 without decimals. Exactly 0.0
     * falls through to the free text. A variable fee takes precedence over the cost.
     */
    private fun loadShipping(
        cost: Double,
        currency: String,
        shippingIsPercentage: Boolean,
        variableShippingFee: Boolean = false
    ) {
        val separator = infoCardViewBinding.timeContainer.textViewSeparator
        val textViewShipping = infoCardViewBinding.timeContainer.textViewShipping

        if (variableShippingFee) {
            setDefaultShippingStyle(textViewShipping, R.string.home_infocard_delivery_variant)
        } else if (cost != 0.0) {
            val formatString = DoubleHelper.getDecimalFormatString(cost)
            val finalCost = formatString.format(Locale.US, cost)
            if (shippingIsPercentage) {
                setDefaultShippingStyle(
                    textViewShipping,
                    "${context.getString(R.string.home_infocard_delivery_without_not_free)} $finalCost%"
                )
            } else {
                setDefaultShippingStyle(
                    textViewShipping,
                    "${context.getString(R.string.home_infocard_delivery_without_not_free)} $currency$finalCost"
                )
            }
        } else {
            setFreeDeliveryText()
        }
        // The separator and shipping text are forced visible in every case, undoing any earlier
        // hiding.
        separator.visibility = VISIBLE
        textViewShipping.visibility = VISIBLE
    }

    private fun setFreeDeliveryText() {
        val textViewShipping = infoCardViewBinding.timeContainer.textViewShipping
        // The free-shipping flag switches the free text to the blue bold style instead of the
        // default night-blue regular style.
        val highlightFreeShippingEnabled =
            shopListCacheDataSource.isEnableFlag(ShopListFlags.HIGHLIGHT_FREE_SHIPPING.flagName)
        if (highlightFreeShippingEnabled) {
            setAbStyleFreeShipping(textViewShipping, R.string.home_infocard_delivery_without_fee)
        } else {
            setDefaultShippingStyle(textViewShipping, R.string.home_infocard_delivery_without_fee)
        }
    }

    /**
     * Same visibility outcome as loadShipping, but always with the variable-fee label.
     */
    private fun loadShippingVariable() {
        val separator = infoCardViewBinding.timeContainer.textViewSeparator
        val textViewShipping = infoCardViewBinding.timeContainer.textViewShipping

        separator.visibility = VISIBLE
        setDefaultShippingStyle(textViewShipping, R.string.home_infocard_delivery_variant)
        textViewShipping.visibility = VISIBLE
    }

    private fun loadStatus(
        isOpen: Boolean,
        willOpenLater: Boolean,
        isClosedForDemand: Boolean,
        nextHourOpen: Array<String>,
        businessType: BusinessType
    ) {
        infoCardViewBinding.run {
            val closedAlpha = imageViewClosedAlpha
            val statusTextView = textViewStatus
            val textViewVip = textViewVip

            // The overlay is reset to hidden on every call; only the plain closed branch below
            // turns it back on.
            closedAlpha.isVisible = false
            val open = isOpen
            statusTextView.isVisible = open.not()
            if (open.not()) {
                textViewVip.isVisible = false
                // Closed-for-demand is checked before willOpenLater, so it wins when both are
                // true.
                if (isClosedForDemand) {
                    statusTextView.setText(R.string.no_delivery_momentarily)
                    statusTextView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.atomic_tangerine
                        )
                    )
                } else if (willOpenLater) {
                    // nextHourOpen needs at least two elements, with "hours:minutes" at the start
                    // of index 1. Example: ["day", "18:30:00"] gives "18:30", appended after the
                    // closed label. dropLastWhile strips trailing empty pieces from the split.
                    val hoursNextOpen = "${context.getString(R.string.closed_by_now)} ${
                        nextHourOpen[1].split(
                            Regex(":")
                        ).dropLastWhile { it.isEmpty() }.toTypedArray().let { hourOpen -> "${hourOpen[0]}:${hourOpen[1]}" }
                    }"
                    statusTextView.text = hoursNextOpen
                    statusTextView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.limon_lighter_1
                        )
                    )
                } else {
                    // The closed text depends on the business type, and only this branch dims the
                    // logo with the overlay.
                    statusTextView.setText(businessType.getTextClosed())
                    statusTextView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.atomic_tangerine
                        )
                    )
                    closedAlpha.isVisible = true
                }
            }
        }
    }

    private fun loadTime(channelExpress: Channel?, time: String) {
        infoCardViewBinding.timeContainer.run {
            val imageViewExpress = imageViewExpress
            val textViewTime = textViewTime
            // The time text is written before and after the branch, so it holds the same value
            // either way.
            textViewTime.text = time
            when {
                channelExpress != null -> {
                    // The icon URL is the S3 base followed by the channel's iconCard. On load
                    // failure, the bundled express drawable is shown instead.
                    imageViewExpress.load(imageUrlProvider.getS3Image() + channelExpress.iconCard) {
                        error(R.drawable.ic_express)
                    }
                    // iconColor must be a string Color.parseColor accepts, such as "#RRGGBB", or
                    // parseColor throws IllegalArgumentException. It tints both the icon and the
                    // time text.
                    imageViewExpress.setColorFilter(Color.parseColor(channelExpress.iconColor))
                    imageViewExpress.visibility = View.VISIBLE
                    textViewTime.setTextColor(Color.parseColor(channelExpress.iconColor))
                }
                else -> {
                    imageViewExpress.visibility = View.GONE
                    textViewTime.setTextColor(ContextCompat.getColor(context, R.color.night_blue))
                }
            }
            textViewTime.text = time
        }
    }

    /**
     * Shop path: the bundled express icon and night-blue text, with the icon visible only for
     * express shops.
     */
    private fun loadTime(isExpress: Boolean, time: String) {
        showExpressIcon(isExpress)
        with(infoCardViewBinding.timeContainer.textViewTime) {
            setTextColor(ContextCompat.getColor(context, R.color.night_blue))
            text = time
        }
    }

    private fun loadVip(gold: Boolean) {
        with(infoCardViewBinding.textViewVip) {
            // The text is set even when the badge is hidden.
            isVisible = gold && goldVipWhitelabel
            text = context.getString(R.string.resto_sponsoring)
        }
    }

    private fun loadTitle(name: String) {
        infoCardViewBinding.textViewName.text = name
    }

    private fun loadLogoAndFavorite(infoCardUiModel: InfoCardUiModel) {
        val header = infoCardUiModel.header
        loadFavorite(header.isLogged, header.isFavorite)
        // Without infoCardData, the plain logo is used. With it, the dish photo is used only when
        // mustShowFoodPicture passes, and favourites are reloaded in variation mode to swap which
        // icon is visible.
        header.infoCardData.run {
            if (this == null) {
                loadLogo(header.imageUrl)
            } else {
                if (mustShowFoodPicture(infoCardUiModel)) {
                    // A type of "CUSTOM" is passed to the URL builder as a boolean.
                    val dishImage = imageUrlProvider.getDHFoodPicture(
                        this.image,
                        this.type == "CUSTOM"
                    )
                    loadFoodPicture(dishImage)
                    loadFavorite(header.isLogged, header.isFavorite, true)
                } else {
                    loadLogo(header.imageUrl)
                }
            }
        }
    }

    /**
     * True only for a non-chain restaurant whose show-food-picture flag has variation "Variation1"
     * and whose card image is not blank after trimming. A missing flag, data or image gives false.
     */
    private fun mustShowFoodPicture(infoCardUiModel: InfoCardUiModel): Boolean {
        val isRestaurant = infoCardUiModel.header.businessType == BusinessType.RESTAURANT
        val isSingleShop = infoCardUiModel.isChain.not()
        val isFlagEnabled = shopListCacheDataSource.findResult(ShopListFlags.AND_SHOPLIST_SHOWFOODPICTURE.flagName)?.let {
            it.variation == "Variation1"
        } ?: false

        if (isRestaurant && isSingleShop && isFlagEnabled) {
            infoCardUiModel.header.infoCardData?.let { infoCardData ->
                infoCardData.image?.let { infoCardImage ->
                    return infoCardImage.trim().isNotEmpty()
                }
            }
        }
        return false
    }

    private fun showExpressIcon(isExpress: Boolean) {
        val imageViewExpress = infoCardViewBinding.timeContainer.imageViewExpress
        // The icon is always reset to the bundled drawable and night-blue tint, which clears any
        // channel icon and colour from an earlier bind.
        imageViewExpress.isVisible = isExpress
        imageViewExpress.setImageResource(R.drawable.ic_express)
        imageViewExpress.setColorFilter(
            ContextCompat.getColor(
                imageViewExpress.context, R.color.night_blue
            )
        )
    }

    /**
     * The closed overlay is resized to 80dp so it matches the larger dish photo, which replaces
     * the regular logo view.
     */
    private fun loadFoodPicture(imageUrl: String?) {
        val size = resources.getDimensionPixelSize(R.dimen.dimen_80dp)
        with(infoCardViewBinding.imageViewClosedAlpha.layoutParams) {
            width = size
            height = size
        }
        infoCardViewBinding.run {
            imageViewLogoVariation.setVisible()
            imageViewLogo.setGone()
            imageViewLogoVariation.load(imageUrl)
        }
    }

    /**
     * Mirror of loadFoodPicture: the overlay goes back to 50dp and the regular logo view replaces
     * the variation view, so switching between shops resets both.
     */
    private fun loadLogo(imageUrl: String?) {
        val size = resources.getDimensionPixelSize(R.dimen.dimen_50dp)
        with(infoCardViewBinding.imageViewClosedAlpha.layoutParams) {
            width = size
            height = size
        }
        infoCardViewBinding.run {
            imageViewLogoVariation.setGone()
            imageViewLogo.setVisible()
            imageViewLogo.load(imageUrl)
        }
    }

    private fun resolveLoadNewAbtest(businessType: BusinessType) {
        infoCardViewBinding.ratingView.isVisible =
            (businessType == BusinessType.RESTAURANT) && ratingWhitelabel
    }

    private fun setDefaultShippingStyle(
        textView: TextView,
        @StringRes text: Int
    ) {
        // Resolves the resource string and delegates to the String overload so both share one
        // style.
        val shippingText = textView.context.getString(text)
        setDefaultShippingStyle(textView, shippingText)
    }

    private fun setDefaultShippingStyle(
        textView: TextView,
        shippingText: String
    ) {
        // The default shipping style is night blue in regular weight; the free-shipping highlight
        // style uses blue bold instead.
        with(textView) {
            setText(shippingText)
            setTextColor(ContextCompat.getColor(textView.context, R.color.night_blue))
            typeface = ResourcesCompat.getFont(textView.context, R.font.lato_regular)
        }
    }

    private fun setAbStyleFreeShipping(
        textView: TextView,
        @StringRes text: Int,
    ) = with(textView) {
        setText(context.getString(text))
        setTextColor(ContextCompat.getColor(context, R.color.blue))
        typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
    }

    /**
     * Both icons get the same drawable for the same state, so whichever is visible matches
     * favorite.
     */
    private fun setFavoriteIcon(isFavorite: Boolean) {
        infoCardViewBinding.imageFavorite.setImageResource(
            if (isFavorite) {
                R.drawable.ic_favorite_yes
            } else {
                R.drawable.ic_favorite_no
            }
        )

        infoCardViewBinding.imageFavoriteVariation.setImageResource(
            if (isFavorite.not()) {
                R.drawable.ic_favorite_no
            } else {
                R.drawable.ic_favorite_yes
            }
        )
    }

    /**
     * Order: toggle the local state, report the new value to favoritesClicked and then to the
     * registered callback, then redraw the icons. Both receivers get the value after the toggle.
     */
    private fun onFavoriteClick() {
        favorite = !favorite
        favoritesClicked(shopId, favorite, origin)
        onFavouriteTouched(shopId, favorite)
        setFavoriteIcon(favorite)
    }

    /**
     * A missing flag counts as disabled.
     */
    private fun mustShowCashPayment(): Boolean =
        shopListCacheDataSource.findResult(ShopListFlags.AND_SHOPLIST_SHOWCASHPAYMENT.flagName)?.isEnabled ?: false

    fun setCardMode(enable: Boolean) {
        // Enabled uses the card corner radius and low elevation in pixels from the Float extension
        // below. Disabled flattens the root container to zero for both.
        val (cardRadius, elevation) = if (enable) {
            infoCardViewBinding.infoCardRootContainer.context.getDimensionPixelSize(R.dimen.card_corner_radius) to
                    infoCardViewBinding.infoCardRootContainer.context.getDimensionPixelSize(R.dimen.elevation_low)
        } else {
            0F to 0F
        }

        infoCardViewBinding.infoCardRootContainer.run {
            radius = cardRadius
            cardElevation = elevation
        }
    }

    private fun setupDistanceView(uiModel: InfoCardUiModel) {
        // A null distance becomes the NO_DISTANCE sentinel, so null and -1.0 both hide the
        // distance views.
        val distanceInKm = uiModel.distanceInKm ?: NO_DISTANCE
        val hasDistance = distanceInKm != NO_DISTANCE
        // Pickup info is handled only when its walking duration is positive; otherwise the
        // walking-time view is hidden.
        val hasPickup = (uiModel.pickupInfo?.walkingDuration ?: 0.0) > 0

        infoCardViewBinding.timeContainer.run {
            // The km text is written first; setupPickupInfo may replace it with a metres text on
            // the same view.
            if (hasDistance) textViewDistance.text = (distanceInKm).toKmDistanceString()
            textViewDistance.isVisible = hasDistance
            distanceContainer.isVisible = hasDistance
            textViewSeparatorDistance.isVisible = hasDistance

            if (hasPickup) {
                setupPickupInfo(uiModel.pickupInfo)
            } else {
                walkingTime.setGone()
            }
        }
    }

    private fun setupPickupInfo(pickupInfo: PickupInfo?) {
        infoCardViewBinding.timeContainer.run {
            pickupInfo?.let { pickup ->
                if (pickup.distance > 0.0 && pickup.walkingDuration > 0.0) {
                    infoCardViewBinding.shopTagsContainer.setDeliveryByTagVisibility(false)
                    distanceContainer.setVisible()
                    walkingTime.setVisible()
                    textViewDistance.setVisible()
                    textViewDistance.text = pickup.distance.toMtsDistanceString()
                    walkingTimeValue.text = resources.getString(
                        R.string.walking_cell_time,
                        pickup.walkingDuration.toMinTimeWalkingDistanceString()
                    )
                    textViewSeparatorDistance.setGone()
                    textViewShipping.setGone()
                } else {
                    infoCardViewBinding.shopTagsContainer.setDeliveryByTagVisibility(true)
                    walkingTime.setGone()
                    textViewDistance.setGone()
                }
            }
        }
    }

    private fun setPlusTagDeliveryFee(plusTagDeliveryFee: PlusTagDeliveryFeeUiModel) {
        infoCardViewBinding.timeContainer.run {
            // A free plus delivery uses the single-argument setTag. Otherwise the tag shows the
            // currency with the plus fee and the fee without plus.
            if (plusTagDeliveryFee.showPlusDeliveryFeeTag) {
                if (plusTagDeliveryFee.isPlusFreeDelivery) {
                    plusDeliveryFeeTag.setTag(plusTagDeliveryFee.isPlusFreeDelivery)
                } else {
                    plusDeliveryFeeTag.setTag(
                        plusTagDeliveryFee.currency,
                        plusTagDeliveryFee.plusDeliveryFee,
                        plusTagDeliveryFee.withoutPlusDeliveryFee
                    )
                }

                // The plus tag replaces the shipping text. The main separator is dropped only when
                // no distance is visible, so it never sits next to nothing.
                plusDeliveryFeeTag.setVisible()
                textViewShipping.setGone()
                textViewSeparatorDistance.setGone()
                separatorDeliveryFeeTag.setVisible()
                if (distanceContainer.isVisible.not()) {
                    textViewSeparator.setGone()
                }
            } else {
                // With the tag disabled, the shipping text and distance separator are shown again,
                // whatever earlier steps set.
                textViewShipping.setVisible()
                textViewSeparatorDistance.setVisible()
                plusDeliveryFeeTag.setGone()
                separatorDeliveryFeeTag.setGone()
            }
        }
    }

    fun addOnClickListener(onClick: (() -> Unit)) {
        infoCardViewBinding.run {
            // Sets the click listener on the inner container; a second call replaces the first.
            containerInfoCard.setOnClickListener {
                onClick.invoke()
            }
        }
    }

    fun onFavouriteTouched(onTouch: (Long, Boolean) -> Unit) {
        onFavouriteTouched = onTouch
    }

    fun onLogoTouched(onTouch: () -> Unit) {
        onLogoTouched = onTouch
    }

    fun onRatingTouched(onTouch: () -> Unit) {
        onRatingTouched = onTouch
    }

    fun onTitleTouched(onTouch: () -> Unit) {
        onTitleTouched = onTouch
    }

    /**
     * Returns pixels as Float because the card radius and elevation in setCardMode take Float
     * values.
     */
    fun Context.getDimensionPixelSize(@DimenRes dimen: Int): Float =
        resources.getDimensionPixelSize(dimen).toFloat()

    fun hideFooter() {
        // Hides the whole shipping info block; nothing in this view shows it again.
        infoCardViewBinding.timeContainer.infoCardShippingInfoContainer.setGone()
    }

    companion object {
        /**
         * Sentinel for an unknown distance, compared by equality in setupDistanceView.
         */
        private const val NO_DISTANCE = -1.0
        /**
         * Separator between the date and time parts of nextHour in the Shop path.
         */
        private const val TIME_INDICATOR = "T"
    }

}
