/*
 * Turns an order status response into the OrderInfo header model. It combines values derived from
 * the response (type, icon, vertical flag and delivery time range) with three positional arguments
 * set on the mapper before map is called.
 */
package com.renretix.orderstatus.utils.mappers

import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.mapper.Mapper
import com.renretix.orderstatus.extensions.getDeliveryTimeRange
import com.renretix.orderstatus.extensions.getOrderIcon
import com.renretix.orderstatus.extensions.isRestaurantVertical
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.view.uimodels.OrderInfo

class OrderStatusResponseToOrderInfo :
	Mapper<OrderStatusResponse, OrderInfo>() {

	override fun map(orderStatusRespose: OrderStatusResponse): OrderInfo {
		// Arguments are read by position: 0 is the platform, 1 is the cancellation redirect link
		// and 2 is the failed-cancellation text. A missing platform falls back to a fixed
		// AppPlatform constant.
		val platform: AppPlatform? = getArgument(0)
		val redirectOrderCancellation: String? = getArgument(1)
		val faileCancellation: String? = getArgument(2)

		return OrderInfo(
			orderStatusRespose.type,
			orderIcon = orderStatusRespose.getOrderIcon(),
			isGroceries = orderStatusRespose.isRestaurantVertical(),
			platform = platform ?: AppPlatform.PEYA,
			redirectUrlOrderCancellationLink = toNotNullable(redirectOrderCancellation),
			faileCancellation = toNotNullable(faileCancellation),
			deliveryTimeRange = orderStatusRespose.getDeliveryTimeRange()
		)
	}
}
