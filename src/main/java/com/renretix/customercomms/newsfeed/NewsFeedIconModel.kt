/*
 * Holds the flags and area that NewsFeedIcon.updateState reads; a null areaId makes the
 * banner-service path request nothing.
 */
package com.renretix.customercomms.newsfeed

import com.renretix.models.extensions.empty

data class NewsFeedIconModel(
	val isNewsFeedEnable: Boolean = false,
	val isWhiteLabel: Boolean = false,
	val areaId: Long? = 0,
	val useBannerService: Boolean = false,
	val useDiscountIcon: Boolean = false,
	val newsFeedOldState: String? = String.empty(),
)
