/*
 * Holds the accordion fields that Gson reads from JSON, and exposes through FenixAccordionContent
 * the ones the renderer uses.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.accordion.model


import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle

/**
 * The description, tag and accessibility fields are private and outside the interface, so the
 * renderer cannot read them. contentStyle has no SerializedName, so Gson matches it by its
 * property name.
 */
public data class FenixAccordionContentDTO(
    @SerializedName("hierarchy") override val hierarchy: String,
    @SerializedName("title") override val title: String,
    @SerializedName("descriptionText") private var descriptionText: String = "",
    @SerializedName("leftIcon") override val leftIcon: FenixAccordionLeftIconContentDTO,
    @SerializedName("tagText") private val tagText: String? = null,
    @SerializedName("isExpanded") override val isExpanded: Boolean,
    @SerializedName("accessibilityId") private var accessibilityId: String = "",
    @SerializedName("accessibilityLabel") private var accessibilityLabel: String? = "",
    override val contentStyle: ComponentStyle?,
) : FenixAccordionContent
