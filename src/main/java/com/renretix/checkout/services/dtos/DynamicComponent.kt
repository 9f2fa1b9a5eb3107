/*
 * Describes one node in a tree of components, holding an id, a type read from component_type,
 * content, and optional children and actions.
 */
package com.renretix.checkout.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The tree is recursive through children, and both lists may be null.
 */
data class DynamicComponent(val id: String,
                            @SerializedName("component_type")
                            val componentType: String,
                            val content: DynamicViewContent,
                            val children: List<DynamicComponent>?,
                            val actions: List<Action>?)
