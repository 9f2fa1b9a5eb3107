/*
 * Builds the filters screen's fallback components for the empty and failed states. Each method
 * gives a LocalComponent builder a fixed id, the EMPTY type, a RETRY action and a content object.
 * That content object receives this generator so it can resolve strings through its context.
 */
package com.renretix.shoplist.utils

import android.content.Context
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.factory.LocalComponent
import com.renretix.alchemist.core.factory.action
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.shoplist.services.dtos.shoplist.component.ShopListTypes

class FiltersLocalComponentGenerator(internal val context: Context) : LocalComponentGenerator {

    override fun generateEmptyMessage(): Component =
        LocalComponent.Builder().apply {
            id(FILTER_EMPTY_MESSAGE_ID)
            type(ShopListTypes.EMPTY)
            // Inside apply, a plain this is the builder, so the labelled this passes the generator
            // itself.
            content { FiltersEmptyMessageContent(this@FiltersLocalComponentGenerator) }
            actions(action(TypeOfAction.RETRY))
        }.build()

    override fun generateErrorMessage(): Component =
        LocalComponent.Builder().apply {
            id(FILTER_ERROR_MESSAGE_ID)
            // This keeps the EMPTY type; only the id and the content class differ from the empty
            // message.
            type(ShopListTypes.EMPTY)
            content { FiltersErrorMessageContent(this@FiltersLocalComponentGenerator) }
            actions(action(TypeOfAction.RETRY))
        }.build()

    companion object {
        private const val FILTER_EMPTY_MESSAGE_ID = "filter_empty_message"
        private const val FILTER_ERROR_MESSAGE_ID = "filter_error_message"
    }
}
