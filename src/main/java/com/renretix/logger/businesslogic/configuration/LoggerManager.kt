/*
 * Configures the logger in two phases. Setters collect the application, handler configurations and
 * the shake and strict mode flags, and then a single init() call wires everything. init gets the
 * report handler from the Hilt entry point and adds one ErrorHandler for each enabled
 * configuration of a known type. It also sets a random trace id, routes RxJava errors to the
 * report handler, and starts shake and strict mode if their flags are set. setApplication must
 * come before init, and init may run only once. After init, only the shake toggles still take
 * effect.
 */
package com.renretix.logger.businesslogic.configuration

import android.app.Application
import com.renretix.logger.businesslogic.components.shake.ShakeManager
import com.renretix.logger.businesslogic.configuration.handler.ApplicationConfiguration
import com.renretix.logger.businesslogic.configuration.handler.FabricConfiguration
import com.renretix.logger.businesslogic.configuration.handler.HandlerConfiguration
import com.renretix.logger.businesslogic.configuration.handler.HuaweiConfiguration
import com.renretix.logger.businesslogic.configuration.handler.NewRelicConfiguration
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.report.handlers.ErrorHandler
import com.renretix.logger.di.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints
import io.reactivex.plugins.RxJavaPlugins
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object LoggerManager {
    private const val RX_EXCEPTION = "RxUndeliverableException"

    private lateinit var application: Application
    /**
     * This flag is set only at the end of init, so before that the shake toggles change only their
     * flags.
     */
    private val initialized = AtomicBoolean(false)
    private var enableShakeHandler = false
    private var enableStrictMode = false
    private lateinit var reportHandler: ReportHandlerInterface
    private lateinit var shakeManager: ShakeManager

    /**
     * Handlers are built from this list only during init, so configurations added later are never
     * used.
     */
    private val reportHandlerConfigurationList: MutableList<HandlerConfiguration> = mutableListOf()

    /**
     * Returns LoggerManager itself so that setup calls can be chained.
     */
    fun addReportHandlerConfiguration(handlerConfiguration: HandlerConfiguration) = apply {
        reportHandlerConfigurationList.add(handlerConfiguration)
    }

    /**
     * Before init this only records the flag, and setupShakeManager reads that flag during init.
     */
    fun disableShake() = apply {
        enableShakeHandler = false
        if (isInitialized()) {
            shakeManager.clear()
        }
    }

    fun enableShake() = apply {
        enableShakeHandler = true
        if (isInitialized()) {
            shakeManager.setup()
        }
    }

    fun enableStrictMode() = apply {
        enableStrictMode = true
    }

    fun init() {
        // This check guards the lateinit application, which every entry point lookup below needs.
        require(this::application.isInitialized) {
            "${LoggerManager::class.java.name} initializer error. You must set Application context before call init."
        }
        require(!isInitialized()) {
            "${LoggerManager::class.java.name} initializer error. Logger was already initialized"
        }
        // The report handler must be fetched first because setupReportHandler and the Rx error
        // handler both use it. The shake manager must likewise be fetched before it is set up.
        initReportHandler()
        setupReportHandler()
        registerRxErrorHandler()
        initShakeManager()
        setupShakeManager()
        setupStrictMode()
        // Marked last, so if any earlier step throws, isInitialized() stays false.
        setInitialized()
    }

    private fun getApplicationHandler(handlerConfiguration: ApplicationConfiguration): ErrorHandler {
        val applicationHandler = EntryPoints.get(application, HiltProviderToKoin::class.java).getApplicationHandler()
        // Passes the default uncaught exception handler that is current at init, together with the
        // shake flag as it stands then.
        applicationHandler.setup(handlerConfiguration, Thread.getDefaultUncaughtExceptionHandler(), enableShakeHandler)
        return applicationHandler
    }

    @Suppress("ComplexMethod")
    private fun getErrorHandler(handlerConfiguration: HandlerConfiguration): ErrorHandler? =
        if (handlerConfiguration.enabled) {
                // Configurations of any other type give null, as do disabled ones, and
                // setupReportHandler skips them.
                when (handlerConfiguration) {
                    is NewRelicConfiguration -> getNewRelicHandler(handlerConfiguration)
                    is FabricConfiguration -> getFabricHandler(handlerConfiguration)
                    is HuaweiConfiguration -> getHuaweiHandler(handlerConfiguration)
                    is ApplicationConfiguration -> getApplicationHandler(handlerConfiguration)
                    else -> null
                }
            } else {
                null
            }

    private fun getFabricHandler(handlerConfiguration: FabricConfiguration): ErrorHandler {
        val fabricHandler = EntryPoints.get(application, HiltProviderToKoin::class.java).getFabricHandler()
        fabricHandler.setup(handlerConfiguration)
        return fabricHandler
    }

    private fun getHuaweiHandler(handlerConfiguration: HuaweiConfiguration): ErrorHandler {
        val huaweiHandler = EntryPoints.get(application, HiltProviderToKoin::class.java).getHuaweiHandler()
        huaweiHandler.setup(handlerConfiguration)
        return huaweiHandler
    }

    private fun getNewRelicHandler(handlerConfiguration: NewRelicConfiguration): ErrorHandler {
        val newRelicHandler = EntryPoints.get(application, HiltProviderToKoin::class.java).getNewRelicHandler()
        newRelicHandler.setup(handlerConfiguration)
        return newRelicHandler
    }

    private fun initReportHandler() {
        reportHandler = EntryPoints.get(application, HiltProviderToKoin::class.java).getReportHandlerInterface()
    }

    private fun initShakeManager() {
        shakeManager = EntryPoints.get(application, HiltProviderToKoin::class.java).getShakeManager()
    }

    fun isInitialized(): Boolean = initialized.get()

    private fun registerRxErrorHandler() {
        // This replaces any global RxJava error handler set before. Every error that reaches it is
        // logged under the RX_EXCEPTION tag.
        RxJavaPlugins.setErrorHandler {
            reportHandler.logThrowableHandler(RX_EXCEPTION, it)
        }
    }

    fun setApplication(application: Application) = apply {
        this.application = application
    }

    private fun setInitialized() {
        initialized.set(true)
    }

    private fun setupReportHandler() {
        reportHandlerConfigurationList.forEach {
            val reportHandler = getErrorHandler(it)
            val reportHandlerConfiguration = getErrorHandler(it)?.configuration
            // A handler is added, keyed by its configuration's reference, only when both lookups
            // return non-null.
            if (reportHandler != null && reportHandlerConfiguration != null) {
                this.reportHandler.addHandler(reportHandler, reportHandlerConfiguration.reference)
            }
        }
        // A new random UUID string is created on each init. Because init can succeed only once,
        // this happens once per process.
        reportHandler.setXTraceId(UUID.randomUUID().toString())
    }

    private fun setupShakeManager() {
        if (enableShakeHandler) {
            shakeManager.setup()
        }
    }

    private fun setupStrictMode() {
        if (enableStrictMode) {
            // The strict mode handler is fetched from the entry point only when strict mode was
            // enabled before init.
            EntryPoints.get(application, HiltProviderToKoin::class.java).getStrictModeHandler().init()
        }
    }
}
