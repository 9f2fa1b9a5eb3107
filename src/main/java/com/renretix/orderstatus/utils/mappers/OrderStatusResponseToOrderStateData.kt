/*
 * Builds the combined OrderStateData by delegating to two mappers obtained from MapperFactory and
 * feeding both the same response. The OrderInfo mapper receives this mapper's three positional
 * arguments, forwarded unchanged, while the OrderTimeLine mapper is requested without arguments.
 */
package com.renretix.orderstatus.utils.mappers

import com.renretix.commons.properties.AppPlatform
import com.renretix.commons.util.mapper.Mapper
import com.renretix.commons.util.mapper.MapperFactory
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.view.uimodels.OrderInfo
import com.renretix.orderstatus.view.uimodels.OrderStateData
import com.renretix.orderstatus.view.uimodels.OrderTimeLine

class OrderStatusResponseToOrderStateData :
	Mapper<OrderStatusResponse, OrderStateData>() {

	override fun map(orderStatusRespose: OrderStatusResponse): OrderStateData {
		// These must be passed on in this exact order, because the OrderInfo mapper reads
		// platform, redirect link and failure text by position; a swap would put the values into
		// the wrong fields.
		val platform: AppPlatform? = getArgument(0)
		val redirectOrderCancellation: String? = getArgument(1)
		val faileCancellation: String? = getArgument(2)

		// The factory hands back the mapper with these arguments already set
		val orderInfoMapper: Mapper<OrderStatusResponse, OrderInfo> =
			MapperFactory.getMapper(platform, redirectOrderCancellation, faileCancellation)
		val orderInfo: OrderInfo = orderInfoMapper.map(orderStatusRespose)

		val orderTimeLineMapper: Mapper<OrderStatusResponse, OrderTimeLine> =
			MapperFactory.getMapper()
		val orderTimeLine: OrderTimeLine = orderTimeLineMapper.map(orderStatusRespose)

		return OrderStateData(
			orderInfo, orderTimeLine
		)
	}
}
