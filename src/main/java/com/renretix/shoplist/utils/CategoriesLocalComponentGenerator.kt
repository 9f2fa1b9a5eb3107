/*
 * Builds the two local components the categories screen falls back on when it has nothing to show
 * or loading failed. Each method fills a LocalComponent builder with a fixed id, the EMPTY type
 * and a RETRY action, then builds it. It also hands itself to the content object, which reads its
 * strings through this generator's context.
 */
package com.renretix.shoplist.utils

import android.content.Context
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.factory.LocalComponent
import com.renretix.alchemist.core.factory.action
import com.renretix.alchemist.core.model.TypeOfAction
import com.renretix.shoplist.services.dtos.shoplist.component.ShopListTypes

class CategoriesLocalComponentGenerator(internal val context: Context) : LocalComponentGenerator {

    override fun generateEmptyMessage(): Component =
        LocalComponent.Builder().apply {
            id(CATEGORY_EMPTY_MESSAGE_ID)
            type(ShopListTypes.EMPTY)
            // Inside apply, a plain this is the builder, so the labelled this passes the generator
            // that owns the context.
            content { CategoriesEmptyMessageContent(this@CategoriesLocalComponentGenerator) }
            actions(action(TypeOfAction.RETRY))
        }.build()

    override fun generateErrorMessage(): Component =
        LocalComponent.Builder().apply {
            id(CATEGORY_ERROR_MESSAGE_ID)
            // This also uses the EMPTY type, so only the id and the content class tell it apart
            // from the empty message.
            type(ShopListTypes.EMPTY)
            content { CategoriesErrorMessageContent(this@CategoriesLocalComponentGenerator) }
            actions(action(TypeOfAction.RETRY))
        }.build()

    companion object {
        private const val CATEGORY_EMPTY_MESSAGE_ID = "category_empty_message"
        private const val CATEGORY_ERROR_MESSAGE_ID = "category_error_message"
    }
}
