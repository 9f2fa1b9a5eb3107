package com.renretix.logger

import com.renretix.di.context.PeyaGlobalContext
import com.renretix.logger.businesslogic.configuration.handler.HandlerConfiguration
import com.renretix.logger.businesslogic.report.Reference
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.report.handlers.ErrorHandler
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module

class ReportHandlerTest {

    /** Records what the report handler hands it. */
    private class RecordingHandler : ErrorHandler {
        val calls = mutableListOf<String>()
        val extras = mutableListOf<MutableMap<String, Any>>()
        var owner: TraceOwnerEnum? = null
        var exception: Exception? = null
        override val configuration: HandlerConfiguration? = null
        override fun checkInitialized() = calls.contains("init")
        override fun init() { calls += "init" }
        override fun clearAllData() { calls += "clearAllData" }
        override fun clearModuleName() {}
        override fun clearUserEmail() {}
        override fun clearUserHash() {}
        override fun clearUserId() {}
        override fun clearUserName() {}
        override fun clearXTraceId() {}
        override fun logCustomException(exception: Exception?, traceOwner: TraceOwnerEnum?, extraData: MutableMap<String, Any>) {
            this.exception = exception
            owner = traceOwner
            extras += extraData
            extraData["handler"] = "added by this handler"
        }
        override fun logCustomMessage(tag: String, messagesMap: MutableMap<String, Any>) {}
        override fun logException(exception: Exception?) { calls += "exception:${exception?.message}" }
        override fun logException(tag: String, exception: Exception?) {}
        override fun logMessage(message: String) { calls += "message:$message" }
        override fun logMessage(tag: String, message: String) {}
        override fun logThrowable(throwable: Throwable?) {}
        override fun logThrowable(tag: String, throwable: Throwable?) {}
        override fun setCountryCode(countryCode: String?) {}
        override fun setInteractionName(name: String?) {}
        override fun setModuleName(module: String?) {}
        override fun setUserEmail(userEmail: String?) {}
        override fun setUserHash(userHash: String?) { calls += "hash:$userHash" }
        override fun setUserId(userId: String?) {}
        override fun setUserName(userName: String?) {}
        override fun setXTraceId(xTraceId: String?) { calls += "trace:$xTraceId" }
    }

    private val crashes = RecordingHandler()
    private val monitoring = RecordingHandler()

    @Before
    fun setUp() {
        Reference.values().forEach { reportHandler.removeHandler(it) }
        reportHandler.addHandler(crashes, Reference.FABRIC_HANDLER_REFERENCE)
        reportHandler.addHandler(monitoring, Reference.NEWRELIC_HANDLER_REFERENCE)
    }

    companion object {
        // The ReportHandler facade resolves its instance once, as in the app, so one container
        // serves the whole class.
        private lateinit var reportHandler: ReportHandlerInterface

        @JvmStatic
        @BeforeClass
        fun startKoin() {
            PeyaGlobalContext.start(koinApplication { modules(module { single<ReportHandlerInterface> { ReportHandlerImpl() } }) })
            reportHandler = PeyaGlobalContext.get().koin.get()
        }

        @JvmStatic
        @AfterClass
        fun stopKoin() = PeyaGlobalContext.stop()
    }

    @Test
    fun reportReachesEveryHandlerWithItsOwnerAndDetails() {
        val failure = IllegalStateException("no address")
        ReportHandler.report(
            ErrorReport.ErrorReportBuilder().screen("Checkout").build(
                project = "android-checkout",
                owner = TraceOwnerEnum.RESTAURANTS,
                exception = failure,
                event = "load address",
                context = "GetAddressUseCase",
                errorType = ErrorType.BEFORE_LOAD,
            )
        )

        for (handler in listOf(crashes, monitoring)) {
            assertSame(failure, handler.exception)
            assertEquals(TraceOwnerEnum.RESTAURANTS, handler.owner)
            assertEquals("android-checkout", handler.extras.single()["project"])
            assertEquals("GetAddressUseCase", handler.extras.single()["context"])
            assertEquals("BEFORE_LOAD", handler.extras.single()["error_type"])
            assertEquals("Checkout", handler.extras.single()["screen"])
        }
        // Each handler gets its own copy, so what one adds does not reach the other.
        assertNotSame(crashes.extras.single(), monitoring.extras.single())
    }

    @Test
    fun aThrowableThatIsNoExceptionIsReportedWrapped() {
        val error = OutOfMemoryError("heap")
        ReportHandler.report(
            ErrorReport.ErrorReportBuilder().build("android-home", TraceOwnerEnum.APPS_CORE, error, "e", "c", ErrorType.RUNTIME)
        )

        assertSame(error, crashes.exception?.cause)
    }

    @Test
    fun handlersAreStartedWhenAddedAndCallsByReferenceReachOnlyThatHandler() {
        assertTrue(crashes.calls.first() == "init" && monitoring.calls.first() == "init")

        reportHandler.logMessageHandler("to all")
        reportHandler.logExceptionHandler(Exception("only crashes"), Reference.FABRIC_HANDLER_REFERENCE)
        reportHandler.setUserHash("h1", Reference.NEWRELIC_HANDLER_REFERENCE)
        reportHandler.logMessageHandler("nobody", Reference.HUAWEI_HANDLER_REFERENCE)

        assertEquals(listOf("init", "message:to all", "exception:only crashes"), crashes.calls)
        assertEquals(listOf("init", "message:to all", "hash:h1"), monitoring.calls)
    }

    @Test
    fun aRemovedHandlerGetsNothingMore() {
        assertTrue(reportHandler.removeHandler(Reference.NEWRELIC_HANDLER_REFERENCE))
        assertFalse(reportHandler.removeHandler(Reference.NEWRELIC_HANDLER_REFERENCE))
        assertFalse(reportHandler.hasHandler(Reference.NEWRELIC_HANDLER_REFERENCE))

        reportHandler.logMessageHandler("after removal")

        assertEquals(listOf("init"), monitoring.calls)
        assertEquals(listOf("init", "message:after removal"), crashes.calls)
    }

    @Test
    fun theTraceIdIsKeptUntilClearedAndPassedToTheHandlers() {
        reportHandler.setXTraceId("abc")
        assertEquals("abc", reportHandler.getXTraceId())
        assertTrue(crashes.calls.contains("trace:abc"))

        reportHandler.clearAllData()

        assertEquals("", reportHandler.getXTraceId())
        assertTrue(crashes.calls.contains("clearAllData"))
    }
}
