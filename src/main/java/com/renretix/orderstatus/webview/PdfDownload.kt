package com.renretix.orderstatus.webview

/**
 * A document the order detail page hands to the app: its file name, bytes and mime type, each of
 * which may be missing.
 */
data class PdfDownload(val document: Document) {

    data class Document(
        val fileName: String? = null,
        val content: ByteArray? = null,
        val mimeType: String? = null,
    )
}
