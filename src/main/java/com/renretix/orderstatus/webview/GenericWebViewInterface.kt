package com.renretix.orderstatus.webview

import android.util.Base64
import android.webkit.JavascriptInterface
import com.renretix.base_webview.interfaces.JavaWebInterface

/**
 * The order detail page's bridge: the page sends its events (a link to open, or the close of the
 * screen) as the JSON of a web event, and hands over documents (the order's receipt) to save and
 * open. The screen that shows the page sets the listeners before the page loads.
 */
class GenericWebViewInterface(private val genericDataHandler: GenericDataHandler) : JavaWebInterface {

    private var webViewListener: OrderStatusWebViewListener? = null
    private var pdfDownloadListener: PdfDownloadListener? = null

    override fun getTag(): String = TAG

    fun setWebViewListener(listener: OrderStatusWebViewListener) {
        webViewListener = listener
    }

    fun setPdfDownloadListener(listener: PdfDownloadListener) {
        pdfDownloadListener = listener
    }

    /** The event's target is the link to open; without one, its url. */
    @JavascriptInterface
    fun send(dataJson: String) {
        val event = genericDataHandler.getGenericDataMap(dataJson)
        webViewListener?.onWebViewAction(event.payload.target.ifEmpty { event.payload.url })
    }

    /** A document from the page, its content in Base64. */
    @JavascriptInterface
    fun downloadPdf(fileName: String?, content: String?, mimeType: String?) {
        pdfDownloadListener?.onPdfDownload(
            PdfDownload(
                PdfDownload.Document(
                    fileName = fileName,
                    content = content?.let { Base64.decode(it, Base64.DEFAULT) },
                    mimeType = mimeType,
                )
            )
        )
    }

    private companion object {
        const val TAG = "GenericWebEvents"
    }
}
