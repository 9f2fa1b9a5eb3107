package com.renretix.orderstatus.bdui.component.horizontalstack.model

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import horizontalstack.HorizontalStack
import serialization.Field

/**
 * Backend-driven model for a horizontal stack; each field is read from the JSON key named in its
 * Field annotation, and every field may be absent.
 */
data class HorizontalStackV2(
    @Field("content_style")
    override val contentStyle: ComponentStyle?,
    @Field("spacing")
    override val spacing: String?,
    @Field("component_color")
    val componentColor: String?,
    @Field("content_color")
    val contentColor: String?,
) : HorizontalStack<ComponentStyle>
