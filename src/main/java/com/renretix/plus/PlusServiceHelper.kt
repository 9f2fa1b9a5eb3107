package com.renretix.plus

import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.plus.SubscriptionResult
import com.renretix.servicecore.repositories.PlusRepository

class PlusServiceHelper(private val plusRepository: PlusRepository) {

    var getSubscriptionListener: GetSubscriptionListener? = null

    interface GetSubscriptionListener {

        fun executing(isExecuting: Boolean)

        fun success(result: SubscriptionResult)

        fun error(e: Throwable, c: ConnectionError)

    }

    /**
     * Calls executing(true) before the request and leaves executing(false) to executeAnyway, so a
     * listener set later misses the start. The listener is read at callback time, so replacing or
     * nulling it redirects or drops results.
     */
    fun getSubscription(userId: Long, countryId: Long, validation: Boolean) {
        getSubscriptionListener?.executing(true)
        plusRepository.getSubscriptions(userId = userId,
            countryId = countryId,
            validation = validation,
            success = { getSubscriptionListener?.success(result = it) },
            error = { throwable, connectionError, _ -> getSubscriptionListener?.error(e = throwable, c = connectionError) },
            executeAnyway = { getSubscriptionListener?.executing(false) }
        )
    }

}
