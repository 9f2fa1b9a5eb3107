/*
 * Carries an illustration with optional style and color strings, read by Gson from JSON and handed
 * out as a TrackingIllustrationModel.
 */
package com.renretix.orderstatus.bdui.component.trackingillustrationcomponent.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import ma2.TrackingIllustrationModel
import com.google.gson.annotations.SerializedName
import z92.Illustration

/**
 * Only illustration has a non-null type; callers must handle null for the style and both colors.
 */
data class TrackingIllustration (
    @SerializedName(value = "content_style")
    override val contentStyle: ComponentStyle?,
    @SerializedName(value = "illustration")
    override val illustration: Illustration,
    @SerializedName("component_color")
    override val componentColor: String?,
    @SerializedName(value = "content_color")
    override val contentColor: String?,
) : TrackingIllustrationModel
