package com.renretix.qc_productx.presentation.productDetail.viewmodels

import com.renretix.qc_productx.domain.cart.CartClientRequest
import com.renretix.qc_productx.presentation.productDetail.interactions.ZoomRequest

/** One-shot things the product page's model asks the screen to do. */
sealed class ViewEvent {
    /** Open [url]; with [clearTask] the page closes once it is open. */
    data class Navigate(val url: String, val clearTask: Boolean) : ViewEvent()

    /** Show the product's images large, from the one tapped. */
    data class ZoomIn(val zoomRequest: ZoomRequest) : ViewEvent()

    object CartUpdated : ViewEvent()
    object GenericError : ViewEvent()
    data class ShowError(val message: String?) : ViewEvent()
    object CloseScreen : ViewEvent()
    object UpsertError : ViewEvent()
    object PrescriptionUpload : ViewEvent()
}

/** What the screen tells the product page's model. */
sealed class ScreenEvent {
    /** The page's content was shown for the first time. */
    object ScreenLoaded : ScreenEvent()

    /** Show or hide the prescription image picker. */
    data class ImagePicker(val isVisible: Boolean) : ScreenEvent()

    /** The prescription image the user picked, to upload. */
    class PrescriptionUpload(val image: ByteArray) : ScreenEvent()

    /** Add the product to the cart as the footer does. */
    data class FooterUpsert(val cartClientRequest: CartClientRequest) : ScreenEvent()
}

/** What the user set on the page for the next cart action: the amount, the notes and the last interaction's value. */
data class ProductUIModel(
    val totalAmount: Float = 0f,
    val productNotes: String? = null,
    val interaction: String? = null,
)
