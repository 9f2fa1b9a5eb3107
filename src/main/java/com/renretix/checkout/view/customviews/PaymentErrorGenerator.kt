/*
 * Turns a payment ErrorResult into an ErrorDataConfig that holds the error screen's title,
 * description and up to two buttons. createErrorData stores the result and picks a branch from its
 * message and, for LOW_RISK, from its error detail. The chosen builder method then varies the
 * buttons by flags read from CheckoutStateRepository: delivery support, WebPay, Chilean store and
 * whether the card is new. Each button's ErrorViewAction calls one navigation helper, which
 * forwards to the PaymentOnlineErrorCallback and then tracks the action against
 * detectedErrorResult. Go-to-store buttons take their label from the matching vertical in
 * VerticalTextRepository.
 */
package com.renretix.checkout.view.customviews

import android.content.Context
import androidx.annotation.StringRes
import com.renretix.checkout.R
import com.renretix.checkout.businesslogic.entities.ErrorResult
import com.renretix.checkout.businesslogic.entities.PaymentErrorReason
import com.renretix.checkout.businesslogic.handlers.PaymentOnlineErrorCallback
import com.renretix.checkout.view.customviews.error.ErrorDataConfig
import com.renretix.checkout.view.customviews.error.ErrorViewAction
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.home.enums.VerticalGender
import com.renretix.home.network.Vertical
import com.renretix.servicecore.repositories.VerticalTextRepository

class PaymentErrorGenerator(
    private val context: Context,
    private val repository: VerticalTextRepository,
    private val checkoutStateRepository: CheckoutStateRepository,
) {

    /**
     * Written by createErrorData and read by the navigation helpers when a button is tapped.
     * Tracking therefore reports whichever result was passed most recently, even for buttons of a
     * config built earlier. Reading it before any createErrorData call throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var detectedErrorResult: ErrorResult

    @Suppress("ReturnCount", "CyclomaticComplexMethod")
    private fun buildLowRiskErrorBuilder(category: String, callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        // Maps the LOW_RISK error detail to a card-specific screen. Matching is exact and
        // case-sensitive, so "STOLEN_CARD" or "blocked_card" both fall through to the general
        // error.
        return when (category) {
            "BLOCKED_CARD" -> buildBlockedCardError(callback)
            "INSUFFICIENT_FUNDS" -> buildInsufficientFundsError(callback)
            "EXPIRED_CARD" -> buildExpiredCardError(callback)
            "INVALID_CARD" -> buildInvalidCardError(callback)
            else -> buildGeneralError(callback)
        }
    }

    @Suppress("ReturnCount")
    private fun buildHighRiskError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        return when {
            // WebPay is treated like delivery here, so it gets the change-payment screen instead
            // of the screen whose only button leads back to the store.
            checkoutStateRepository.isDeliverySupported || checkoutStateRepository.isWebPay -> deliveryHighRiskError(callback)
            else -> verticalHighRiskError(callback)
        }
    }

    private fun buildBlockedCardError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        return when {
            // Delivery checkouts get only the change-payment button. Every other checkout also
            // gets a secondary go-to-store button.
            checkoutStateRepository.isDeliverySupported -> deliveryBlockedCardError(callback)
            else -> onlineBlockedCardError(callback)
        }
    }

    private fun buildExpiredCardError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        return when {
            // Both variants start from generalExpiredCardError and differ only in what they add
            // when the card is new.
            checkoutStateRepository.isDeliverySupported -> deliveryExpiredCardError(callback)
            else -> onlineExpiredCardError(callback)
        }
    }

    private fun buildInsufficientFundsError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        return when {
            // Delivery checkouts get only the change-payment button. Other checkouts also get a
            // secondary go-to-store button.
            checkoutStateRepository.isDeliverySupported -> deliveryInsufficientFundsError(callback)
            else -> onlineInsufficientFundsError(callback)
        }
    }

    private fun buildInvalidCardError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        return when {
            // Both variants start from generalInvalidError and add buttons only when the card is
            // new.
            checkoutStateRepository.isDeliverySupported -> deliveryInvalidError(callback)
            else -> onlineInvalidError(callback)
        }
    }

    /**
     * Used both for LOW_RISK categories not matched above and for any message other than LOW_RISK
     * or HIGH_RISK.
     */
    private fun buildGeneralError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        val builder = ErrorDataConfig.Builder()
            .title(context.getString(R.string.payment_error_general_title))
            .description(context.getString(R.string.payment_error_general_description))

        when {
            // Any one of these three flags is enough to leave out the go-to-store button, so these
            // checkouts see a single change-payment button.
            checkoutStateRepository.isDeliverySupported || checkoutStateRepository.isWebPay || checkoutStateRepository.isChileanStore -> {
                builder.primaryCta(context.getString(R.string.payment_error_choose_action))
                    .primaryAction(object : ErrorViewAction {
                        override fun action() {
                            navigateToPaymentMethods(PaymentErrorReason.OTHER.reason, callback)
                        }
                    })
            }

            else -> {
                // The label comes from the store's vertical. A null storeType is replaced by an
                // empty string before the lookup, and when no vertical matches, the label itself
                // is empty.
                builder.secondaryCta(
                    getVerticalErrorCta(checkoutStateRepository.storeType ?: String.empty())
                )
                    .secondaryAction(object : ErrorViewAction {
                        override fun action() {
                            navigateToStore(callback)
                        }
                    })
                    .primaryCta(context.getString(R.string.payment_error_choose_action))
                    .primaryAction(object : ErrorViewAction {
                        override fun action() {
                            navigateToPaymentMethods(PaymentErrorReason.OTHER.reason, callback)
                        }
                    })
            }
        }
        return builder
    }

    /**
     * Chooses only the label. The matching action in navigateToNewCardEdit checks isNewCard again
     * when tapped, so label and destination agree only if the flag has not changed in between.
     */
    private fun provideCtaForNewCardEdit(): String {
        return when {
            checkoutStateRepository.isNewCard -> context.getString(R.string.payment_error_edit_action)
            else -> context.getString(R.string.payment_error_choose_action)
        }
    }

    /**
     * Extends the shared blocked-card screen with a go-to-store secondary button. The primary
     * change-payment button is kept.
     */
    private fun onlineBlockedCardError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        val generalBlockedCardError = generalBlockedCardError(callback)
        generalBlockedCardError.secondaryCta(
            getVerticalErrorCta(checkoutStateRepository.storeType ?: String.empty())
        )
            .secondaryAction(object : ErrorViewAction {
                override fun action() {
                    navigateToStore(callback)
                }
            })
        return generalBlockedCardError
    }

    private fun deliveryBlockedCardError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        return generalBlockedCardError(callback)
    }

    /**
     * The primary button always goes to payment methods with the BLOCKED reason, whatever the card
     * state.
     */
    private fun generalBlockedCardError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        return ErrorDataConfig.Builder()
            .title(context.getString(R.string.payment_error_blocked_card_title))
            .description(context.getString(R.string.payment_error_blocked_card_description))
            .primaryCta(context.getString(R.string.payment_error_choose_action))
            .primaryAction(object : ErrorViewAction {
                override fun action() {
                    navigateToPaymentMethods(PaymentErrorReason.BLOCKED.reason, callback)
                }
            })
    }

    /**
     * For a new card, the primary button (from generalExpiredCardError) edits the card, and this
     * adds a change-payment secondary. Otherwise the screen keeps a single choose-payment button
     * whose action reaches payment methods, because navigateToNewCardEdit sees isNewCard false.
     */
    private fun deliveryExpiredCardError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        val generalExpiredCardError = generalExpiredCardError(callback)
        when {
            checkoutStateRepository.isNewCard -> {
                generalExpiredCardError.secondaryCta(context.getString(R.string.payment_error_choose_action))
                    .secondaryAction(object : ErrorViewAction {
                        override fun action() {
                            navigateToPaymentMethods(PaymentErrorReason.EXPIRED.reason, callback)
                        }
                    })
            }
        }
        return generalExpiredCardError
    }

    /**
     * Nothing is added for a saved card, so the screen keeps the single change-payment button from
     * generalExpiredCardError.
     */
    private fun onlineExpiredCardError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        val builder = generalExpiredCardError(callback)
        when {
            checkoutStateRepository.isNewCard -> {
                // isNewCard is already true inside this branch, so the first case is decided by
                // Chilean store plus WebPay. There the edit primary stays and change-payment
                // becomes the secondary. In every other new-card case the primary label and action
                // are set again to change payment, and no secondary is set.
                when {
                    checkoutStateRepository.isChileanStore && checkoutStateRepository.isWebPay && checkoutStateRepository.isNewCard -> {
                        builder.secondaryCta(context.getString(R.string.payment_error_choose_action))
                            .secondaryAction(object : ErrorViewAction {
                                override fun action() {
                                    navigateToPaymentMethods(PaymentErrorReason.EXPIRED.reason, callback)
                                }
                            })
                    }

                    else ->
                        builder.primaryCta(context.getString(R.string.payment_error_choose_action))
                            .primaryAction(object : ErrorViewAction {
                                override fun action() {
                                    navigateToPaymentMethods(PaymentErrorReason.EXPIRED.reason, callback)
                                }
                            })
                }
            }
        }
        return builder
    }

    /**
     * Example: with isNewCard true, the label is the edit text and a tap opens the card editor.
     * With it false, the label is choose-payment and a tap goes to payment methods with the
     * EXPIRED reason.
     */
    private fun generalExpiredCardError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        return ErrorDataConfig.Builder()
            .title(context.getString(R.string.payment_error_expired_card_title))
            .description(context.getString(R.string.payment_error_expired_card_description))
            .primaryCta(provideCtaForNewCardEdit())
            .primaryAction(object : ErrorViewAction {
                override fun action() {
                    navigateToNewCardEdit(callback, PaymentErrorReason.EXPIRED.reason)
                }
            })
    }

    /**
     * Same shape as onlineBlockedCardError: the change-payment primary plus a go-to-store
     * secondary.
     */
    private fun onlineInsufficientFundsError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        val builder = generalInsufficientFundsError(callback)
        builder.secondaryCta(getVerticalErrorCta(checkoutStateRepository.storeType ?: String.empty()))
            .secondaryAction(object : ErrorViewAction {
                override fun action() {
                    navigateToStore(callback)
                }
            })
        return builder
    }

    private fun deliveryInsufficientFundsError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        return generalInsufficientFundsError(callback)
    }

    /**
     * Primary always goes to payment methods with the INSUFFICIENT_FUNDS reason.
     */
    private fun generalInsufficientFundsError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        return ErrorDataConfig.Builder()
            .title(context.getString(R.string.payment_error_insufficient_funds_title))
            .description(context.getString(R.string.payment_error_insufficient_funds_description))
            .primaryCta(context.getString(R.string.payment_error_choose_action))
            .primaryAction(object : ErrorViewAction {
                override fun action() {
                    navigateToPaymentMethods(PaymentErrorReason.INSUFFICIENT_FUNDS.reason, callback)
                }
            })
    }

    /**
     * Mirrors onlineExpiredCardError with the INVALID reason. Chilean WebPay with a new card keeps
     * edit as primary and adds change-payment as secondary. Any other new card gets change-payment
     * as primary. A saved card gets nothing added.
     */
    private fun onlineInvalidError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        val builder = generalInvalidError(callback)
        when {
            checkoutStateRepository.isNewCard -> {

                when {
                    checkoutStateRepository.isChileanStore && checkoutStateRepository.isWebPay -> {
                        builder.secondaryCta(context.getString(R.string.payment_error_choose_action))
                            .secondaryAction(object : ErrorViewAction {
                                override fun action() {
                                    navigateToPaymentMethods(PaymentErrorReason.INVALID.reason, callback)
                                }
                            })
                    }

                    else ->
                        builder.primaryCta(context.getString(R.string.payment_error_choose_action))
                            .primaryAction(object : ErrorViewAction {
                                override fun action() {
                                    navigateToPaymentMethods(PaymentErrorReason.INVALID.reason, callback)
                                }
                            })
                }
            }
        }
        return builder
    }

    private fun deliveryInvalidError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        val builder = generalInvalidError(callback)
        when {
            checkoutStateRepository.isNewCard -> {
                // Sets the same edit-or-change action that generalInvalidError already set, then
                // adds a change-payment secondary. For a saved card the builder is returned as
                // generalInvalidError made it.
                builder.primaryAction(object : ErrorViewAction {
                    override fun action() {
                        navigateToNewCardEdit(callback, PaymentErrorReason.INVALID.reason)
                    }
                })
                builder.secondaryCta(context.getString(R.string.payment_error_choose_action))
                builder.secondaryAction(object : ErrorViewAction {
                    override fun action() {
                        navigateToPaymentMethods(PaymentErrorReason.INVALID.reason, callback)
                    }
                })
            }
        }
        return builder
    }

    /**
     * Example: with isNewCard false, a tap on the primary button goes to payment methods with the
     * INVALID reason instead of opening the editor.
     */
    private fun generalInvalidError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        return ErrorDataConfig.Builder()
            .title(context.getString(R.string.payment_error_invalid_card_title))
            .description(context.getString(R.string.payment_error_invalid_card_description))
            .primaryCta(provideCtaForNewCardEdit())
            .primaryAction(object : ErrorViewAction {
                override fun action() {
                    navigateToNewCardEdit(callback, PaymentErrorReason.INVALID.reason)
                }
            })
    }

    /**
     * The only button sends the user back to the store. No change-payment option is offered on
     * this path.
     */
    private fun verticalHighRiskError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        val storeType = checkoutStateRepository.storeType
        return ErrorDataConfig.Builder()
            .title(context.getString(R.string.payment_error_high_risk_title))
            .description(context.getString(R.string.payment_error_high_risk_unsupported_delivery_description))
            .primaryCta(getVerticalErrorCta(storeType ?: String.empty()))
            .primaryAction(object : ErrorViewAction {
                override fun action() {
                    navigateToStore(callback)
                }
            })
    }

    /**
     * Calls primaryCta again on a builder whose primary label generalHighRiskError already set.
     * The primary action still goes to payment methods with the HIGH_RISK reason.
     */
    private fun deliveryHighRiskError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        val builder = generalHighRiskError(callback)

        when {
            // Chilean WebPay gets its own label. Delivery checkouts and non-Chilean WebPay use the
            // standard high-risk action label.
            checkoutStateRepository.isChileanStore && checkoutStateRepository.isWebPay ->
                builder.primaryCta(context.getString(R.string.payment_error_high_risk_action_chilean))

            else ->
                builder.primaryCta(context.getString(R.string.payment_error_high_risk_action))
        }

        return builder
    }

    /**
     * Its primaryCta label is followed by a second primaryCta call in deliveryHighRiskError, its
     * only caller.
     */
    private fun generalHighRiskError(callback: PaymentOnlineErrorCallback): ErrorDataConfig.Builder {
        return ErrorDataConfig.Builder()
            .title(context.getString(R.string.payment_error_high_risk_title))
            .description(context.getString(R.string.payment_error_high_risk_main_description))
            .primaryCta(context.getString(R.string.payment_error_delivery_action))
            .primaryAction(object : ErrorViewAction {
                override fun action() {
                    navigateToPaymentMethods(PaymentErrorReason.HIGH_RISK.reason, callback)
                }
            })
    }

    /**
     * Example: if the matched vertical's text is "X Y", the result is
     * payment_error_vertical_action formatted with "X Y". If no vertical matches, an empty string
     * is returned without formatting.
     */
    private fun getVerticalErrorCta(businessType: String): String {
        val verticalModel = getVerticalByBusinessType(businessType)
        return verticalModel?.let {
            val verticalText = getVerticalText(verticalModel, VerticalType.OTHER)
            context.getString(R.string.payment_error_vertical_action, verticalText)
        } ?: String.empty()
    }

    private fun getVerticalByBusinessType(businessType: String): Vertical? {
        return repository.verticals.firstOrNull {
            // Case-insensitive match on businessType. The first vertical in repository order wins
            // when several match.
            it.businessType.equals(businessType, true)
        }
    }

    /**
     * It has only one value, so the when in getVerticalText covers every case without an else
     * branch.
     */
    enum class VerticalType {
        OTHER
    }

    private fun getVerticalText(verticalModel: Vertical, objectType: VerticalType): String {
        return when (objectType) {
            // Only FEMALE selects the female resource. Every other gender value falls to the male
            // one.
            VerticalType.OTHER -> when (verticalModel.gender) {
                VerticalGender.FEMALE -> getVerticalStringByGender(
                    verticalModel,
                    R.string.checkout_vertical_other_female
                )

                else -> getVerticalStringByGender(
                    verticalModel,
                    R.string.checkout_vertical_other_male
                )
            }
        }
    }

    /**
     * Joins the resource text and the vertical's singular name with one space. Example: resource
     * "A" and singular "B" give "A B".
     */
    private fun getVerticalStringByGender(verticalModel: Vertical, @StringRes resourceId: Int) =
        context.getString(resourceId) + " " + verticalModel.singular

    /**
     * Decides where to go at tap time from isNewCard, not at build time. Every caller here passes
     * an explicit reason, so the OTHER default is not used in this class.
     */
    private fun navigateToNewCardEdit(callback: PaymentOnlineErrorCallback, reason: String = PaymentErrorReason.OTHER.reason) {
        when {
            checkoutStateRepository.isNewCard -> navigateToEditCard(callback)
            else -> navigateToPaymentMethods(reason, callback)
        }
    }

    private fun navigateToEditCard(callback: PaymentOnlineErrorCallback) {
        // Each navigation helper navigates first and then tracks, using one of the companion
        // action names.
        callback.navigateToEditCreditCardInfo()
        callback.trackErrorActionExecuted(detectedErrorResult, ACTION_EDIT_CARD)
    }

    private fun navigateToPaymentMethods(reason: String, callback: PaymentOnlineErrorCallback) {
        // The reason given is passed on to the callback, while tracking always records
        // ACTION_CHANGE_PAYMENT whatever the reason.
        callback.navigateToPaymentMethods(reason)
        callback.trackErrorActionExecuted(detectedErrorResult, ACTION_CHANGE_PAYMENT)
    }

    private fun navigateToStore(callback: PaymentOnlineErrorCallback) {
        // Tracked as ACTION_GO_TO_HOME, although the callback opens the vertical store.
        callback.navigateToVerticalStore()
        callback.trackErrorActionExecuted(detectedErrorResult, ACTION_GO_TO_HOME)
    }

    /**
     * Public entry point. Call it before the returned config's buttons can be used, because their
     * actions read the result it stores.
     */
    fun createErrorData(errorResult: ErrorResult, callback: PaymentOnlineErrorCallback): ErrorDataConfig {
        // Stored before the dispatch because the when below reads it, and every action created
        // here tracks through this field.
        detectedErrorResult = errorResult
        return when (detectedErrorResult.message) {
            "LOW_RISK" -> buildLowRiskErrorBuilder(detectedErrorResult.errorDetail.toNotNullable(), callback)
            "HIGH_RISK" -> buildHighRiskError(callback)
            else -> buildGeneralError(callback)
        }.build()
    }

    /**
     * Action names passed to trackErrorActionExecuted, one for each navigation helper.
     */
    companion object {
        internal const val ACTION_EDIT_CARD = "edit_card"

        internal const val ACTION_CHANGE_PAYMENT = "change_payment_method"

        internal const val ACTION_GO_TO_HOME = "redirect_to_shop_list"
    }
}
