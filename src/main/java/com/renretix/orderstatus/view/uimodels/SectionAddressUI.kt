/*
 * Carries one section's display fields; the overrides default to null, except both action flags,
 * which start false.
 */
package com.renretix.orderstatus.view.uimodels

/**
 * Equality and copy cover all eight overrides, and because they are vars, editing one after
 * hashing changes hashCode.
 */
data class SectionAddressUI(override var type: Type? = null,
                            override var title: String? = null,
                            override var description: String? = null,
                            override var imageUrl: String? = null,
                            override var verticalPadding: Int? = null,
                            override var action: Action? = null,
                            override var actionEnable: Boolean? = false,
                            override var actionVisibility: Boolean? = false) : Section()
