package com.renretix.plus

import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.Session
import com.renretix.models.models.plus.PlusPlan
import com.renretix.models.models.plus.SubscriptionRequest
import com.renretix.models.models.plus.SubscriptionResult
import com.renretix.models.results.PlusSubscriptionResult
import com.renretix.models.results.UnsubscribePlusResult
import com.renretix.servicecore.repositories.PlusRepository

/**
 * The Plus screens' calls to the subscription service. Loaded plans and subscriptions are kept in
 * the session (the plans, the first plan's configuration and monthly fee, the user's
 * subscriptions) before the listener hears of them, so the screens read them from there.
 */
class PlusServiceHelper(private val plusRepository: PlusRepository, private val session: Session) {

    var getSubscriptionListener: GetSubscriptionListener? = null

    private var plansListener: PlansListener? = null

    private var subscriptionListener: SubscriptionListener? = null

    private var unsubscribeListener: UnsubscribeListener? = null

    interface GetSubscriptionListener {

        fun executing(isExecuting: Boolean)

        fun success(result: SubscriptionResult)

        fun error(e: Throwable, c: ConnectionError)

    }

    interface PlansListener {

        fun executing(isExecuting: Boolean)

        fun success(result: List<PlusPlan>)

        fun error(e: Throwable)

    }

    interface SubscriptionListener {

        fun executing(isExecuting: Boolean)

        fun success(result: PlusSubscriptionResult)

        fun error(e: Throwable, c: ConnectionError)

    }

    interface UnsubscribeListener {

        fun executing(isExecuting: Boolean)

        fun success(result: UnsubscribePlusResult)

        fun error(e: Throwable, c: ConnectionError)

    }

    fun setPlansListener(listener: PlansListener?) {
        plansListener = listener
    }

    fun setSubscriptionListener(listener: SubscriptionListener?) {
        subscriptionListener = listener
    }

    fun setUnsubscribeListener(listener: UnsubscribeListener?) {
        unsubscribeListener = listener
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
            success = {
                it.subscriptions?.let { subscriptions -> session.plusSubscriptions = subscriptions }
                getSubscriptionListener?.success(result = it)
            },
            error = { throwable, connectionError, _ -> getSubscriptionListener?.error(e = throwable, c = connectionError) },
            executeAnyway = { getSubscriptionListener?.executing(false) }
        )
    }

    /**
     * Loads the country's plans; the first plan's configuration becomes the session's plan
     * configuration and its monthly fee the session's fee.
     */
    fun getPlusPlans(countryId: Long) {
        plansListener?.executing(true)
        plusRepository.getPlansByCountry(countryId = countryId,
            success = { plans ->
                session.plusPlans = plans
                plans.firstOrNull()?.currentConfig?.let { config ->
                    session.plusPlanConfig = config
                    session.plusMonthlyFee = config.monthlyFee
                }
                plansListener?.success(result = plans)
            },
            error = { throwable, _, _ -> plansListener?.error(e = throwable) },
            executeAnyway = { plansListener?.executing(false) }
        )
    }

    fun postSubscription(subscriptionRequest: SubscriptionRequest) {
        subscriptionListener?.executing(true)
        plusRepository.postSubscription(subscriptionRequest = subscriptionRequest,
            success = { subscriptionListener?.success(result = it) },
            error = { throwable, connectionError, _ -> subscriptionListener?.error(e = throwable, c = connectionError) },
            executeAnyway = { subscriptionListener?.executing(false) }
        )
    }

    fun deleteSubscription(userId: Long, planId: Int) {
        unsubscribeListener?.executing(true)
        plusRepository.deleteSubscription(userId = userId,
            planId = planId,
            success = { unsubscribeListener?.success(result = it) },
            error = { throwable, connectionError, _ -> unsubscribeListener?.error(e = throwable, c = connectionError) },
            executeAnyway = { unsubscribeListener?.executing(false) }
        )
    }

}
