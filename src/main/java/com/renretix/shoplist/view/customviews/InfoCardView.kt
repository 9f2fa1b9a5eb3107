/*
 * A FrameLayout that inflates a shop info-card layout once in its init block and fills it from an
 * InfoCardUiModel each time bind is called. bind covers the header (name, logo or food picture,
 * favorite heart, rating, sponsor label), the footer (delivery time, shipping text, distance or
 * walking time), the open/closed status, and it rebuilds the content row of payment items and shop
 * tags. setImageUrlProvider must be called before bind, because bind reads the lateinit provider
 * and would otherwise throw. Taps go to an optional Listener as a shop id plus a click-location
 * string.
 */
package com.renretix.shoplist.view.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.empty
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentMethodOption
import com.renretix.home.network.Channel
import com.renretix.models.models.utils.BusinessType
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.shoplist.R
import com.renretix.shoplist.databinding.LayoutShopPaymentmethodsViewBinding
import com.renretix.shoplist.databinding.LayoutShoplistInfoCardBinding
import com.renretix.shoplist.databinding.LayoutShoplistInfocardCreditCardItemBinding
import com.renretix.shoplist.databinding.LayoutShoplistPaymentMethodItemBinding
import com.renretix.shoplist.extensions.getDecimalFormat
import com.renretix.shoplist.extensions.toKmDistanceString
import com.renretix.shoplist.extensions.toMinTimeWalkingDistanceString
import com.renretix.shoplist.extensions.toMtsDistanceString
import com.renretix.shoplist.utils.convertToReviewsCountFormat
import com.renretix.shoplist.view.uimodels.infocard.InfoCardUiModel
import com.renretix.shoplist.view.uimodels.infocard.PickupInfo
import java.util.Locale

class InfoCardView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Assigned in the init block, which runs when the view is built, so it is ready before any
     * bind call.
     */
    private val binding: LayoutShoplistInfoCardBinding
    /**
     * Local favorite state. Each bind seeds it from the model, and taps on either heart icon flip
     * it, so both icons share one value.
     */
    private var isFavorite = false
    /**
     * Used for every logo, food-picture, express and payment icon URL. Reading it before
     * setImageUrlProvider throws UninitializedPropertyAccessException.
     */
    private lateinit var imageUrlProvider: ImageUrlProvider
    /**
     * Nullable, so clicks made before setListener are silently dropped.
     */
    private var listener: Listener? = null

    /**
     * Every click listener is set again on each call, so a recycled card always reports the shopId
     * of the model it last showed.
     */
    fun bind(model: InfoCardUiModel) {
        binding.containerInfoCard.setOnClickListener { onClick(model, INFO_CARD) }
        isFavorite = model.header.isFavorite
        binding.textViewName.text = model.header.name
        loadLogoAndFavorite(model)
        with(binding.ratingView) {
            if (model.showAverageRating) {
                rating = model.header.ratingAvg
                setVisible()
            } else {
                setGone()
            }
        }
        with(binding.textViewVip) {
            if (model.header.isGoldenVip) {
                text = context.getString(R.string.resto_sponsoring)
                setVisible()
            } else {
                setGone()
            }
        }
        // Runs before the shipping step, which sets the separator and shipping text in the same
        // time container.
        loadTime(model.footer.channelExpress, model.footer.deliveryTime)

        // When showShippingCost is true, the generic variable-delivery text is shown and no amount
        // is computed. Otherwise the footer's amount, currency and flags decide the text.
        if (model.showShippingCost) {
            loadShippingVariable()
        } else model.footer.apply {
            loadShipping(
                shippingAmount,
                currency,
                isShippingAmountPercentage,
                isVariableShippingFee,
                model.shouldHighlightFreeShipping
            )
        }

        // Must run after the sponsor label is set, because a closed shop hides textViewVip here.
        // Moving it earlier would let the block above show the label again.
        loadStatus(
            model.isOpen,
            model.willOpenLater,
            model.isClosedForDemand,
            model.header.nextHourOpen,
            model.header.businessType,
        )
        // Views are only ever added to contentLayout, so it is cleared first to keep a rebind from
        // stacking old payment rows. The row is then hidden when loadChannels added nothing.
        with(binding.contentLayout) {
            removeAllViews()
            loadChannels(model)
            visibility = if (childCount > 0) VISIBLE else GONE
        }
        // When showReviewsCount is false, reviewsCount is hidden.
        if (model.header.showReviewsCount) {
            // A null formatted count also hides the label, even when showReviewsCount is true.
            model.header.ratingQty.convertToReviewsCountFormat()?.let {
                binding.reviewsCount.text = it
                binding.reviewsCount.setVisible()
            } ?: binding.reviewsCount.setGone()
        } else {
            binding.reviewsCount.setGone()
        }
        // Runs after the shipping step because pickup mode hides textViewShipping. Running it
        // first would let the shipping step make it visible again.
        setupDistanceView(model)

        // The flag is flipped before the callback, so the listener receives the new state, e.g.
        // false becomes true and onFavouriteClick(shopId, true) is sent.
        binding.imageFavorite.setOnClickListener {
            isFavorite = isFavorite.not()
            onFavoriteClick(model.shopId, isFavorite)
        }
        binding.imageFavoriteVariation.setOnClickListener {
            isFavorite = isFavorite.not()
            onFavoriteClick(model.shopId, isFavorite)
        }
        binding.imageViewLogo.setOnClickListener { onClick(model, LOGO) }
        binding.ratingView.setOnClickListener { onClick(model, RATING) }
        binding.textViewName.setOnClickListener { onClick(model, NAME) }
    }

    fun setImageUrlProvider(imageUrlProvider: ImageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Zero or negative discounts yield an empty string, which loadChannels hands to the tag
     * container. Locale.US keeps a dot as the decimal separator, and a discount formatted as "15"
     * becomes "15% OFF".
     */
    private fun addDiscountTag(discount: Double): String = if (discount > 0) {
        val formattedDiscount =
            String.format(Locale.US, discount.getDecimalFormat(), discount).trim()
        String.format(OFF_TEMPLATE, "$formattedDiscount%")
    } else {
        String.empty()
    }

    /**
     * Truth table: any online method with cash hidden adds the "accepts" row; no online method
     * with cash shown adds the "no accepts" row; the other two combinations add nothing. A null
     * channel counts as "no online".
     */
    private fun addPaymentMethodsOtherCountries(
        paymentMethods: ArrayList<PaymentMethod>,
        onlinePaymentsChannel: Channel?,
        showCashPayment: Boolean,
    ) {
        if (paymentMethods.any { it.isOnline } && onlinePaymentsChannel != null) {
            if (!showCashPayment) {
                val creditCardItem = buildCreditCardItemView(
                    R.string.online_payment_method_information_accepts,
                    R.drawable.ic_credit_card
                )
                binding.contentLayout.addView(creditCardItem)
            }
        } else {
            if (showCashPayment) {
                val creditCardItem = buildCreditCardItemView(
                    R.string.online_payment_method_information_no_accepts,
                    R.drawable.ic_credit_info
                )
                binding.contentLayout.addView(creditCardItem)
            }
        }
    }

    /**
     * Adds a single container of payment icons, and only when at least one online method has a
     * non-empty options list. Each such method contributes one icon, taken from its first option's
     * image.
     */
    private fun addPaymentMethodsUruguay(paymentMethods: ArrayList<PaymentMethod>) {
        val containsAnyOnlinePaymentMethodsWithIcons = paymentMethods.any {
            val options = it.options
            it.isOnline && options != null && options.isNotEmpty()
        }
        if (containsAnyOnlinePaymentMethodsWithIcons) {
            val onlinePaymentsItem =
                LayoutShopPaymentmethodsViewBinding.inflate(LayoutInflater.from(context))
            paymentMethods.forEach { paymentMethod ->
                val options = paymentMethod.options
                if (paymentMethod.isOnline && options != null && options.isNotEmpty()) {
                    onlinePaymentsItem.paymentMethodsContainer.addView(
                        LayoutShoplistPaymentMethodItemBinding.inflate(LayoutInflater.from(context))
                            .apply {
                                val imageResult = (options.first() as PaymentMethodOption).image
                                // A null image becomes an empty string before it is handed to the
                                // provider, so the provider always receives a non-null path.
                                val imageUrl = imageResult.orEmpty()
                                    .let { imageUrlProvider.getS3OnlinePaymentMethodsResult(it) }
                                paymentMethodImage.load(imageUrl)
                            }.root
                    )
                }
            }
            // Keeps an empty icon container out of the content row.
            if (onlinePaymentsItem.paymentMethodsContainer.childCount > 0) {
                binding.contentLayout.addView(onlinePaymentsItem.root)
            }
        }
    }

    /**
     * Inflates one row without a parent and sets its label and icon from resource ids. The caller
     * attaches it to contentLayout.
     */
    private fun buildCreditCardItemView(
        @StringRes channelNameResource: Int,
        @DrawableRes channelImageResource: Int,
    ): View =
        LayoutShoplistInfocardCreditCardItemBinding.inflate(LayoutInflater.from(context)).apply {
            contentInfocardTextTags.setText(channelNameResource)
            contentInfocardImageTags.setImageResource(channelImageResource)
        }.root

    /**
     * Walks only the channels with cardVisible set. In the when, the first matching branch wins,
     * so a channel that is both a discount and a payment channel is treated as a discount. If
     * several discount channels exist, the last one sets the string.
     */
    private fun loadChannels(model: InfoCardUiModel) {
        val content = model.content

        var discountString: String = String.empty()
        var isLogisticsDelivery: Boolean? = null

        // Starts as isDeliveryByPartner only when isDeliveryByPeya is true, otherwise null. For
        // example, isDeliveryByPeya false plus an available tracking channel ends as false, and
        // with no tracking channel it stays null.
        isLogisticsDelivery = model.isDeliveryByPartner.takeIf { model.isDeliveryByPeya }

        content.channels.forEach { channel ->
            if (channel.cardVisible) {
                // The channel counts as available only when its id is in the shop's
                // restaurantChannelIds. This value is used only by the tracking branch.
                val deliveryIsAvailable = content.restaurantChannelIds.contains(channel.id)
                when {
                    channel.isDiscountChannel() -> {
                        discountString = addDiscountTag(content.discount.toDouble())
                    }
                    channel.isOnlinePaymentChannel() -> {
                        if (model.shouldUseOnlinePayment) {
                            addPaymentMethodsUruguay(content.paymentMethods)
                        } else {
                            addPaymentMethodsOtherCountries(
                                content.paymentMethods, channel, model.showCashPayment,
                            )
                        }
                    }
                    deliveryIsAvailable && channel.keyName == TRACKING && model.isDeliveryByPeya.not() -> {
                        isLogisticsDelivery = false
                    }
                }
            }
        }

        // Called once after the loop, so the tag container receives the final discount text and
        // delivery flag together.
        binding.shopTagsContainer.setTag(discountString, isLogisticsDelivery)
    }

    /**
     * Both hearts receive the same icon, but at most one is visible: imageFavorite beside the
     * logo, or imageFavoriteVariation on the food-picture layout. Neither is shown when logged
     * out, and the icons are left untouched then.
     */
    private fun loadFavorite(isLogged: Boolean, isFavorite: Boolean, isVariation: Boolean = false) {
        if (isLogged) {
            val iconResourceId =
                if (isFavorite) R.drawable.ic_favorite_yes else R.drawable.ic_favorite_no
            binding.imageFavorite.setImageResource(iconResourceId)
            binding.imageFavoriteVariation.setImageResource(iconResourceId)
        }
        binding.imageFavorite.visibility = if (isLogged && !isVariation) VISIBLE else GONE
        binding.imageFavoriteVariation.visibility = if (isLogged && isVariation) VISIBLE else GONE
    }

    /**
     * Shows the food-picture view and hides the logo view. loadLogo does the reverse, so exactly
     * one image view is visible after either call.
     */
    private fun loadFoodPicture(imageUrl: String) {
        binding.imageViewLogoVariation.setVisible()
        binding.imageViewLogo.setGone()
        binding.imageViewLogoVariation.load(imageUrl)
    }

    private fun loadLogo(imageUrl: String) {
        binding.imageViewLogoVariation.setGone()
        binding.imageViewLogo.setVisible()
        binding.imageViewLogo.load(imageUrl)
    }

    /**
     * The local imageUrl shadows header.imageUrl and is the S3 base URL followed by the header
     * path. The food picture is used only when infoCardData exists and showFoodPicture is true;
     * otherwise the logo is loaded. The second loadFavorite call switches the visible heart to the
     * variation view.
     */
    private fun loadLogoAndFavorite(model: InfoCardUiModel) {
        model.header.apply {
            val imageUrl = imageUrlProvider.getS3BaseUrlImage() + imageUrl
            loadFavorite(isLogged, isFavorite)
            infoCardData?.let { infocardData ->
                if (model.showFoodPicture) {
                    val movileImageUrlOfFoodPicture =
                        imageUrlProvider.getDHFoodPicture(infocardData.image, infocardData.type == CUSTOM)
                    loadFoodPicture(movileImageUrlOfFoodPicture)
                    loadFavorite(isLogged, isFavorite, isVariation = true)
                } else {
                    loadLogo(imageUrl)
                }
            } ?: loadLogo(imageUrl)
        }
    }

    /**
     * isFreeForDays (fed from isVariableShippingFee) takes priority and shows the variant text.
     * Otherwise any amount other than exactly 0.0, negatives included, shows the not-free text
     * plus a space and the value. A percentage gets a trailing "%", e.g. "<text> 10%"; otherwise
     * the currency comes directly before the value with no space, e.g. "<text> $2.5".
     */
    private fun loadShipping(
        shippingAmount: Double,
        currency: String,
        isShippingAmountPercentage: Boolean,
        isFreeForDays: Boolean,
        shouldHighlightFreeShipping: Boolean,
    ) {
        with(binding.timeContainer) {
            if (isFreeForDays) {
                textViewShipping.text =
                    context.getString(R.string.home_infocard_delivery_variant)
                setDefaultShippingStyle(textViewShipping)
            } else when (shippingAmount != FREE) {
                true -> {
                    val shippingValue =
                        String.format(Locale.US, shippingAmount.getDecimalFormat(), shippingAmount)
                    textViewShipping.text =
                        if (isShippingAmountPercentage) {
                            context.getString(R.string.home_infocard_delivery_without_not_free)
                                .plus(SPACE).plus(shippingValue).plus(PERCENTAGE_SIGN)
                        } else {
                            context.getString(R.string.home_infocard_delivery_without_not_free)
                                .plus(SPACE).plus(currency).plus(shippingValue)
                        }
                    setDefaultShippingStyle(textViewShipping)
                }
                else -> {
                    setFreeDeliveryText(shouldHighlightFreeShipping)
                }
            }
            // Always made visible here, which undoes a hide left by pickup mode from an earlier
            // bind on the same view.
            textViewSeparator.visibility = VISIBLE
            textViewShipping.visibility = VISIBLE
        }
    }

    /**
     * Same visibility and default style as loadShipping, but always with the variant text and no
     * amount.
     */
    private fun loadShippingVariable() {
        with(binding.timeContainer) {
            textViewSeparator.visibility = VISIBLE
            textViewShipping.text =
                context.getString(R.string.home_infocard_delivery_variant)
            setDefaultShippingStyle(textViewShipping)
            textViewShipping.visibility = VISIBLE
        }
    }

    /**
     * When open, both the status banner and the dimming overlay are hidden. When closed, the cases
     * are checked in priority order: closed-for-demand, then opens-later, then plain closed. Only
     * plain closed shows the dimming overlay.
     */
    private fun loadStatus(
        isOpen: Boolean,
        willOpenLater: Boolean,
        isClosedForDemand: Boolean,
        nextHourOpen: Array<String>,
        businessType: BusinessType,
    ) {
        with(binding) {
            imageViewClosedAlpha.visibility = GONE
            textViewStatus.visibility =
                if (isOpen) GONE else VISIBLE

            if (isOpen.not()) {
                textViewVip.visibility = GONE
                if (isClosedForDemand) {
                    textViewStatus.setText(R.string.no_delivery_momentarily)
                    textViewStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.atomic_tangerine,
                        ),
                    )
                } else if (willOpenLater) {
                    val info = context.getString(R.string.closed_by_now)
                    // Needs at least two entries in nextHourOpen, and the second entry must split
                    // into at least two pieces. Trailing empty pieces are dropped, so "21:30:00"
                    // and "21:30" both render as "<closed text> 21:30".
                    val openTime = nextHourOpen[1].split(":").let { split ->
                        val lastNonEmptyIndex = split.indexOfLast { it.isNotEmpty() }
                        if (lastNonEmptyIndex >= 0) {
                            split.take(lastNonEmptyIndex + 1)
                        } else {
                            emptyList()
                        }
                    }.toTypedArray()
                    textViewStatus.text =
                        info.plus(SPACE)
                            .plus(openTime[0]).plus(DOTS)
                            .plus(openTime[1])
                    textViewStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.limon_lighter_1,
                        ),
                    )
                } else {
                    textViewStatus.setText(
                        if (businessType == BusinessType.RESTAURANT) {
                            R.string.profile_closed_restaurant
                        } else {
                            R.string.text_template_closed
                        }
                    )
                    textViewStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.atomic_tangerine,
                        ),
                    )
                    imageViewClosedAlpha.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * With an express channel, the icon URL is the S3 base plus iconCard, with ic_express as the
     * error fallback. Both the icon and the time text are tinted with iconColor, and
     * Color.parseColor throws IllegalArgumentException on an unparseable value. Without one, the
     * icon is hidden and the time text returns to the default color.
     */
    private fun loadTime(channelExpress: Channel?, time: String) {
        with(binding.timeContainer) {
            textViewTime.text = time
            if (channelExpress != null) {
                imageViewExpress.load(
                    imageUrlProvider.getS3Image() + channelExpress.iconCard
                ) {
                    error(R.drawable.ic_express)
                }
                imageViewExpress.setColorFilter(Color.parseColor(channelExpress.iconColor))
                imageViewExpress.visibility = VISIBLE
                textViewTime.setTextColor(Color.parseColor(channelExpress.iconColor))
            } else {
                imageViewExpress.visibility = GONE
                textViewTime.setTextColor(ContextCompat.getColor(context, R.color.night_blue))
            }
            textViewTime.text = time
        }
    }

    /**
     * Sends the business type as its string value, along with one of the location constants below.
     */
    private fun onClick(model: InfoCardUiModel, clickLocation: String) {
        listener?.onItemClick(model.shopId, model.header.businessType.value, clickLocation)
    }

    /**
     * Updates both hearts whichever one is visible, so switching layouts on a later bind still
     * shows the right state.
     */
    private fun onFavoriteClick(shopId: Long, isFavorite: Boolean) {
        with(binding) {
            imageFavorite.setImageResource(
                if (isFavorite) R.drawable.ic_favorite_yes else R.drawable.ic_favorite_no
            )
            imageFavoriteVariation.setImageResource(
                if (isFavorite) R.drawable.ic_favorite_yes else R.drawable.ic_favorite_no
            )
        }
        listener?.onFavouriteClick(shopId, isFavorite)
    }

    private fun setDefaultShippingStyle(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.night_blue))
        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.lato_regular)
    }

    /**
     * The highlighted free-shipping look: blue bold text, versus the default night-blue regular
     * text.
     */
    private fun setAbStyleFreeShipping(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.blue))
        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.lato_bold)
    }

    private fun setFreeDeliveryText(shouldHighlightFreeShipping: Boolean) {
        with(binding.timeContainer.textViewShipping) {
            // getText keeps any styling spans defined in the string resource, which getString
            // would drop.
            text = context.getText(R.string.home_infocard_delivery_without_fee)
            if (shouldHighlightFreeShipping) {
                setAbStyleFreeShipping(this)
            } else {
                setDefaultShippingStyle(this)
            }
        }
    }

    /**
     * A null distance maps to the -1.0 sentinel and hides the distance views. Any other value,
     * including 0.0, is shown, e.g. 1.2 goes through toKmDistanceString.
     */
    private fun setupDistanceView(data: InfoCardUiModel) {
        val distance = data.distanceInKm
            ?: DISTANCE_TO_HIDE

        val isDistanceAvailable = distance != DISTANCE_TO_HIDE
        val hasWalking = data.pickupInfo?.walkingDuration.toNotNullable() > 0

        with(binding.timeContainer) {
            if (isDistanceAvailable) {
                textViewDistance.text = distance.toKmDistanceString()
            }
            textViewDistance.isVisible = isDistanceAvailable
            distanceContainer.isVisible = isDistanceAvailable
            textViewSeparatorDistance.isVisible = isDistanceAvailable
            // Pickup mode may overwrite the km text just set with a meters value.
            if (hasWalking) setupPickupInfo(data.pickupInfo)
            else walkingTime.setGone()
        }
    }

    /**
     * Pickup mode needs both distance and walking time above zero. It hides the delivery-by tag,
     * shows the meters and walking time, and hides the separators, the minimum and the shipping
     * text. Otherwise the tag is restored and the distance is hidden, even when a km distance was
     * set just before.
     */
    private fun setupPickupInfo(pickupInfo: PickupInfo?) {
        with(binding.timeContainer) {
            pickupInfo?.let { info ->
                if (info.distance > 0.0 && info.walkingDuration > 0.0) {
                    binding.shopTagsContainer.setDeliveryByTagVisibility(false)
                    distanceContainer.setVisible()
                    walkingTime.setVisible()
                    textViewDistance.setVisible()

                    textViewDistance.text = info.distance.toMtsDistanceString()
                    walkingTimeValue.text =
                        resources.getString(
                            R.string.walking_cell_time,
                            info.walkingDuration.toMinTimeWalkingDistanceString(),
                        )
                    textViewSeparatorDistance.setGone()
                    textViewMinimum.setGone()
                    textViewSeparatorMinimum.setGone()
                    textViewShipping.setGone()
                } else {
                    binding.shopTagsContainer.setDeliveryByTagVisibility(true)
                    walkingTime.setGone()
                    textViewDistance.setGone()
                }
            }
        }
    }

    /**
     * Implemented by the host. Favorite taps report the new state, and other taps report one of
     * the click-location strings.
     */
    interface Listener {
        fun onFavouriteClick(shopId: Long, isFavorite: Boolean)
        fun onItemClick(shopId: Long, businessType: String, clickLocation: String)
    }

    /**
     * The card sizes itself to match the parent's width and wrap its content's height. The layout
     * is inflated with attachToRoot false and then added, so it becomes the card's only child.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding = LayoutShoplistInfoCardBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    companion object {
        private const val OFF_TEMPLATE = "%s OFF"
        private const val PERCENTAGE_SIGN = "%"
        private const val SPACE = " "
        private const val DOTS = ":"
        private const val TRACKING = "tracking"
        private const val CUSTOM = "CUSTOM"
        /**
         * Shipping counts as free only when it equals this value exactly.
         */
        private const val FREE = 0.0
        /**
         * Sentinel for "no distance". A real distance must never equal it, or it would be hidden.
         */
        private const val DISTANCE_TO_HIDE = -1.0
        private const val INFO_CARD = "infocard"
        private const val LOGO = "logo"
        private const val RATING = "rating"
        private const val NAME = "name"
    }
}
