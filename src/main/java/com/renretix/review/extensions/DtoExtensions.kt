/*
 * Maps service DTOs to business entities, and maps the review result entity back to a request
 * body. OrderStatusResponse is first reduced through two private derived properties, order date
 * and payment method, and then builds OrderStatus. Nested review responses are mapped one entry at
 * a time. Most nullable strings default to empty through orEmpty.
 */
package com.renretix.review.extensions

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.orNoSet
import com.renretix.review.businesslogic.entities.OrderReview
import com.renretix.review.businesslogic.entities.OrderStatus
import com.renretix.review.businesslogic.entities.ReviewResponsesEntity
import com.renretix.review.businesslogic.entities.ReviewResultEntity
import com.renretix.review.businesslogic.entities.SurveyCompleteEntity
import com.renretix.review.services.dtos.OrderReviewResponse
import com.renretix.review.services.dtos.OrderStatusResponse
import com.renretix.review.services.dtos.ReviewResponses
import com.renretix.review.services.dtos.ReviewResultBody
import com.renretix.review.services.dtos.SurveyCompleteResponse
import com.renretix.chat.utils.enums.OrderStepCode

private const val DELIVERY = "Delivery"
private const val ONLINE = "Online"

// Date of the queued step, falling back to the pending step
private val OrderStatusResponse.orderDate: String
    get() {
        // Queued wins over pending even when pending comes earlier in the list. A null steps list
        // falls through to null.
        val date = steps?.firstOrNull { it.code == OrderStepCode.QUEUED.value }
            ?: steps?.firstOrNull { it.code == OrderStepCode.PENDING.value }
        // If neither step exists, or the matched step has no date, the result is an empty string.
        return date?.date.orEmpty()
    }

/**
 * For example, an online payment with id 7 gives "Online-7", and a non-online one gives
 * "Delivery-7". A null payment is passed on to orNoSet.
 */
private val OrderStatusResponse.paymentMethod: String
    get() = payment?.let { payment ->
        val type = if (payment.online) ONLINE else DELIVERY
        "$type-${payment.id}"
    }.orNoSet()

fun OrderReviewResponse.toOrderReview(): OrderReview = OrderReview(
    comment = description,
    speed = speed,
    food = food,
    service = service,
    generalScore = generalScore,
    reviewDate = registeredDate,
    restaurantName = restaurant.name.orEmpty(),
    restaurantImage = restaurant.logo.orEmpty()
)

/**
 * dateFrom and paymentMethod come from the private derived properties above. Both ids go through
 * toNotNullable.
 */
fun OrderStatusResponse.toOrderStatus(): OrderStatus = OrderStatus(
    id = id.toNotNullable(),
    type = type.orEmpty(),
    business = business.orEmpty(),
    shopName = vendor?.name.orEmpty(),
    dateFrom = orderDate,
    dateTo = deliveryAt?.to.orEmpty(),
    paymentMethod = paymentMethod,
    riderName = riderName.orEmpty(),
    totalAmount = totalAmount.orEmpty(),
    state = state.orEmpty(),
    shopId = vendor?.id.toNotNullable()
)

/**
 * The arguments are positional, so their order must match the ReviewResponses constructor.
 */
private fun ReviewResponsesEntity.toReviewResponse(): ReviewResponses = ReviewResponses(
    promptId,
    chosen,
    createdAt
)

/**
 * Entries are converted in list order, and an empty list gives empty data.
 */
fun ReviewResultEntity.toReviewResult(): ReviewResultBody = ReviewResultBody(
    data = data.map { it.toReviewResponse() }
)

/**
 * A null data value becomes empty through orEmpty.
 */
fun SurveyCompleteResponse.toSurveyComplete() = SurveyCompleteEntity(
    data = data.orEmpty()
)
