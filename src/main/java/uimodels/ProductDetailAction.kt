package uimodels

import com.renretix.pharma_product_detail.services.repositories.SelectedOptionParams
import priceupdates.PriceUpdatePayload

/** What the pharmacy product page's components ask the page to do. */
sealed class ProductDetailAction {
    object TakePhoto : ProductDetailAction()
    object PickFromGallery : ProductDetailAction()

    /** Ask for the prescription's photo of the picker [id], whose upload answers [type]. */
    data class UploadPrescription(val id: String, val type: String) : ProductDetailAction()
    data class OpenDeeplink(val deeplink: String, val replaceCurrent: Boolean) : ProductDetailAction()
    data class ShowMessage(val message: String) : ProductDetailAction()
    data class ChangeProduct(val productSku: Long) : ProductDetailAction()
    data class ShowProductGallery(val title: String?, val imageUrls: List<String>?) : ProductDetailAction()

    /** The option the selectable item [componentId] chose. */
    data class SelectOption(val componentId: String, val option: SelectedOptionParams) : ProductDetailAction()
    data class RemoveOption(val option: PriceUpdatePayload) : ProductDetailAction()
    data class AddOption(val option: PriceUpdatePayload) : ProductDetailAction()
    data class UpdateComment(val comment: String?) : ProductDetailAction()
}
