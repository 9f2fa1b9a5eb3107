/*
 * Builds the delivery summary for the current shop (delivery time, a regular or Plus delivery fee,
 * and the minimum order) and publishes it as a DeliveryInfoUI through a shared flow.
 * setInitialConfiguration stores the origin, style id, distance text and Plus flag, then launches
 * a task that builds and emits the state. evaluateCartEvent re-runs that same build for the listed
 * cart changes. It reads origin, so setInitialConfiguration has to run first. addDots and
 * changeDotsFont give the separator text a default-typeface span.
 */
package com.renretix.dx.businesslogic.viewmodels

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.renretix.R
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.extensions.withHundredths
import com.renretix.commons.util.functions.asyncTaskViewModel
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.commons.view.dx.DeliveryInfoOrigin
import com.renretix.baseui.utils.CustomTypefaceSpan
import com.renretix.dx.view.uimodels.DeliveryInfoType
import com.renretix.dx.view.uimodels.DeliveryInfoUI
import com.renretix.dx.view.uimodels.PlusDeliveryFee
import com.renretix.dx.view.utils.getDeliveryInfoType
import com.renretix.dx.view.utils.rebuildDeliveryTime
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.equalsIgnoreCase
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.shopdetail.extension.getFinalPrice
import com.renretix.shopdetail.extension.isFreeShipping
import com.renretix.utils.DoubleHelper
import com.renretix.utils.isFood
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.Locale

class DeliveryInfoViewModel(
    val cartRepository: CartRepository,
    val checkoutStateRepository: CheckoutStateRepository,
    private val shopRepository: ShopDataRepository,
    val locationDataRepository: LocationDataRepository,
    private val resourceHelper: ResourceHelper,
) : ViewModel() {

    /**
     * Being lateinit, reading this before setInitialConfiguration throws
     * UninitializedPropertyAccessException inside the launched task.
     */
    private lateinit var origin: DeliveryInfoOrigin
    private var isPlusEnabled = false
    private var isRestaurantDeepLinking = false
    private var styleId: Int = 0
    private var plusDeliveryFee: PlusDeliveryFee? = null
    private var deliveryFee: String = String.empty()
    /**
     * With no replay or buffer, a state emitted while nothing collects viewState is dropped, and
     * collectors that subscribe later miss it.
     */
    private val _viewState: MutableSharedFlow<ViewState> = MutableSharedFlow()
    val viewState: SharedFlow<ViewState> = _viewState.asSharedFlow()
    /**
     * When non-empty, the whole regular fee text is replaced by this distance.
     */
    private var distanceText: String? = String.empty()

    /**
     * The length check keeps the span range of changeDotsFont inside the wording. In addDots the
     * combined text is always long enough, so there it only skips empty wording.
     */
    private fun allowSetSpan(wording: String, dots: String): Boolean {
        return wording.isNotEmpty() && wording.length >= dots.length
    }

    /**
     * The result starts with the separator. Then comes a percentage, a currency amount or the free
     * label, chosen from shippingAmount. A null shop yields an empty builder.
     */
    private fun getDeliveryAmount(shop: Shop?, distanceText: String? = null): SpannableStringBuilder {
        if (shop == null) return SpannableStringBuilder()
        val currency: String = locationDataRepository.getCurrency()
        var deliveryFee: String = String.empty()
        val dots: String = getDots()
        deliveryFee += dots
        val decimalFormatString = DoubleHelper.getDecimalFormatString(shop.shippingAmount)
        // Zero shipping shows the free-delivery label instead of an amount.
        deliveryFee += if (shop.shippingAmount != 0.0) {
            if (shop.isRestaurantShippingAmountIsPerecentage()) {
                String.format(Locale.US, decimalFormatString, shop.shippingAmount) + PERCENTAGE + resourceHelper.getString(R.string.shipping)
            } else {
                getDeliveryFeeString(currency, shop, decimalFormatString)
            }
        } else {
            resourceHelper.getString(R.string.profile_delivery_free)
        }
        // For example, distanceText "1.2 km" discards the fee built above, leaving the separator
        // plus the distance template.
        if (!distanceText.isNullOrEmpty()) {
            deliveryFee = dots + resourceHelper.getString(R.string.text_template_distance, distanceText)
        }
        return SpannableStringBuilder(deliveryFee)
    }

    /**
     * shipping is a format pattern from DoubleHelper, not an amount. Locale.US keeps the decimal
     * point independent of the device locale.
     */
    private fun getDeliveryFeeString(currency: String, shop: Shop, shipping: String): String {
        return currency +
            String.format(Locale.US, shipping, shop.shippingAmount) + resourceHelper.getString(R.string.shipping)
    }

    /**
     * Waits for the current shop, which may be null. In that case the time, fee and minimum are
     * empty and the food flag is true.
     */
    private suspend fun getDeliveryInfoUI(): DeliveryInfoUI {
        val shop = asyncTaskViewModel {
            shopRepository.getCurrent()
        }.await()

        val pdtTime = getDeliveryTime(shop).toString()
        // Only one of plusDeliveryFee and deliveryFee is computed per call; the other is reset to
        // its initial value so nothing stored by an earlier call is reused.
        if (shouldShowPlusInfo(shop) || shouldShowPlusInCart()) {
            plusDeliveryFee = getPlusDeliveryFeeAmount(shop)
            deliveryFee = String.empty()
        } else {
            plusDeliveryFee = null
            deliveryFee = getDeliveryAmount(shop, distanceText).toString()
        }
        val pdtMinAmount = getMinDeliveryAmount(shop).toString()

        // Starts from the origin's default style. Then a cart with a zero minimum becomes
        // SHOW_PDT_DF, and a Plus fee outside checkout wins last with SHOW_PDT_WITH_PLUS.
        var styleType = origin.getDeliveryInfoType()
        if (origin == DeliveryInfoOrigin.CART && shop?.minDeliveryAmount.toNotNullable() == 0.0) {
            styleType = DeliveryInfoType.SHOW_PDT_DF
        }
        if (plusDeliveryFee != null && origin != DeliveryInfoOrigin.CHECKOUT) {
            styleType = DeliveryInfoType.SHOW_PDT_WITH_PLUS
        }
        return DeliveryInfoUI(
            pdtTime,
            deliveryFee,
            pdtMinAmount,
            styleId,
            styleType,
            plusDeliveryFee,
            shop == null || shop.isFood(),
        )
    }

    private fun getDeliveryTime(shop: Shop?): SpannableStringBuilder {
        if (shop == null) return SpannableStringBuilder()
        return SpannableStringBuilder(String.empty() + shop.rebuildDeliveryTime())
    }

    private fun getDots(): String {
        return resourceHelper.getString(R.string.resto_separator)
    }

    /**
     * A non-zero minimum gives the separator, the minimum label, a space, currency and amount. A
     * zero minimum gives the two label strings instead.
     */
    private fun getMinDeliveryAmount(shop: Shop?): SpannableStringBuilder {
        if (shop == null) return SpannableStringBuilder()
        val currency: String = locationDataRepository.getCurrency()
        var pdtMinAmount = String.empty()
        val decimalFormatString = DoubleHelper.getDecimalFormatString(shop.minDeliveryAmount)
        pdtMinAmount += getDots()
        pdtMinAmount += if (shop.minDeliveryAmount != 0.0) {
            resourceHelper.getString(R.string.minimum_camelcase) + " " + currency +
                String.format(Locale.US, decimalFormatString, shop.minDeliveryAmount)
        } else {
            resourceHelper.getString(R.string.profile_no_review) + " " +
                resourceHelper.getString(R.string.minimum)
        }
        // When Plus info is shown and there is no minimum, the minimum text is blanked entirely.
        pdtMinAmount = if (shouldShowPlusInfo(shop) && shop.minDeliveryAmount == 0.0) {
            String.empty()
        } else {
            pdtMinAmount
        }
        return SpannableStringBuilder(pdtMinAmount)
    }

    /**
     * In the cart, the Plus shop and shipping amount come from checkout state; elsewhere they come
     * from the shop repository. A missing Plus shop, a null shop or a discount type other than
     * DELIVERY_FEE yields a non-free result with no price text.
     */
    private fun getPlusDeliveryFeeAmount(shop: Shop?): PlusDeliveryFee {
        val plusShop =
            if (origin == DeliveryInfoOrigin.CART) {
                checkoutStateRepository.plusShop
            } else {
                shopRepository.getCurrentShopWithPlus()?.plus
            }
        if (plusShop == null || shop == null) return PlusDeliveryFee(isFreeShipping = false)
        // first() throws NoSuchElementException if the Plus shop has no discounts.
        val discount = plusShop.discounts.first()
        val currency: String = locationDataRepository.getCurrency()
        val shippingAmount = if (origin == DeliveryInfoOrigin.CART) {
            // With no cart result yet, the amount is treated as 0.0.
            checkoutStateRepository.cartResult?.shippingAmount ?: 0.0
        } else {
            shop.shippingAmount
        }

        return if (discount.type == "DELIVERY_FEE") {
            if (discount.isFreeShipping(shippingAmount)) {
                PlusDeliveryFee(
                    finalPrice = resourceHelper.getString(
                        R.string.profile_delivery_free,
                    ),
                    isFreeShipping = true,
                )
            } else {
                // The first argument is the shipping label with the discounted price. The second
                // is the undiscounted amount, formatted by withHundredths.
                PlusDeliveryFee(
                    "${resourceHelper.getString(R.string.shipping_uppercase)} $currency${
                    discount.getFinalPrice(
                        shippingAmount,
                    )
                    }",
                    currency + shippingAmount.withHundredths(),
                    false,
                )
            }
        } else {
            PlusDeliveryFee(isFreeShipping = false)
        }
    }

    /**
     * Returns true when the flag is set and the cart has no PLUS_SHIPPING_COST discount, compared
     * case-insensitively. A null cart result or null discounts also count as no such discount,
     * because the safe call yields null.
     */
    private fun isPlusEnabled(): Boolean =
        if (isPlusEnabled) {
            checkoutStateRepository.cartResult?.discounts?.firstOrNull {
                it.type.equalsIgnoreCase("PLUS_SHIPPING_COST")
            } == null
        } else {
            false
        }

    private fun shouldShowPlusInCart(): Boolean {
        // A null cart result makes shippingAmount null, which is not 0.0, so this is then true
        // whenever Plus is enabled in the cart.
        return isPlusEnabled() && origin == DeliveryInfoOrigin.CART && checkoutStateRepository.cartResult?.shippingAmount != 0.0
    }

    private fun shouldShowPlusInfo(shop: Shop?): Boolean {
        // A null shop also passes, since null != 0.0.
        return isPlusEnabled() && shop?.shippingAmount != 0.0
    }

    /**
     * Appends the separator and spans it with the default typeface. SPAN_EXCLUSIVE_INCLUSIVE
     * extends the span to text inserted later at its end. A copy of the builder is returned.
     */
    internal fun addDots(wording: String): SpannableStringBuilder {
        val typeface = Typeface.DEFAULT
        val dots = getDots()
        val spannableBuilder = SpannableStringBuilder(wording + dots)

        if (allowSetSpan(wording, dots)) {
            spannableBuilder.setSpan(
                CustomTypefaceSpan(String.empty(), typeface),
                spannableBuilder.length - dots.length,
                spannableBuilder.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
            )
        }
        return SpannableStringBuilder(spannableBuilder)
    }

    /**
     * Spans the first dots.length characters, which is the separator only when the wording begins
     * with it, as the fee and minimum strings built here do.
     */
    internal fun changeDotsFont(wording: String): SpannableStringBuilder {
        val typeface = Typeface.DEFAULT
        val spannableBuilder = SpannableStringBuilder(wording)
        val dots = getDots()

        if (allowSetSpan(wording, dots)) {
            spannableBuilder.setSpan(
                CustomTypefaceSpan(String.empty(), typeface),
                0,
                dots.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
            )
        }
        return spannableBuilder
    }

    /**
     * Rebuilds and re-emits the state only for the listed content, voucher and location events;
     * any other event is ignored.
     */
    fun evaluateCartEvent(cartEvent: CartEvent) {
        if (
            (
                cartEvent is CartEvent.ItemAdded ||
                    cartEvent is CartEvent.ItemsRemoved ||
                    cartEvent is CartEvent.Updated ||
                    cartEvent is CartEvent.Restored ||
                    cartEvent is CartEvent.Created ||
                    cartEvent is CartEvent.FirstProductAdded ||
                    cartEvent is CartEvent.RedeemVoucher ||
                    cartEvent is CartEvent.LocationAdded
                ) &&
            cartEvent !is CartEvent.PaymentMethodAdded
        ) {
            launchTaskViewModel {
                _viewState.emit(ViewState.InitialConfiguration(getDeliveryInfoUI()))
            }
        }
    }

    /**
     * The fields are assigned before the launch because getDeliveryInfoUI and later cart events
     * read them. Calling this again overwrites them for subsequent rebuilds.
     */
    fun setInitialConfiguration(
        origin: DeliveryInfoOrigin,
        styleId: Int,
        distanceText: String?,
        isPlusEnabled: Boolean,
    ) {
        this.origin = origin
        this.styleId = styleId
        isRestaurantDeepLinking = false
        this.distanceText = distanceText
        this.isPlusEnabled = isPlusEnabled

        launchTaskViewModel {
            _viewState.emit(ViewState.InitialConfiguration(getDeliveryInfoUI()))
        }
    }

    @StabilityInferred(parameters = 0)
    sealed class ViewState {
        /**
         * This is the only state: both setup and cart events emit a freshly built
         * InitialConfiguration.
         */
        class InitialConfiguration(val initialConfiguration: DeliveryInfoUI) : ViewState()
    }

    companion object {

        /**
         * The trailing space separates the percentage from the shipping label; a shippingAmount of
         * 5 becomes the formatted 5, then "% ", then the label.
         */
        private const val PERCENTAGE = "% "
    }
}
