package com.renretix.models.models.payment

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.Shop
import com.renretix.models.utils.ConstantValues.PaymentMethodUiType
import java.io.Serializable
import java.text.DecimalFormat

/**
 * A way to pay that a shop or country accepts, as the server sends it. uiType tells the kind
 * (CASH, CARD, TICKET...) and paymentProvider the online gateway that takes it, if any.
 */
open class PaymentMethod : Serializable {

    @SerializedName("id") var id: Long = 0
    @SerializedName("name") var name: String? = null
    @SerializedName("descriptionES") var descriptionES: String? = null
    @SerializedName("descriptionPT") var descriptionPT: String? = null
    @SerializedName("imageURL") var imageURL: String? = null
    @SerializedName("online") var isOnline: Boolean = false
    @SerializedName("uiType") var uiType: String? = null
    @SerializedName("paymentProvider") var paymentProvider: String? = null
    @SerializedName("options") var options: List<PaymentMethodOption>? = null
    @SerializedName("token") var token: String? = null
    @SerializedName("fingerprint") var fingerprint: String? = null
    @SerializedName("text") var text: String? = null

    /** What the user pays with, or the cash amount the user hands over. */
    var amount: Double = 0.0
    var notes: String? = null
    var cardId: Long? = null
    var isSelected: Boolean = false
    var isAvailableCard: Boolean = false

    val isOffLine: Boolean get() = !isOnline
    val isCashType: Boolean get() = CASH.equals(uiType, ignoreCase = true)
    val isCardType: Boolean get() = CARD.equals(uiType, ignoreCase = true)
    val isTicketType: Boolean get() = TICKET.equals(uiType, ignoreCase = true)
    val isWebPay: Boolean get() = WEBPAY.equals(paymentProvider, ignoreCase = true)
    val isWebPayOneClick: Boolean get() = WEBPAY_ONE_CLICK.equals(paymentProvider, ignoreCase = true)
    val isSpreedlyType: Boolean get() = SPREEDLY.equals(paymentProvider, ignoreCase = true)
    val isMercadoPagoType: Boolean get() = MERCADO_PAGO.equals(paymentProvider, ignoreCase = true)
    val isEdenredType: Boolean get() = EDENRED.equals(paymentProvider, ignoreCase = true)
    val isDecidirType: Boolean get() = DECIDIR.equals(paymentProvider, ignoreCase = true)
    val isIngenicoType: Boolean get() = INGENICO.equals(paymentProvider, ignoreCase = true)
    /** A Uruguayan card method, paid through the payment gateway screen (its uiTypes there). */
    val isFromUruguay: Boolean get() = URUGUAY_UI_TYPES.any { it.equals(uiType, ignoreCase = true) }

    fun getSpanishDescriptionForCheckout(): String = descriptionES.orEmpty()

    /**
     * The method as the checkout and the order status show it: its name, with the cash amount the user hands over
     * when one is given, or with [cashMandatory] when the shop asks for that amount and none is given yet.
     */
    fun getSpanishDescriptionForCheckout(shop: Shop?, amount: Double, cashMandatory: String): String {
        val description = descriptionES.orEmpty()
        return when {
            !isCashType -> description
            amount > 0 -> "$description (${DecimalFormat(AMOUNT_FORMAT).format(amount)})"
            shop?.mandatoryPaymentAmount == true -> "$description ($cashMandatory)"
            else -> description
        }
    }

    /** The same, for the [paymentMethod] the checkout has selected (this one, when none is given). */
    fun getSpanishDescriptionForCheckout(shop: Shop?, paymentMethod: PaymentMethod?, amount: Double, cashMandatory: String): String =
        (paymentMethod ?: this).getSpanishDescriptionForCheckout(shop, amount, cashMandatory)

    fun isOnlineFormatted(): String = if (isOnline) ONLINE_VALUE else OFFLINE_VALUE

    override fun equals(other: Any?): Boolean = other is PaymentMethod && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = descriptionES.orEmpty()

    companion object {
        const val CASH = "CASH"
        const val CARD = "CARD"
        const val TICKET = "TICKET"
        const val WEBPAY = "webpay"
        const val WEBPAY_ONE_CLICK = "webpayOneClick"
        const val SPREEDLY = "spreedly"
        const val MERCADO_PAGO = "mercadopago"
        const val EDENRED = "edenred"
        const val DECIDIR = "decidir"
        const val INGENICO = "ingenico"
        private val URUGUAY_UI_TYPES = listOf(
            PaymentMethodUiType.UI_TYPE_VISA_NET, PaymentMethodUiType.UI_TYPE_OCA, PaymentMethodUiType.UI_TYPE_MASTERCARD_UY,
            PaymentMethodUiType.UI_TYPE_CREDITEL, PaymentMethodUiType.UI_TYPE_CREDITOS_DIRECTOS, PaymentMethodUiType.UI_TYPE_ANDA,
            PaymentMethodUiType.UI_TYPE_PASSCARD, PaymentMethodUiType.UI_TYPE_CABAL,
        )
        private const val AMOUNT_FORMAT = "0.##"
        private const val ONLINE_VALUE = "online"
        private const val OFFLINE_VALUE = "offline"
    }
}
