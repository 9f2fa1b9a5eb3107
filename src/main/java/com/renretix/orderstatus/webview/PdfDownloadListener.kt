package com.renretix.orderstatus.webview

/**
 * Receives a document (the order's receipt) that the order detail page hands to the app to save
 * and open.
 */
interface PdfDownloadListener {
    fun onPdfDownload(pdf: PdfDownload)
}
