package com.renretix.groceries_product_detail

import com.google.gson.Gson
import com.renretix.groceries_product_detail.businesslogic.entities.Action
import com.renretix.groceries_product_detail.businesslogic.entities.Message
import com.renretix.groceries_product_detail.businesslogic.entities.ProgressBarState
import com.renretix.groceries_product_detail.businesslogic.entities.SelectionDataType
import com.renretix.groceries_product_detail.businesslogic.entities.TagStyle
import com.renretix.groceries_product_detail.businesslogic.entities.ToastType
import com.renretix.groceries_product_detail.extensions.toDomainModel
import com.renretix.groceries_product_detail.extensions.toUiModel
import com.renretix.groceries_product_detail.services.dtos.response.ProductConfigInitialResponse
import com.renretix.groceries_product_detail.services.dtos.response.UpsertInCartResponse
import com.renretix.groceries_product_detail.view.uimodels.ActionCardUiModel
import com.renretix.groceries_product_detail.view.uimodels.ActionUiModel
import com.renretix.groceries_product_detail.view.uimodels.MessageUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules the product page's answers are read by (its DTO -> domain -> ui mappers): campaigns without a label are
 * dropped and unknown tag styles are plain, a card action without a maximum allows 100, the backend's words for
 * styles, states and toasts are read whatever their case, a dialog's button keeps the page or goes back, and the
 * nutrition card exists only with a table image.
 */
class ProductConfigurationMappersTest {

    private fun product(json: String) = Gson().fromJson(json, ProductConfigInitialResponse::class.java).toDomainModel()

    @Test
    fun theFirstAnswerIsSplitIntoWhatThePageShows() {
        val data = product(
            """{"basicInfo":{"title":"Wine"},"pricing":{"price":"$ 9","oldPrice":"$ 12","strike":true},
               "quantity":{"label":"Bottles","description":"750 ml","units":2,"maxQuantity":6,"callBackUrl":"q","hashKey":"h"},
               "campaigns":[{"label":"NEW","tagStyle":"New","description":"Launch"},{"tagStyle":"default"},{"label":"2x1","tagStyle":"?"}],
               "progressBar":{"label":"2 of 3","current":2,"max":3,"state":"COMPLETED"},
               "optionals":[{"title":"Extras","edit":{"action":"BOTTOM_SHEET","text":"Choose","callBackUrl":"a",
                   "dataType":"Multiple","options":[{"id":"ice","text":"Ice","selected":false}]}}],
               "nutritionalInfo":{"label":"Nutrition","buttonLabel":"See","excessImages":["sugar.png"]},
               "cartButton":{"label":"Add $ 18","callBackUrl":"u"}}"""
        )

        val static = data.staticBaseInformation
        assertEquals(listOf("NEW", "2x1"), static.campaigns?.map { it.label })
        assertEquals(listOf(TagStyle.NEW, TagStyle.DEFAULT), static.campaigns?.map { it.tagStyle })
        assertEquals(ProgressBarState.COMPLETED, data.dynamicBaseInformation.progressBar?.state)
        assertEquals("Add $ 18", data.dynamicBaseInformation.upsertCartButtonLabel)

        val extras = data.productOptionsData.additionalsCard!!.single().editButton!!
        assertEquals(Action.BOTTOM_SHEET, extras.action)
        assertEquals(SelectionDataType.MULTIPLE, extras.dataType)
        assertEquals(100, extras.maxQuantity)

        // No table image: no nutrition card, but its front labels still show.
        val ui = static.toUiModel()
        assertTrue(ui.actionCards.none { it is ActionCardUiModel.NutritionalInfo })
        assertEquals(listOf("sugar.png"), ui.frontLabels)
        assertEquals("NEW", ui.campaigns.first().tag)
        val sheet = data.productOptionsData.additionalsCard!!.single().toUiModel()!!.editAction!!.action as ActionUiModel.OpenBottomSheet
        assertEquals(listOf("ice"), sheet.options.map { it.id })
    }

    @Test
    fun theServersMessagesBecomeToastsAndDialogs() {
        val answer = Gson().fromJson(
            """{"operationResult":{"result":"ERROR","message":{"messageType":"DIALOG","title":"Sorry","message":"Closed now",
               "actionButton":{"action":"GO_BACK","text":"Back"}}},"tracking":[]}""",
            UpsertInCartResponse::class.java
        )
        val dialog = answer.operationResult.message!!.toDomainModel() as Message.Dialog

        assertEquals(Action.GO_BACK, dialog.primaryAction.action)
        assertEquals(
            MessageUiModel.DialogMessage("Sorry", "Closed now", "Back", ActionUiModel.GoBack),
            dialog.toUiModel()
        )
        assertEquals(ToastType.WARNING, ToastType.getToastType("Warning"))
        assertEquals(ToastType.INFO, ToastType.getToastType(null))
        // A warning toast has no ui model of its own and shows nothing.
        assertNull(Message.Toast("Careful", ToastType.WARNING).toUiModel())
        assertEquals(MessageUiModel.ErrorToast("No stock"), Message.Toast("No stock", ToastType.NEGATIVE).toUiModel())
    }
}
