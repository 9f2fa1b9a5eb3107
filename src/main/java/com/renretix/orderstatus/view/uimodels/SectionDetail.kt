/*
 * Carries one section's display fields and an orderId, which starts at -1; actionEnable starts
 * true and the rest start null.
 */
package com.renretix.orderstatus.view.uimodels

/**
 * actionVisibility stays outside the constructor, so the generated equals and copy ignore it.
 */
data class SectionDetail(override var type: Type? = null,
                         override var title: String? = null,
                         override var description: String? = null,
                         override var imageUrl: String? = null,
                         override var verticalPadding: Int? = null,
                         override var action: Action? = null,
                         override var orderId: Long = -1,
                         override var actionEnable: Boolean? = true) : Section()
