/*
 * Fills one shop card from an InfoCardUiModel and reports taps on it back to the caller. bind
 * first stores the shop id, the favourite flag and the origin. It then runs setCommonShopInfo for
 * the logo, name, cuisines, rating and sponsored label, and setShippingInfo for delivery time,
 * cost text, open status, tags, payment badges, review count, distance and the plus delivery-fee
 * tag. The init block fetches the collaborators from the application's component graphs before it
 * inflates the layout into this view and wires the touch listeners. Callers register the tap
 * lambdas through the setOn… methods. A favourite tap flips the locally held flag and reports it
 * with the shop id saved by bind.
 */
package com.renretix.main.activities.customviews.infocard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.R
import coil3.SingletonImageLoader
import coil3.load
import coil3.request.error
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.main.activities.RenreTix
import com.renretix.main.utils.ShopUtils
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.utils.ShippingCostSource
import com.renretix.servicecore.di.ServiceComponent
import commons.orZero
import countries.CountryCodes
import databinding.InfoCardViewBinding
import designsystem.R as DesignR
import di.AppComponent
import extensions.setGone
import extensions.setVisible
import fonts.getFont
import imageurl.ImageUrlProvider
import infocard.InfoCardUiModel
import infocard.PickupInfo
import infocard.PlusDeliveryFeeUiModel
import infocard.ShippingInfo
import infocard.ShopInfo
import infocard.TagInfo
import infocard.TagInfoData
import java.util.Locale
import kotlin.jvm.internal.o_2
import location.LocationDataRepository
import shopping.ShoppingComponent

class InfoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private val infoCardViewBinding: InfoCardViewBinding
    private val shopUtils: ShopUtils
    private val resourceHelper: ResourceHelper
    private val imageUrlProvider: ImageUrlProvider
    private val locationDataRepository: LocationDataRepository
    private val utilsShopShippingCost: ShippingCostSource
    /**
     * This is the local favourite state. bind seeds it from ShopInfo.isFavorite, and
     * toggleFavorite flips it without waiting for any answer from the callback.
     */
    private var favorite: Boolean = false
    /**
     * This stays 0 until bind runs. It is the id passed to onFavouriteTouched and to
     * shouldShowShippingCost.
     */
    private var shopId: Long = 0
    /**
     * The callbacks default to no-ops, so a tap that arrives before a caller registers a handler
     * does nothing.
     */
    private var onFavouriteTouched: (Long, Boolean) -> Unit = { _, _ -> }
    private var onLogoTouched: () -> Unit = { }
    private var onTitleTouched: () -> Unit = { }
    private var onRatingTouched: () -> Unit = { }
    /**
     * bind overwrites this with the model's origin. "shop_list" applies only before the first
     * bind.
     */
    private var origin: String = "shop_list"

    /**
     * The collaborators are resolved before inflation, and setUpView runs last because it needs
     * infoCardViewBinding to exist.
     */
    init {
        shopUtils = o_2.j(
            AppComponent::class.java,
            RenreTix.getApplication()
        ).shopUtils
        resourceHelper = o_2.j(
            AppComponent::class.java,
            RenreTix.getApplication()
        ).resourceHelper
        imageUrlProvider = o_2.j(
            ServiceComponent::class.java,
            RenreTix.getApplication()
        ).imageUrlProvider
        locationDataRepository = o_2.j(
            AppComponent::class.java,
            RenreTix.getApplication()
        ).locationDataRepository
        utilsShopShippingCost = o_2.j(
            ShoppingComponent::class.java,
            RenreTix.getApplication()
        ).provideShippingCostSource()
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout as a child of this RelativeLayout, so no
        // separate addView is needed.
        infoCardViewBinding = InfoCardViewBinding.inflate(
            inflater,
            this,
            true
        )
        setUpView()
    }

    private fun setUpView() {
        // Returning true for every event claims the whole gesture, so the callback runs once, when
        // the finger lifts. A cancelled gesture ends in ACTION_CANCEL and triggers nothing.
        infoCardViewBinding.imageViewLogo.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onLogoTouched()
            }
            true
        }
        infoCardViewBinding.ratingView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onRatingTouched()
            }
            true
        }
        infoCardViewBinding.infoCardViewName.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onTitleTouched()
            }
            true
        }
        // Both favourite icons share toggleFavorite, so either one flips the same flag and reports
        // to the same callback.
        infoCardViewBinding.imageFavorite.setOnClickListener {
            toggleFavorite()
        }
        infoCardViewBinding.imageFavoriteVariation.setOnClickListener {
            toggleFavorite()
        }

        // These layout params make the card fill its parent's width and take its content's height.
        val relativeLayoutParams = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams = relativeLayoutParams
    }

    /**
     * Both icons get the same drawable, so whichever one is visible reflects the current flag.
     */
    private fun setFavoriteIcon(isFavorite: Boolean) {
        infoCardViewBinding.imageFavorite.setImageResource(if (isFavorite) R.drawable.ic_favorite_yes else R.drawable.ic_favorite_no)
        infoCardViewBinding.imageFavoriteVariation.setImageResource(if (isFavorite) R.drawable.ic_favorite_yes else R.drawable.ic_favorite_no)
    }

    /**
     * When the plus tag is shown, it takes the place of the plain shipping text. A non-subscribed
     * user gets the tag in its non-subscribed form; otherwise the tag shows the formatted savings
     * along with the free-shipping and priceless flags.
     */
    private fun setPlusTagDeliveryFee(plusTagDeliveryFee: PlusDeliveryFeeUiModel) {
        val plusTagView = infoCardViewBinding.timeContainer.plusDeliveryFeeTag
        if (plusTagDeliveryFee.shouldShow()) {
            if (plusTagDeliveryFee.isNonSubscribed()) {
                plusTagView.setTag(plusTagDeliveryFee.isNonSubscribed())
            } else {
                val fee = plusTagDeliveryFee.formatSavings()
                plusTagView.setFreeShippingText(plusTagDeliveryFee.isFreeShipping(), plusTagDeliveryFee.isPriceless(), fee)
            }

            plusTagView.setVisible()
            infoCardViewBinding.timeContainer.textViewShipping.setGone()
            infoCardViewBinding.timeContainer.textViewSeparatorDistance.setGone()
            infoCardViewBinding.timeContainer.separatorDeliveryFeeTag.setVisible()

            // This method runs after setupDistanceView inside setShippingInfo, so
            // distanceContainer's visibility already reflects the current model. When no distance
            // is shown, the leading separator is dropped as well.
            if(infoCardViewBinding.timeContainer.distanceContainer.visibility != View.VISIBLE) {
                infoCardViewBinding.timeContainer.textViewSeparator.setGone()
            }
        } else {
            // This branch restores the shipping text and the distance separator that an earlier
            // bind may have hidden, and removes the tag.
            infoCardViewBinding.timeContainer.textViewShipping.setVisible()
            infoCardViewBinding.timeContainer.textViewSeparatorDistance.setVisible()
            plusTagView.setGone()
            infoCardViewBinding.timeContainer.separatorDeliveryFeeTag.setGone()
        }
    }


    /**
     * A null pickupInfo leaves the time container untouched. setupDistanceView calls this method
     * only when rateTime is above zero, so the else branch is reached only when rateDistance is
     * zero or negative.
     */
    private fun setupPickupInfo(pickupInfo: PickupInfo?) {
        val timeContainer = infoCardViewBinding.timeContainer

        pickupInfo?.let { info ->
            if (info.rateDistance > 0.0 && info.rateTime > 0.0) {
                // In walking mode the delivery-by tag is hidden, and the distance text shown here
                // replaces the one setupDistanceView wrote.
                infoCardViewBinding.infoCardViewTagInfo.setDeliveryByTagVisibility(false)

                timeContainer.distanceContainer.setVisible()
                timeContainer.walkingTime.setVisible()
                timeContainer.textViewDistance.setVisible()

                // rateDistance is in metres here. For example, 1500.0 gives "1.5 km" and 850.0
                // gives "850 m". No Locale is passed, so the decimal separator follows the device
                // locale.
                val distanceText = if (info.rateDistance >= 1000.0) {
                    String.format("%.1f", info.rateDistance / 1000.0) + " km"
                } else {
                    String.format("%.0f", info.rateDistance) + " m"
                }
                timeContainer.textViewDistance.text = distanceText

                // The walking minutes are rounded to a whole number before they go into
                // walking_cell_time, so 7.6 becomes "8".
                val timeText =
                    resources.getString(R.string.walking_cell_time, String.format("%.0f", info.rateTime))
                timeContainer.infoCardViewWalkingTime.text = timeText

                timeContainer.textViewSeparatorDistance.setGone()
                timeContainer.textViewShipping.setGone()
            } else {
                // Without a usable pickup distance, the card falls back to the delivery-by tag and
                // hides both walking views.
                infoCardViewBinding.infoCardViewTagInfo.setDeliveryByTagVisibility(true)

                timeContainer.walkingTime.setGone()
                timeContainer.textViewDistance.setGone()
            }
        }
    }

    /**
     * The listener goes on the favourite placeholder view, not on the favourite icons, which keep
     * toggleFavorite.
     */
    fun setInfoClickListener(infoClickListener: () -> Unit) {
        infoCardViewBinding.infoCardViewFavouritePlaceholder.setOnClickListener { infoClickListener() }
    }

    /**
     * The fields are stored before the two fill methods run, because setShippingInfo reads shopId
     * for the shipping-cost decision.
     */
    fun bind(infoCardUiModel: InfoCardUiModel) {
        val shopInfo = infoCardUiModel.shopInfo
        val shippingInfo = infoCardUiModel.shippingInfo
        val tagInfo = infoCardUiModel.tagInfo
        shopId = infoCardUiModel.shopId
        favorite = shopInfo.isFavorite
        origin = infoCardUiModel.origin
        setCommonShopInfo(shopInfo, tagInfo)
        setShippingInfo(infoCardUiModel, shippingInfo, shopInfo)
    }

    /**
     * The flag is flipped before the callback runs, so the callback receives the new state. The
     * icons are redrawn afterwards, whatever the callback does.
     */
    fun toggleFavorite() {
        favorite = !favorite
        onFavouriteTouched(shopId, favorite)
        setFavoriteIcon(favorite)
    }

    fun setOnFavouriteTouched(onFavouriteTouched: (Long, Boolean) -> Unit) {
        this.onFavouriteTouched = onFavouriteTouched
    }

    fun setOnLogoTouched(onLogoTouched: () -> Unit) {
        this.onLogoTouched = onLogoTouched
    }

    fun setOnRatingTouched(onRatingTouched: () -> Unit) {
        this.onRatingTouched = onRatingTouched
    }

    fun setOnTitleTouched(onTitleTouched: () -> Unit) {
        this.onTitleTouched = onTitleTouched
    }

    /**
     * When favourites are not allowed, the icon's drawable is left as it was and only its
     * visibility is set to GONE. The variation icon is hidden on every bind.
     */
    private fun setCommonShopInfo(
        shopInfo: ShopInfo,
        tagInfo: TagInfo
    ){
        val isFavoritesAllowed = shopInfo.isAllowFavorite
        val isFavorite = shopInfo.isFavorite
        if (isFavoritesAllowed) {
            setFavoriteIcon(isFavorite)
        }
        infoCardViewBinding.imageFavorite.visibility =
            if (isFavoritesAllowed) View.VISIBLE else View.GONE
        infoCardViewBinding.imageFavoriteVariation.visibility = View.GONE


        // The logo is loaded only when imageLogo is present, but the URL comes from imageLogoUrl.
        // When no logo is present, the logo image is cleared.
        if (shopInfo.imageLogo != null) {
            val imageUrl = shopInfo.imageLogoUrl
            // The closed-shop overlay imageViewClosedAlpha is sized to a square of dimen_50dp
            // pixels. setShippingInfo shows the overlay only in the plain closed case.
            val imageSize = resources.getDimensionPixelSize(DesignR.dimen.dimen_50dp)
            val layoutParams = infoCardViewBinding.imageViewClosedAlpha.layoutParams
            layoutParams.width = imageSize
            layoutParams.height = imageSize
            infoCardViewBinding.imageViewLogoVariation.setGone()
            infoCardViewBinding.imageViewLogo.setVisible()
            infoCardViewBinding.imageViewLogo.load(imageUrl)
        } else {
            infoCardViewBinding.imageViewLogo.load(null)
        }

        val toString = shopInfo.shopName
        infoCardViewBinding.infoCardViewName.text = toString

        val cuisines = tagInfo.cuisines
        infoCardViewBinding.infoCardViewCuisines.setCuisines(cuisines)

        // The rating view is shown only for BusinessType.RESTAURANT shops.
        val rating = shopInfo.rating
        infoCardViewBinding.ratingView.setRating(rating)
        infoCardViewBinding.ratingView.visibility =
            if (shopInfo.businessType == BusinessType.RESTAURANT) View.VISIBLE else View.GONE

        val sponsored = shopInfo.isSponsoredShop
        // The sponsored label follows isSponsoredShop here, but setShippingInfo hides it again
        // whenever the shop is closed.
        infoCardViewBinding.textViewVip.visibility =
            if (sponsored) View.VISIBLE else View.GONE

        infoCardViewBinding.textViewVip.text =
            context.getString(R.string.resto_sponsoring)

        if (shopInfo.isShopWithOpenHours) {
            infoCardViewBinding.ratingView.visibility =
                if (shopInfo.businessType == BusinessType.RESTAURANT) View.VISIBLE else View.GONE
        } else {
            infoCardViewBinding.ratingView.visibility =
                if (shopInfo.businessType == BusinessType.RESTAURANT) View.VISIBLE else View.GONE
        }
    }

    /**
     * The order of steps matters. Time and channel icon come first, then cost text, open status,
     * tags, reviews and distance. The plus delivery-fee tag comes last, because it reads the
     * distance visibility and can hide the shipping text set earlier.
     */
    private fun setShippingInfo(
        infoCardUiModel: InfoCardUiModel,
        shippingInfo: ShippingInfo,
        shopInfo: ShopInfo
    ) {
        val channel = shippingInfo.channel
        val time = shippingInfo.time
        val timeContainer = infoCardViewBinding.timeContainer
        val textViewTime = timeContainer.textViewTime
        val imageViewExpress = timeContainer.imageViewExpress
        textViewTime.text = time
        // The channel icon URL is the image base URL followed by iconCard, loaded with the
        // singleton Coil loader. If loading fails, R.drawable.ic_express is shown instead.
        if (channel != null) {
            imageViewExpress.load(
                "${imageUrlProvider.getBaseUrl()}${channel.iconCard}",
                SingletonImageLoader.get(imageViewExpress.context)
            ) {
                error(R.drawable.ic_express)
            }
            imageViewExpress.visibility = View.VISIBLE
        } else {
            imageViewExpress.visibility = View.GONE
        }
        textViewTime.setTextColor(
            ContextCompat.getColor(
                context,
                DesignR.color.night_blue
            )
        )
        textViewTime.text = time
        // When shouldShowShippingCost returns true for these badges and this shop, the text shown
        // is the fixed delivery-variant string rather than a computed cost.
        if (utilsShopShippingCost.shouldShowShippingCost(
                infoCardUiModel.badges,
                shopId
            )
        ) {
            timeContainer.textViewSeparator.visibility = View.VISIBLE
            styleText(
                timeContainer.textViewShipping,
                timeContainer.textViewShipping.context.getString(R.string.home_infocard_delivery_variant)
            )
            timeContainer.textViewShipping.visibility = View.VISIBLE
        } else {
            val rateCost = shippingInfo.rateCost
            val costIndicator = shippingInfo.costIndicator
            val freeFormat = shippingInfo.freeFormat
            val isFree = shippingInfo.isFree

            // The cases are checked in order: free shipping shows the delivery-variant string, a
            // non-zero rateCost shows a price, and zero with isFree false shows the without-fee
            // string.
            if (isFree) {
                val context = timeContainer.textViewShipping.context
                val homeInfocardDeliveryVariant: Int = R.string.home_infocard_delivery_variant
                styleText(timeContainer.textViewShipping, context.getString(homeInfocardDeliveryVariant))
            } else if (rateCost != 0.0) {
                // Whole amounts drop their decimals. For example, 3.0 gives "3 " and 2.5 gives
                // "2.50 ". Locale.US keeps a dot as the separator, and the trailing space in the
                // format stays in the final text.
                val costWithoutFeeFormat = if (rateCost % 1 != 0.0) "%.2f " else "%.0f "
                val formattedCost = String.format(Locale.US, costWithoutFeeFormat, rateCost)
                // freeFormat treats the cost as a percentage, for example "<label> 2.50 %".
                // Otherwise costIndicator is placed in front of the amount.
                if (freeFormat) {
                    styleText(
                        timeContainer.textViewShipping,
                        context.getString(R.string.home_infocard_delivery_without_not_free) + " " + formattedCost + "%"
                    )
                } else {
                    val ivr = context.getString(R.string.home_infocard_delivery_without_not_free)
                    styleText(timeContainer.textViewShipping, "$ivr $costIndicator$formattedCost")
                }
            } else {
                val s = timeContainer.textViewShipping
                val ivr2 = timeContainer.textViewShipping.context
                val ivr2String: Int = R.string.home_infocard_delivery_without_fee
                styleText(s, ivr2.getString(ivr2String))
            }
            timeContainer.textViewSeparator.visibility = View.VISIBLE
            timeContainer.textViewShipping.visibility = View.VISIBLE
        }
        val isOpen = infoCardUiModel.isOpen
        val isOpeningSoon = infoCardUiModel.isOpeningSoon
        val noDelivery = infoCardUiModel.noDelivery

        val hours = shopInfo.nextOpeningHoursLabel
        val contentHeader = infoCardViewBinding.imageViewClosedAlpha
        val noShipping = infoCardViewBinding.textViewStatus
        val tagTimezone = infoCardViewBinding.textViewVip
        contentHeader.visibility = View.GONE
        // The status strip is shown only when the shop is closed, and a closed shop never shows
        // the sponsored label.
        noShipping.visibility = if (!isOpen) View.VISIBLE else View.GONE
        if (!isOpen) {
            tagTimezone.visibility = View.GONE
            // The status cases take precedence in this order: noDelivery, then isOpeningSoon, then
            // plain closed. Only the plain closed case also shows the overlay.
            if (noDelivery) {
                noShipping.setText(R.string.no_delivery_momentarily)
                noShipping.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        DesignR.color.atomic_tangerine
                    )
                )
            } else if (isOpeningSoon) {
                val tk2 = context.getString(R.string.closed_by_now)
                // The time is taken from the second opening-hours entry, keeping its first two
                // colon-separated parts, so "09:30:00" shows as "09:30". This needs at least two
                // entries, and a colon in the second one.
                val split = hours[1].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                noShipping.text = "$tk2 ${split[0]}:${split[1]}"
                noShipping.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        DesignR.color.limon_lighter_1
                    )
                )
            } else {
                val statusText: Int
                statusText = if (shopInfo.businessType == BusinessType.RESTAURANT) {
                    R.string.profile_closed_restaurant
                } else {
                    R.string.default_shop_closed_text
                }
                noShipping.setText(statusText)
                noShipping.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        DesignR.color.atomic_tangerine
                    )
                )
                contentHeader.visibility = View.VISIBLE
            }
        }
        // The container is emptied on every bind, so payment badges from an earlier model do not
        // pile up.
        val vendorTagInfoView = infoCardViewBinding.contentLayout
        vendorTagInfoView.removeAllViews()

        val ti = infoCardUiModel.tagInfo
        // The flag is mapped to null when negativeCostWithoutFee is true and to true when it is
        // false, and the result goes into TagInfoData.
        val negativeCostWithOutFee: Boolean? = if (infoCardUiModel.negativeCostWithoutFee) null else true
        // tag1 stays empty unless a card-visible discount tag with a positive discount is present.
        // If several tags qualify, the last one processed decides the text.
        var tag1 = ""
        val tags = ti.tags
        for (discountTag in tags) {
            if (discountTag.cardVisible) {
                if (discountTag.isDiscountChannel) {
                    val cost = ti.discount
                    tag1 = if (cost > 0.0) {
                        // For example, a discount of 15.0 gives "15% OFF" and 12.5 gives "12.50%
                        // OFF". trim removes the format's trailing space before "%" is appended.
                        val costWithoutFeeFormat = if (cost % 1 != 0.0) "%.2f " else "%.0f "
                        val s2 = String.format(Locale.US, costWithoutFeeFormat, cost)
                        val costFormat = s2.trim() + "%"
                        String.format("%s OFF", costFormat)
                    } else {
                        ""
                    }
                } else if (discountTag.isOnlinePaymentChannel) {
                    val list = ti.paymentMethods
                    // Kotlin's nullable String.equals returns false for a null country code, so a
                    // missing location falls through to the generic payment badge.
                    val locationIsUruguay = locationDataRepository.readUserLocationData()?.countryCode.equals(CountryCodes.URUGUAY_CODE, false)
                    if (locationIsUruguay) {
                        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so each logo wraps its
                        // width, fills the row height and keeps an 8dp gap at its end.
                        val layoutParams = LinearLayout.LayoutParams(-2, -1)
                        layoutParams.marginEnd =
                            resourceHelper.getDimenPx(DesignR.dimen.dimen_8dp)
                        val fillLinearLayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            resourceHelper.getDimenPx(DesignR.dimen.two_standard_size)
                        )
                        fillLinearLayoutParams.setMargins(
                            0,
                            0,
                            0,
                            resourceHelper.getDimenPx(DesignR.dimen.dimen_3dp)
                        )
                        val linearLayout = LinearLayout(context)
                        linearLayout.layoutParams = fillLinearLayoutParams
                        linearLayout.orientation = LinearLayout.HORIZONTAL
                        for (paymentMethod in list) {
                            // Only online methods that have at least one option get a logo, and
                            // the logo comes from the first option. A null image becomes an empty
                            // string before the URL is built.
                            if (paymentMethod.isOnline && paymentMethod.options?.isNotEmpty() == true) {
                                val imageView = ImageView(context).apply {
                                    this.layoutParams = layoutParams
                                    scaleType = ImageView.ScaleType.FIT_CENTER
                                    adjustViewBounds = true
                                    maxWidth = resourceHelper.getDimenPx(DesignR.dimen.dimen_40dp)
                                }
                                val image = paymentMethod.options[0].image ?: ""
                                val imageUrl = imageUrlProvider.getCardPaymentMethodsInfocardUrl(image)
                                imageView.load(imageUrl)
                                linearLayout.addView(imageView)
                            }
                        } // recorro la lista para agregar las imagenes de las tarjetas
                        // The row is added only if at least one logo went into it.
                        if (linearLayout.childCount > 0) infoCardViewBinding.contentLayout.addView(linearLayout)
                    } else {
                        // hasOnlinePayments becomes true as soon as any method is online. An empty
                        // list leaves it false.
                        var hasOnlinePayments = false
                        if (list.isEmpty()) {
                            hasOnlinePayments = false
                        } else {
                            for (paymentMethod in list) {
                                val flag = paymentMethod.isOnline
                                if (flag) {
                                    hasOnlinePayments = true
                                    break
                                }
                            }
                        }

                        val creditCardLayout = View.inflate(
                            context,
                            R.layout.restaurant_infocard_credit_card_item,
                            null
                        )
                        val ccImage =
                            creditCardLayout.findViewById<ImageView>(R.id.content_infocard_image_tags)
                        val ccInfo =
                            creditCardLayout.findViewById<TextView>(R.id.content_infocard_text_tags)
                        // The "no online payment" badge is added only when no method is online.
                        // Otherwise this branch adds nothing.
                        if (!hasOnlinePayments) {
                            ccInfo.setText(R.string.online_payment_method_information_no_accepts)
                            ccImage.setImageResource(R.drawable.ic_credit_info)
                            infoCardViewBinding.contentLayout.addView(creditCardLayout)
                        }
                    }
                }
            }
        }
        val infoCardViewTagInfo = infoCardViewBinding.infoCardViewTagInfo
        // The tag is set once, after the loop, so it reflects the final value of tag1.
        infoCardViewTagInfo.setTag(TagInfoData(tag1, negativeCostWithOutFee, ""))

        // The container is visible only when this bind added at least one child to it.
        vendorTagInfoView.visibility =
            if (vendorTagInfoView.childCount > 0) View.VISIBLE else View.GONE

        // When ratings are disabled, reviewsCount keeps whatever visibility it already had.
        if (shopInfo.isRatingEnable) {
            val ratingCount = shopInfo.ratingCount

            var text: String? =
                if (ratingCount <= 0) null else getFormattedQualification(ratingCount)

            if (text != null) {
                infoCardViewBinding.reviewsCount.text = text
                infoCardViewBinding.reviewsCount.setVisible()
            } else {
                infoCardViewBinding.reviewsCount.setGone()
            }
        }

        setupDistanceView(infoCardUiModel)

        val plusDeliveryFee = infoCardUiModel.plusDeliveryFeeUiModel
        if (plusDeliveryFee != null) {
            setPlusTagDeliveryFee(plusDeliveryFee)
        } else {
            infoCardViewBinding.timeContainer.plusDeliveryFeeTag.setGone()
            infoCardViewBinding.timeContainer.separatorDeliveryFeeTag.setGone()
        }
    }

    private fun setupDistanceView(infoCardUiModel: InfoCardUiModel) {

        // distance is in kilometres. A null distance becomes the NO_DISTANCE sentinel, and only an
        // exact -1.0 counts as missing.
        val distanceInKm = infoCardUiModel.distance ?: NO_DISTANCE
        val cannotShowDistance = distanceInKm == NO_DISTANCE
        val hasPickupInfo = infoCardUiModel.pickupInfo?.rateTime.orZero() > 0.0
        val timeContainer = infoCardViewBinding.timeContainer

        if (!cannotShowDistance) {
            val distanceText = when {
                // Worked examples: 0.45 gives "450 m", 12.0 gives "12 km", 5.0 gives "5.0 km" and
                // 3.27 gives "3.3 km". Whole numbers drop the decimal only from 10 km upward. The
                // device locale sets the separator.
                distanceInKm < 1.0 -> String.format("%.0f m", distanceInKm * 1000)
                distanceInKm == Math.floor(distanceInKm)
                        && distanceInKm >= 10.0 -> String.format("%.0f km", distanceInKm)
                else -> String.format("%.1f km", distanceInKm)
            }
            timeContainer.textViewDistance.text = distanceText
        }

        timeContainer.textViewDistance.visibility =
            if (cannotShowDistance) View.GONE else View.VISIBLE

        timeContainer.distanceContainer.visibility =
            if (cannotShowDistance) View.GONE else View.VISIBLE

        timeContainer.textViewSeparatorDistance.visibility =
            if (cannotShowDistance) View.GONE else View.VISIBLE

        // Pickup info is applied after the distance text is written, so its walking distance takes
        // precedence over the text set above.
        if (hasPickupInfo) {
            setupPickupInfo(infoCardUiModel.pickupInfo)
        } else {
            timeContainer.walkingTime.setGone()
        }
    }

    /**
     * Counts of 1000 or more use integer division, so 999 gives "(999)", 1500 gives "(1K)" and
     * 12345 gives "(12K)".
     */
    private fun getFormattedQualification(ratingCount: Int): String {
        return "(" + (if (ratingCount >= 1000) "${ratingCount / 1000}K" else ratingCount) + ")"
    }

    companion object {
        /**
         * This is the sentinel for a missing distance, compared with == in setupDistanceView.
         */
        private const val NO_DISTANCE = -1.0
        private const val TIME_INDICATOR = "T"

        @JvmStatic
        fun styleText(view: TextView, text: String) {
            view.text = text
            view.setTextColor(ContextCompat.getColor(view.context, DesignR.color.night_blue))
            view.typeface = getFont(DesignR.font.lato_regular, view.context)
        }
    }
}
