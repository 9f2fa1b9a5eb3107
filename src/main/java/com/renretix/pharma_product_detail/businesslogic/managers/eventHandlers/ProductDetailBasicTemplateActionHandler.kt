package com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers

import com.renretix.alchemist_one.businesslogic.event.action.BEActionComponentEvent
import eventhandling.ActionHandler
import uimodels.ProductDetailAction

/**
 * The basic template's components: the prescription's photo (its picker, the camera or the gallery), a message to
 * show, and the product's comment.
 */
class ProductDetailBasicTemplateActionHandler(
    private val viewInteraction: (ProductDetailAction) -> Unit,
) : ActionHandler {

    override val id: String = ACTION_IDENTIFIER

    override fun handleComponentEvent(event: BEActionComponentEvent, customData: Map<String, Any?>) {
        val params = event.params.orEmpty()
        when (event.actionId) {
            UPLOAD_PRESCRIPTION -> viewInteraction(
                ProductDetailAction.UploadPrescription(params[ID].toString(), params[TYPE].toString())
            )
            TAKE_PHOTO -> viewInteraction(ProductDetailAction.TakePhoto)
            PICK_FROM_GALLERY -> viewInteraction(ProductDetailAction.PickFromGallery)
            SHOW_MESSAGE -> (params[MESSAGE] as? String)?.let { viewInteraction(ProductDetailAction.ShowMessage(it)) }
            UPDATE_COMMENT -> viewInteraction(ProductDetailAction.UpdateComment(customData[COMMENT] as? String))
        }
    }

    companion object {
        private const val ACTION_IDENTIFIER = "productDetail.basicTemplateActionHandler"
        private const val UPLOAD_PRESCRIPTION = "basicTemplate.onUploadPrescription"
        private const val TAKE_PHOTO = "basicTemplate.onTakePhoto"
        private const val PICK_FROM_GALLERY = "basicTemplate.onPickFromGallery"
        private const val SHOW_MESSAGE = "basicTemplate.onShowMessage"
        private const val UPDATE_COMMENT = "basicTemplate.onCommentUpdated"
        private const val ID = "id"
        private const val TYPE = "type"
        private const val MESSAGE = "message"
        private const val COMMENT = "comment"
    }
}
