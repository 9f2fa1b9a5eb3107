/*
 * A Gson-mapped node of a server-driven view tree, read from the component_type JSON key. Each
 * component holds its content, optional actions and optional children of the same type.
 */
package com.renretix.fintech_checkout.legacy.data.dto

import com.renretix.checkout.services.dtos.Action
import com.renretix.checkout.services.dtos.DynamicViewContent
import com.google.gson.annotations.SerializedName

data class DynamicComponent(
    val id: String,
    @SerializedName("component_type") val componentType: String,
    val content: DynamicViewContent,
    val children: List<DynamicComponent>?,
    val actions: List<Action>?
)
