package com.renretix.groceries_webview_common

import com.renretix.groceries_webview_common.di.repositoryModule
import com.renretix.groceries_webview_common.webview.GroceriesWebViewJavaWebInterface
import com.renretix.groceries_webview_common.webview.JsonConverter
import com.renretix.groceries_webview_common.webview.WebViewCallback
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import java.lang.reflect.Proxy

/**
 * The groceries web page's messages as the screen gets them through GroceriesWebviewDI's bridge and reads
 * them through its converter.
 */
class GroceriesBridgeCartMessagesTest {

    private val reported = mutableListOf<Any?>()

    private val reportHandler = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)
    ) { _, method, args ->
        if (method.name == "logExceptionHandler") reported.add(args?.firstOrNull())
        null
    } as ReportHandlerInterface

    private val koin = koinApplication {
        modules(module { single { reportHandler } }, repositoryModule)
    }.koin

    private val converter: JsonConverter = koin.get()

    // Koin marks a module loaded once per JVM until its application closes
    @After
    fun closeKoin() = koin.close()

    @Test
    fun theBridgeHandsThePagesMessagesToTheScreen() {
        val received = mutableListOf<String>()
        val bridge: GroceriesWebViewJavaWebInterface = koin.get()

        bridge.send("""{"event":"GO_BACK"}""") // no screen yet: dropped
        bridge.onSendEvent = object : WebViewCallback {
            override fun onReceiveGenericEvent(dataJson: String) {
                received.add(dataJson)
            }

            override fun onWebViewError() = Unit
        }
        bridge.send("""{"event":"CART_INFO"}""")

        assertEquals("GroceriesWebViewBridgeEvents", bridge.getTag())
        assertEquals(listOf("""{"event":"CART_INFO"}"""), received)
    }

    @Test
    fun cartMessagesAreReadFromTheMessagesData() {
        val add = converter.getAddItemToCartData(
            """{"event":"CART_ADD_ITEM","bridge-request-id":"r1","data":{"product":1234,"quantity":2}}"""
        )
        val update = converter.getUpdateItemInCartData(
            """{"event":"CART_UPDATE_ITEM","data":{"guid":"line-7","quantity":5}}"""
        )
        val remove = converter.getDeleteItemInCartData(
            """{"event":"CART_REMOVE_ITEM","data":{"guids":["line-7","line-8"]}}"""
        )

        assertEquals(1234L, add.product)
        assertEquals(2, add.quantity)
        assertEquals("line-7", update.guid)
        assertEquals(5, update.quantity)
        assertEquals(listOf("line-7", "line-8"), remove.guids)
        assertTrue(reported.isEmpty())
    }

    @Test
    fun aMalformedMessageIsReportedAndOneWithoutDataReadsAsEmpty() {
        val remove = converter.getDeleteItemInCartData("{not json")
        val add = converter.getAddItemToCartData("[1,2]")
        val update = converter.getUpdateItemInCartData("""{"event":"CART_UPDATE_ITEM"}""")

        assertEquals(emptyList<String>(), remove.guids)
        assertEquals(0L, add.product)
        assertEquals("", update.guid)
        assertEquals(2, reported.size)
    }

    @Test
    fun theGenericMapKeepsTheEventAndRequestId() {
        val map = converter.getGenericDataMap("""{"event":"CART_INFO","bridge-request-id":"r9"}""")

        assertEquals("CART_INFO", map["event"])
        assertEquals("r9", map["bridge-request-id"])
    }
}
