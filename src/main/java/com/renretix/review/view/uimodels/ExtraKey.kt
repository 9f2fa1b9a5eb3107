/*
 * Collects the string keys under which review values are stored and read back; whoever writes a
 * value and whoever reads it must use the same constant.
 */
package com.renretix.review.view.uimodels

object ExtraKey {
    const val ORDER_REVIEW: String = "order_review"
    const val ORDER_HASH: String = "order_hash"
    const val ORDER_DATE: String = "order_date"
    const val SHOP_NAME: String = "shop_name"
    const val SHOP_IMAGE: String = "shop_image"
    const val REVIEW_REMINDER_CHANNEL: String = "review_reminder_channel"
    const val PUSH_RECEIVED: String = "push_received"
}
