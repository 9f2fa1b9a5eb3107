/*
 * Implements the checkout helpers by reading Android resources and the checkout, payment and shop
 * repositories at call time, so each result reflects whatever those repositories hold when the
 * method runs. Billing text is built from the dynamic billing map. Delivery labels come from the
 * selected delivery type and the pickup-point flag. Payment logos and descriptions come from the
 * selected payment method, with online methods further split into WebPay and card. Nothing is
 * cached between calls, and most branches return an empty string when there is nothing to show.
 */
package com.renretix.checkout.view.extensions

import android.app.Activity
import android.content.Context
import com.renretix.checkout.R
import com.renretix.commons.flows.WebViewFlows
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.models.Session
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.shopping.Shop
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.models.utils.TextNormalizer
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import java.util.Locale

class CheckoutContextWrapperImpl(
    private val context: Context,
    private val paymentState: PaymentStateRepository,
    private val imageUrlProvider: ImageUrlProvider,
    private val shopDataRepository: ShopDataRepository,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val webViewFlows: WebViewFlows,
    private val session: Session?,
) : CheckoutContextWrapper {

    override fun getString(stringId: Int): String = context.getString(stringId)

    /**
     * Joins the resolved gender string and the text with one space: resource text X and text Y
     * give "X Y".
     */
    override fun getVerticalTextWithGender(verticalGenderResId: Int, verticalText: String): String {
        val verticalGender = context.resources.getString(verticalGenderResId)

        return "$verticalGender $verticalText"
    }

    override fun insufficientFunds(availableFunds: String?): String? =
        context.getString(R.string.checkout_online_payment_insufficient_funds, availableFunds)

    override fun notAuthorized(): String? {
        return context.getString(R.string.checkout_online_payment_not_authorized)
    }

    /**
     * Branches are tested in order. DELIVERY gives the delivery label, and PICK_UP with
     * isPickupPoint gives the pickup label. Any other selected type with isPickupPoint gives the
     * pickup-point label. Everything else, including PICK_UP without a pickup point, gives the
     * pickup label.
     */
    override fun getDeliveryType(): String {
        return when {
            checkoutStateRepository.selectedDeliveryType == DeliveryType.DELIVERY -> {
                getString(R.string.checkout_cart_delivery)
            }
            checkoutStateRepository.selectedDeliveryType == DeliveryType.PICK_UP && checkoutStateRepository.isPickupPoint -> {
                getString(R.string.checkout_cart_pickup)
            }
            checkoutStateRepository.isPickupPoint -> {
                getString(R.string.checkout_cart_pickup_point)
            }
            else -> {
                getString(R.string.checkout_cart_pickup)
            }
        }
    }

    /**
     * An empty billing map returns an empty string before billingInfo runs, so
     * getInfoForDynamicBilling never sees a size of zero from this path.
     */
    override fun getBillingInfo(): String {
        val userBilling = checkoutStateRepository.dynamicUserBilling
        if (userBilling.isNotEmpty()) {
            return billingInfo(userBilling)
        }

        return String.empty()
    }

    private fun billingInfo(userBilling: Map<String, String>): String {
        // The company keys are formatted as number then name only when both are present; a map
        // holding just one of them falls through to the dynamic rules.
        return if (userBilling.containsKey("companyNumber") && userBilling.containsKey("companyName")) {
            String.format(
                getString(R.string.checkout_billing_subtitle),
                userBilling["companyNumber"], userBilling["companyName"]
            )
        } else {
            getInfoForDynamicBilling(userBilling)
        }
    }

    private fun getInfoForDynamicBilling(userBilling: Map<String, String>): String {
        val userBillingSize = userBilling.size
        return when {
            // For 2 to 100 entries, the first value (looked up by the first key) and the second
            // value in iteration order fill the subtitle: {a=X, b=Y, c=Z} formats with X and Y.
            // More than 100 entries returns an empty string.
            userBillingSize in 2..100 -> {
                String.format(
                    getString(R.string.checkout_billing_subtitle),
                    userBilling[userBilling.keys.first()], userBilling.values.elementAt(1)
                )
            }
            userBillingSize == 1 -> {
                // A single entry returns its value alone, without the subtitle format.
                userBilling[userBilling.keys.first()] ?: String.empty()
            }
            else -> {
                String.empty()
            }
        }
    }

    /**
     * With no selected method the result is an empty string. Online methods take the WebPay or
     * card logo, and all others use the method's own image URL.
     */
    override fun getPaymentMethodLogo(): String {
        val selectedPaymentMethod = paymentState.paymentState.selectedPaymentMethod
        return if (selectedPaymentMethod != null) {
            if (selectedPaymentMethod.isOnline) {
                getOnlinePaymentMethodLogo(selectedPaymentMethod)
            } else {
                getOfflinePaymentMethodLogo(selectedPaymentMethod)
            }
        } else {
            String.empty()
        }
    }

    private fun getOnlinePaymentMethodLogo(selectedPaymentMethod: PaymentMethod): String {
        // WebPay uses the image of its first option; an empty option list passes an empty image
        // name to the provider.
        val paymentLogo = if (selectedPaymentMethod.isWebPay.isBooleanAndTrue()) {
            getWebPayLogo(selectedPaymentMethod)
        } else {
            getCreditCardLogo()
        }
        return paymentLogo
    }

    /**
     * Each ".png" in the provider URL becomes "-and.png", so a URL ending in logo.png ends in
     * logo-and.png.
     */
    private fun getOfflinePaymentMethodLogo(selectedPayment: PaymentMethod): String {
        return imageUrlProvider.getDHOnlinePaymentMethodCheckout(selectedPayment.imageURL.orEmpty())
            .replace(".png", "-and.png")
    }
    private fun getWebPayLogo(selectedPaymentMethod: PaymentMethod?): String {
        return imageUrlProvider.getDHOnlinePaymentMethodCheckout(selectedPaymentMethod?.options?.firstOrNull()?.image.orEmpty())
            .replace(".png", "-and.png")
    }

    private fun getCreditCardLogo(): String {
        val creditCard = paymentState.paymentState.selectedCreditCard
        // A card image takes priority over the card name. This path replaces ".png&webp=1" rather
        // than ".png", so a URL without that exact text is returned unchanged.
        return if (creditCard?.image.isNullOrEmpty().not()) {
            imageUrlProvider.getDHOnlinePaymentMethodCheckout(creditCard?.image.orEmpty())
                .replace(".png&webp=1", "-and.png")
        } else {
            val cardName = creditCard?.cardName
            // Without image or card name there is no logo to show
            if (cardName.isNullOrEmpty().not()) {
                // The normalized name is lowercased in the default locale and its spaces become
                // hyphens, so a normalized "Gold Card" yields "pay-gold-card-and.png".
                val formattedCreditCardName =
                    TextNormalizer.formatText(creditCard?.cardName).lowercase(Locale.getDefault())
                        .replace(" ", "-")
                imageUrlProvider.getDHOnlinePaymentMethodCheckout(
                    "pay-$formattedCreditCardName-and.png"
                )
            } else {
                String.empty()
            }
        }
    }

    /**
     * A null selection returns the initial empty string; otherwise exactly one branch assigns the
     * result.
     */
    override fun getPaymentMethodDescription(): String {
        var paymentMethodDescription = String.empty()

        val selectedPaymentMethod = paymentState.paymentState.selectedPaymentMethod

        if (selectedPaymentMethod != null) {
            if (selectedPaymentMethod.isOnline) {

                if (selectedPaymentMethod.isWebPay.not()) {
                    val creditCard = paymentState.paymentState.selectedCreditCard

                    // A selected card shows the visa_net_item_secret_number text followed by the
                    // card suffix. Without a card, a generic online-payment text is used.
                    paymentMethodDescription = if (creditCard != null) {
                        val visaNetText = context.resources.getString(R.string.visa_net_item_secret_number)
                        "$visaNetText ${creditCard.suffix}"
                    } else {
                        getString(R.string.checkout_online_payment_selected)
                    }
                } else {
                    // WebPay gets a fixed label that is not read from resources.
                    paymentMethodDescription = "WebPay"
                }
            } else {
                // Offline methods delegate to the payment method, passing the selected shop, its
                // amount as a Double and the cash_mandatory text.
                val shop = shopDataRepository.getSelectedShop()
                val pmAmount = selectedPaymentMethod.amount
                paymentMethodDescription =
                    selectedPaymentMethod.getSpanishDescriptionForCheckout(shop, selectedPaymentMethod, pmAmount.toDouble(), getString(R.string.cash_mandatory))
            }
        }

        return paymentMethodDescription
    }

    /**
     * titleId is resolved here, and url is appended to a fixed base path before the web view
     * opens, so callers pass only the trailing part.
     */
    override fun openUrl(url: String, titleId: Int, activity: Activity) {
        val resources = context.resources

        webViewFlows.goToWebViewActivity(activity, resources.getString(titleId), "https://cdn.example/terms/$url")
    }

    override fun paymentMethodSelection(shop: Shop?) {

    }
}
