/*
 * Carries one section's display fields; the overrides default to null, except actionEnable, which
 * starts true.
 */
package com.renretix.orderstatus.view.uimodels

/**
 * Unlike SectionAddressUI, actionVisibility is not a constructor property here, so the generated
 * equals and copy ignore it.
 */
data class SectionDelivery(override var type: Type? = null,
                           override var title: String? = null,
                           override var description: String? = null,
                           override var imageUrl: String? = null,
                           override var verticalPadding: Int? = null,
                           override var action: Action? = null,
                           override var actionEnable: Boolean? = true) : Section()
