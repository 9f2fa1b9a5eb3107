/*
 * Abstract base holding open, mutable section properties that subclasses may override.
 */
package com.renretix.orderstatus.view.uimodels

/**
 * orderId defaults to 0L and actionEnable to false, and every other property starts as null.
 */
abstract class Section(
    open var type: Type? = null,
    open var title: String? = null,
    open var description: String? = null,
    open var imageUrl: String? = null,
    open var verticalPadding: Int? = null,
    open var action: Action? = null,
    open var actionEnable: Boolean? = false,
    open var orderId: Long = 0L,
    open var actionVisibility: Boolean? = null,
) {
    enum class Type { RECEIPT, ADDRESS, PHONE }
    enum class Action { RECEIPT, ADDRESS, PHONE }
}
