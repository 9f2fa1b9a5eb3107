package com.renretix.orderstatus

import com.renretix.orderstatus.webview.GenericDataHandler
import com.renretix.orderstatus.webview.GenericWebViewInterface
import com.renretix.orderstatus.webview.OrderStatusWebViewListener
import com.renretix.orderstatus.webview.PdfDownload
import com.renretix.orderstatus.webview.PdfDownloadListener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order detail page's bridge (GenericWebViewInterface, as the order status module builds it on
 * its GenericDataHandler): a web event opens its target, or its url when it has no target, and a
 * document the page hands over reaches the screen decoded.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailBridgeTest {

    private val opened = mutableListOf<String?>()
    private val documents = mutableListOf<PdfDownload>()

    private val bridge = GenericWebViewInterface(GenericDataHandler()).apply {
        setWebViewListener(object : OrderStatusWebViewListener {
            override fun onWebViewAction(url: String?) {
                opened += url
            }
        })
        setPdfDownloadListener(object : PdfDownloadListener {
            override fun onPdfDownload(pdf: PdfDownload) {
                documents += pdf
            }
        })
    }

    @Test
    fun `a web event opens its target, or its url when it has none`() {
        bridge.send("""{"event":"open","payload":{"target":"renretix://help","url":"https://help.example"}}""")
        bridge.send("""{"event":"open","payload":{"target":"","url":"WEBVIEW_CLOSE"}}""")

        assertEquals(listOf<String?>("renretix://help", "WEBVIEW_CLOSE"), opened)
    }

    @Test
    fun `a document from the page reaches the screen decoded`() {
        bridge.downloadPdf("receipt-42.pdf", "JVBERi0=", "application/pdf")

        val document = documents.single().document
        assertEquals("receipt-42.pdf", document.fileName)
        assertArrayEquals("%PDF-".toByteArray(), document.content)
        assertEquals("application/pdf", document.mimeType)
    }
}
