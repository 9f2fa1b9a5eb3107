package com.renretix.cart_x.services.providers

import com.google.gson.Gson
import com.renretix.alchemist_one.api.data.dto.ComponentResponse
import com.renretix.cart_x.domain.entities.Component
import com.renretix.cart_x.services.dtos.RootComponentContentDTO

/**
 * Builds the cart's root [Component] from the server's root component: its content is read as the
 * cart's header, footer, context and age validation; its children are the body the screen draws.
 */
class RootComponentFactory(private val gson: Gson) : ComponentFactory {

    fun create(component: ComponentResponse): Component =
        Component(
            id = component.id,
            type = component.type,
            content = component.content?.let { gson.fromJson(it, RootComponentContentDTO::class.java).toDomain() },
            children = component.children,
        )
}
