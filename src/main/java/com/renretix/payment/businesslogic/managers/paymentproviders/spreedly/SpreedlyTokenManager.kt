package com.renretix.payment.businesslogic.managers.paymentproviders.spreedly

import com.renretix.models.models.payment.SpreedlyTransactionGenerateDT
import com.renretix.models.models.payment.SpreedlyTransactionRecacheDT
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs the card vault's token calls for TokenizeManager: a new card is tokenized, a stored one
 * gets its security code recached. A transaction the vault answers as succeeded reaches
 * spreedlyTokenGenerated; a failed transaction or a failed call reaches spreedlyTokenFailed.
 * clear drops the calls still pending.
 */
object SpreedlyTokenManager {

    private const val TOKENIZE_ERROR = "spreedly tokenize error"

    private val disposables = CompositeDisposable()

    fun generateSpreedlyToken(data: SpreedlyTransactionGenerateDT, callback: SpreedlyTokenizeCallback) {
        val request = SpreedlyRequest(
            SpreedlyRequest.PaymentMethod(
                SpreedlyRequest.CreditCard(
                    verificationValue = data.verificationValue,
                    fullName = data.fullName,
                    number = data.cardNumber,
                    month = data.month,
                    year = data.year,
                )
            )
        )
        run(SpreedlyService.getSpreedlyService().generateToken(data.key, request), callback)
    }

    fun recacheSpreedlyToken(data: SpreedlyTransactionRecacheDT, callback: SpreedlyTokenizeCallback) {
        val request = SpreedlyRequest(
            SpreedlyRequest.PaymentMethod(SpreedlyRequest.CreditCard(verificationValue = data.verificationValue.orEmpty()))
        )
        run(SpreedlyService.getSpreedlyService().recacheToken(data.cardToken, data.key, request), callback)
    }

    fun clear() {
        disposables.clear()
    }

    private fun run(call: Single<SpreedlyResponse>, callback: SpreedlyTokenizeCallback) {
        disposables.add(
            call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.transaction.succeeded) {
                            callback.spreedlyTokenGenerated(response)
                        } else {
                            callback.spreedlyTokenFailed(TOKENIZE_ERROR)
                        }
                    },
                    { error -> callback.spreedlyTokenFailed(error.message ?: TOKENIZE_ERROR) }
                )
        )
    }
}
