/*
 * Toast types for tracking, where value is the tracked string.
 */
package com.renretix.detail.businesslogic.tracking.data

enum class ToastType(val value: String) {
    REAL_STOCK("real_stock")
}
