/*
 * Registers which mapper turns an order status response into each UI model, keyed by a pair of
 * source and target classes. Every entry shares the same source class, so the target class alone
 * tells the entries apart. The getter builds a new HashMap with new mapper instances on every
 * access of mapper, so nothing is cached or shared between reads.
 */
package com.renretix.orderstatus.utils.mappers

import com.renretix.commons.util.mapper.DictionaryMapper
import com.renretix.commons.util.mapper.Mapper
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.view.uimodels.OrderInfo
import com.renretix.orderstatus.view.uimodels.OrderStateData
import com.renretix.orderstatus.view.uimodels.OrderTimeLine
import com.renretix.orderstatus.view.uimodels.SectionAddressUI
import com.renretix.orderstatus.view.uimodels.SectionDelivery
import com.renretix.orderstatus.view.uimodels.SectionDetail
import kotlin.reflect.KClass

class MappersImpl : DictionaryMapper {

	override val mapper: Map<Pair<*, *>, Mapper<*, *>>
		get() {
		val dictionary: MutableMap<Pair<*, *>, Mapper<*, *>> =
			HashMap()

		// Keys are pairs of KClass objects, so a lookup must use the same KClass pair, not Java
		// Class objects, to find a match.
		dictionary[Pair(
			OrderStatusResponse::class, OrderStateData::class
		)] = OrderStatusResponseToOrderStateData()

		dictionary[Pair(
			OrderStatusResponse::class, OrderInfo::class
		)] = OrderStatusResponseToOrderInfo()

		dictionary[Pair(
			OrderStatusResponse::class, OrderTimeLine::class
		)] = OrderStatusResponseToOrderTimeLine()

		dictionary[Pair(
			OrderStatusResponse::class, SectionDelivery::class
		)] = OrderStatusResponseToSectionDelivery()

		dictionary[Pair(
			OrderStatusResponse::class, SectionDetail::class
		)] = OrderStatusResponseToSectionDetail()

		dictionary[Pair(
			OrderStatusResponse::class, SectionAddressUI::class
		)] = OrderStatusResponseToSectionAddress()

		return dictionary
	}
}
