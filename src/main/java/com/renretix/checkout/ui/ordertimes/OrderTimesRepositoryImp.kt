/*
 * Wraps the callback-based getDeliveryTimeItems in a suspending call that returns (asap, preorder)
 * from the result's rules.
 */
package com.renretix.checkout.ui.ordertimes

import com.renretix.checkout.services.dtos.DeliveryTimeRequest
import com.renretix.checkout.services.repositories.OrderTimesDataSource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OrderTimesRepositoryImp(
    private val orderTimesDataSource: OrderTimesDataSource
) : OrderTimesRepository {

    override suspend fun checkCapacity(request: DeliveryTimeRequest) =
        suspendCoroutine { continuation ->
            orderTimesDataSource.getDeliveryTimeItems(request, { result ->
                val rules = result.rules
                // Missing rules or flags become false, and an error resumes with (false, false),
                // so callers can't tell a failure from both options being off.
                continuation.resume(Pair(
                    first = rules?.asap ?: false,
                    second = rules?.preorder ?: false))
            }, { continuation.resume(Pair(false, false)) })
        }
}
