/*
 * Holds a Gson-read issue message, mapping each snake_case JSON key onto a property of
 * IssueMessageComponent so that callers can work through that interface alone.
 */
package com.renretix.orderstatus.bdui.component.issuemessage.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import components.IconView
import components.LabelText
import issuemessage.IssueMessageComponent
import com.google.gson.annotations.SerializedName

/**
 * Only titleLabel is non-null here, while the style, the icon and both color strings may be
 * absent.
 */
data class IssueMessage(
    @SerializedName("content_style")
    override val contentStyle: ComponentStyle?,
    @SerializedName("title_label")
    override val titleLabel: LabelText,
    @SerializedName("status_icon_view")
    override val statusIconView: IconView?,
    @SerializedName("component_color")
    override val componentColor: String?,
    @SerializedName("content_color")
    override val contentColor: String?,
) : IssueMessageComponent
