/*
 * Builds a comma-separated string of payment-method codes from the repository's payment data items
 * and from feature flags in the current state. getIncludePaymentMethods reloads the items on every
 * call, but fills includePaymentMethodList only while it is empty, so the key list is built once
 * for the life of this singleton. includePaymentMethodsList then maps each stored key to an
 * IncludePaymentMethods code. It saves the joined string to the repository when it is not blank,
 * and returns it.
 */
package com.renretix.payment.businesslogic.managers

import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentDataItem
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.payment.utils.IncludePaymentMethods
import com.renretix.payment.utils.SpreedlyUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton, the cached key list is shared by every caller. Payment data or flag changes
 * after the first build do not alter it.
 */
@Singleton
class IncludePaymentMethodsManager @Inject constructor(
    private val session: Session,
    private val currentState: CurrentState,
    private val paymentDataRepository: PaymentDataRepository
) {
    /**
     * Reassigned from the repository on each getIncludePaymentMethods call, but only read while
     * the key list is still empty.
     */
    private var paymentDataItemList: Map<String, PaymentDataItem>? = null
    /**
     * Raw keys in insertion order: enabled data-item keys first, then flag-driven ones. If an item
     * key is already "webpay" and that flag is on, the key is stored twice and its code appears
     * twice in the result.
     */
    private var includePaymentMethodList: MutableList<String> = mutableListOf()

    private fun addIncludePaymentMethod(paymentData: Map.Entry<String, PaymentDataItem>) {
        // Keys that SpreedlyUtils classes as Spreedly need the session flag as well as the item's
        // enabled state. All other keys need only the enabled state.
        if (SpreedlyUtils.isSpreedlyType(paymentData.key)) {
            if (session.fwfSpreedly.isBooleanAndTrue() && paymentData.value.isEnabled) {
                includePaymentMethodList.add(paymentData.key)
            }
        } else {
            if (paymentData.value.isEnabled) {
                includePaymentMethodList.add(paymentData.key)
            }
        }
    }

    private fun addIncludePaymentMethodByFwf() {
        // These keys are added from the flags alone, whether or not a matching data item exists or
        // is enabled.
        if (currentState.isFwfWebpay) {
            includePaymentMethodList.add("webpay")
        }

        if (currentState.isFwfWebpayOneClick) {
            includePaymentMethodList.add("webpayOneClick")
        }
    }

    private fun includePaymentMethodsList(): String {
        val paymentMethods = mutableListOf<String>()
        // Keys with no branch are dropped, and output order follows list order. "authAndCapture"
        // adds no code; it turns on auth-and-capture in the session instead. For example,
        // ["oca","authAndCapture","visanet"] gives the OCA and VISANET codes joined by a comma,
        // and also sets the session flag.
        includePaymentMethodList.forEach { includePaymentMethod ->
            when (includePaymentMethod) {
                "edenred" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_EDENRED.paymentMethod)
                "webpay" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_WEBPAY.paymentMethod)
                "mastercardUy" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_MASTERCARD_UY.paymentMethod)
                "payment_anda" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_ANDA.paymentMethod)
                "cabal_uy" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_CABAL.paymentMethod)
                "oca" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_OCA.paymentMethod)
                "payment_passcard" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_PASSCARD.paymentMethod)
                "visanet" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_VISANET.paymentMethod)
                "webpayOneClick" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_WEBPAY_ONE_CLICK.paymentMethod)
                "payment_creditos_directos" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_CREDITOS_DIRECTOS.paymentMethod)
                "decidir" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_DECIDIR.paymentMethod)
                "authAndCapture" -> session.setAuthAndCaptureEnable(true)
                "creditel" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_CREDITEL.paymentMethod)
                "spreedlyAr" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_AR.paymentMethod)
                "spreedlyBo" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_BO.paymentMethod)
                "spreedlyCl" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_CL.paymentMethod)
                "spreedlyCo" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_CO.paymentMethod)
                "spreedlyCr" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_CR.paymentMethod)
                "spreedlyDo" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_DO.paymentMethod)
                "spreedlyEc" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_EC.paymentMethod)
                "spreedlyGt" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_GT.paymentMethod)
                "spreedlyHn" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_HN.paymentMethod)
                "spreedlyNi" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_NI.paymentMethod)
                "spreedlyPa" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_PA.paymentMethod)
                "spreedlyPe" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_PE.paymentMethod)
                "spreedlyPy" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_PY.paymentMethod)
                "spreedlySv" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_SV.paymentMethod)
                "spreedlyUy" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_UY.paymentMethod)
                "spreedlyVe" -> paymentMethods.add(IncludePaymentMethods.INCLUDE_SPREEDLY_VE.paymentMethod)
            }
        }
        // An empty list, or one with no mapped keys, yields an empty string.
        val paymentMethodResult = paymentMethods.joinToString(",")
        // A blank result leaves the stored preference untouched, yet the empty string is still
        // returned.
        if (paymentMethodResult.isNotBlank()) {
            paymentDataRepository.setPreferencesDataItems(
                paymentMethodResult
            )
        }
        return paymentMethodResult
    }

    fun getIncludePaymentMethods(): String {
        paymentDataItemList = paymentDataRepository.getPaymentDataItems()
        // Without this guard, every call would append the same keys again.
        if (includePaymentMethodList.isEmpty()) {
            paymentDataItemList?.forEach { paymentDataItem ->
                addIncludePaymentMethod(paymentDataItem)
            }
            // Runs after the item loop, so flag keys come last in the output.
            addIncludePaymentMethodByFwf()
        }
        // Mapping runs on every call, so the session flag and saved preference are reapplied each
        // time.
        return includePaymentMethodsList()
    }
}
