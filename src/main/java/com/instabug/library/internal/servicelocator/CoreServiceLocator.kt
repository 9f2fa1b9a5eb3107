/*
 * Holds process-wide components for the core library, most of them built on first use through
 * Kotlin lazy delegates, so nothing is created until a caller first reads a provider's value.
 * Providers call each other's values, so one read can pull in a chain. For example, the lifecycle
 * handler builds the hub controller, which builds the queue and processor stores through
 * getSubscribers. Many components receive the executor returned by getOrderedExecutor. The
 * tracker, logger and reportingConfig fields are plain mutable slots that outside code assigns.
 */
package com.instabug.library.internal.servicelocator

import android.content.Context
import appevents.AppEventsHandler
import appevents.AppEventsRepository
import attachments.AttachmentsComponent
import attachments.AttachmentsConfigHandler
import attachments.AttachmentsConfigProvider
import attachments.AttachmentsMemoryUsageProcessor
import attachments.ExtendedBugReportSettingsProvider
import com.instabug.library.R
import com.instabug.library.datahub.DataHubFiles
import com.instabug.library.datahub.DataHubProcessor
import com.instabug.library.datahub.DataHubQueue
import com.instabug.library.sessionreplay.di.SessionReplayServiceLocator
import com.instabug.library.tracking.Tracker
import com.instabug.library.visualusersteps.ReproStepsCollector
import com.instabug.library.visualusersteps.StepsCollector
import com.instabug.library.visualusersteps.StepsProviderProxy
import com.instabug.library.internal.servicelocator.ValidatorFactory
import core.CoreContext
import core.StateStore
import defaults.DefaultsProvider
import delegates.ControllerDelegate
import diagnostics.DiagnosticsLogger
import eventbus.EventHandler
import eventbus.EventSubscriber
import executors.ExecutorsProvider
import executors.OrderedExecutor
import executors.QueuedExecutor
import executors.ReturnableExecutor
import files.AttachmentsUtility
import hub.DefaultHubController
import hub.HubStore
import hub.HubStoreHandler
import hub.StoreLimits
import lifecycle.CompositeLifecycleListener
import lifecycle.DefaultLifecycleHandler
import lifecycle.LifecycleHandler
import lifecycle.LifecycleListener
import logging.Logger
import maintenance.MaintenanceScheduler
import maintenance.MaintenanceStore
import network.ContextHolder
import network.NetworkManager
import prefs.CoreSharedPreferences
import ratelimit.RateLimiter
import replay.ReplayStoreListener
import reporters.ReportDispatcher
import reporters.ReportFormatter
import reporting.ReportingConfig
import scheduling.TaskScheduler
import screens.DefaultScreenNameProvider
import steps.CompositeStepsHandler
import steps.OrderedStepsProvider
import steps.StepsHandler
import steps.StepsProvider
import steps.StepsStateStore
import stepsconfig.StepsConfigurator
import sync.SessionSyncManager
import taskcontext.TaskContextProvider
import tasks.TaskStore
import upload.LazyUploadConfig
import upload.UploadSettings
import validation.DefaultValidatorSource
import validators.ValidatorSource
import validators.ValidatorsAggregator
import viewbinding.ViewBindingUtils
import java.lang.ref.WeakReference

object CoreServiceLocator {
    @JvmStatic
    var tracker: Tracker? = null

    /**
     * Volatile so that a logger assigned on one thread is visible to readers on other threads. It
     * starts as the Logger object.
     */
    @JvmStatic
    @Volatile
    var logger: Logger = Logger

    @JvmStatic
    var reportingConfig: ReportingConfig? = null

    @JvmStatic
    val configProvider = lazy { AttachmentsConfigProvider() }

    /**
     * Reading this value also forces configProvider to be created, so both share one config
     * provider instance.
     */
    @JvmStatic
    val dataProvider = lazy { AttachmentsMemoryUsageProcessor(configProvider.value) }

    private val attachmentsConfigHandlerProvider = lazy {
        AttachmentsConfigHandler(configProvider.value, getOrderedEventQueue())
    }

    @JvmStatic
    val settingsProvider = lazy { ExtendedBugReportSettingsProvider() }

    @JvmStatic
    val decorViewIds = intArrayOf(
        R.id.instabug_decor_view,
        R.id.instabug_extra_screenshot_button,
        R.id.instabug_floating_button,
        R.id.instabug_in_app_notification,
        R.id.instabug_intro_dialog
    )

    @JvmStatic
    val eventsProvider = lazy {
        AppEventsHandler()
    }

    @JvmStatic
    val defaultsProvider = lazy { DefaultsProvider }

    @JvmStatic
    val visualStepsProvider = lazy {
        // The logger is read once, when this lazy first runs. Reassigning logger afterwards does
        // not change the reference this collector already received.
        ReproStepsCollector(logger, getStateStore(), getOrderedExecutor())
    }

    @JvmStatic
    val stepsFlagsProvider = lazy {
        // The proxy gets a factory lambda rather than a collector. Building the proxy therefore
        // does not create the StepsCollector or its "steps-executor" single-thread executor.
        StepsProviderProxy(
            { StepsCollector(ExecutorsProvider.getSingleThreadExecutor("steps-executor")) },
            ExecutorsProvider.getFeaturesFlagsCheckerExecutor()
        )
    }

    @JvmStatic
    val compositeProvider = lazy {
        // Handlers are listed in a fixed order: the proxy from getOrderedEventQueue first, then
        // the visual steps collector. Building this composite initializes both of those lazies.
        CompositeStepsHandler(
            listOf<StepsHandler>(
                getOrderedEventQueue(),
                visualStepsProvider.value
            )
        )
    }

    @JvmStatic
    val appLaunchProvider = lazy {
        // Function references are passed instead of values, so the application context and the
        // attachments directory are looked up only when the store calls them.
        StepsStateStore(
            getOrderedExecutor(),
            CoreContext::getApplicationContext,
            AttachmentsUtility::getAttachmentInternalDirectory
        )
    }

    private val maintenanceSchedulerProvider = lazy { MaintenanceScheduler() }

    private val maintenanceStoreProvider = lazy { MaintenanceStore() }

    @JvmStatic
    val executorProvider = lazy {
        QueuedExecutor(getOrderedExecutor())
    }

    @JvmStatic
    val contextHolderProvider = lazy {
        // The holder keeps only a weak reference to the application context, captured when this
        // lazy first runs.
        ContextHolder().also {
            it.contextReference = WeakReference(CoreContext.getApplicationContext())
        }
    }

    @JvmStatic
    val networkProvider = lazy {
        // The manager receives the shared queued executor and context holder, plus a direct
        // application context read at creation time.
        NetworkManager(executorProvider.value, contextHolderProvider.value, CoreContext.getApplicationContext())
    }

    // The session replay store listener always comes first, followed by the queue's handler.
    private val queueListenersProvider = lazy {
        val listeners = arrayOf<LifecycleListener>(HubStoreHandler(queueProvider.value))
        CompositeLifecycleListener(ReplayStoreListener(SessionReplayServiceLocator.store), *listeners)
    }

    // The session replay store listener always comes first, followed by the processor's handler.
    @JvmStatic
    val processorListenersProvider = lazy {
        val listeners = arrayOf<LifecycleListener>(HubStoreHandler(processorProvider.value))
        CompositeLifecycleListener(ReplayStoreListener(SessionReplayServiceLocator.store), *listeners)
    }

    @JvmStatic
    val schedulerProvider = lazy {
        TaskScheduler(
            getOrderedExecutor(), TaskStore(), TaskContextProvider(CoreContext::getApplicationContext),
            ExecutorsProvider.getInstance().scheduledExecutor, ExecutorsProvider.getInstance().mainExecutor
        )
    }

    @JvmStatic
    val attachmentsProvider = lazy {
        // The subscriber list comes from getSubscribers, so creating the controller also creates
        // the queue and processor stores.
        DefaultHubController(
            getOrderedExecutor(),
            DataHubFiles.Config(
                AttachmentsUtility::getAttachmentInternalDirectory,
                CoreContext::getApplicationContext
            ),
            getSubscribers()
        )
    }

    @JvmStatic
    val queueProvider = lazy {
        // Each store calls createRateLimiter itself, so the queue and the processor get separate
        // RateLimiter instances. The queue's StoreLimits gets 100; the processor's gets 1000.
        DataHubQueue(getOrderedExecutor(), StoreLimits(100, createRateLimiter()))
    }

    @JvmStatic
    val processorProvider = lazy {
        DataHubProcessor(getOrderedExecutor(), StoreLimits(1000, createRateLimiter()))
    }

    @JvmStatic
    val controllerProvider = lazy {
        // Reading this value triggers the whole chain: handler, then hub controller, then queue
        // and processor.
        DefaultLifecycleHandler(getOrderedExecutor(), ControllerDelegate(attachmentsProvider.value))
    }

    @JvmStatic
    val attachmentConfig = lazy { LazyUploadConfig { uploadConfig } }

    @JvmStatic
    val uploadConfig = UploadSettings.Companion

    @JvmStatic
    val cv_reporterProvider = lazy { ReportDispatcher(ReportFormatter()) }

    @JvmStatic
    val settingsStoreProvider = lazy {
        AppEventsRepository()
    }

    @JvmStatic
    val repositoryProvider = lazy {
        DefaultScreenNameProvider()
    }

    private val stepsConfiguratorProvider = lazy {
        StepsConfigurator(getOrderedEventQueue(), repositoryProvider.value, ViewBindingUtils(5))
    }

    private val orderedStepsProvider = lazy {
        OrderedStepsProvider(ExecutorsProvider.getInstance().orderedExecutor, getOrderedEventQueue())
    }

    @JvmStatic
    val dataHubProvider = lazy {
        DefaultValidatorSource(ValidatorFactory(8))
    }

    @JvmStatic
    val validatorProvider = lazy {
        // Comes from the same DefaultValidatorSource instance that listProvider aggregates, so
        // both see one source.
        dataHubProvider.value.getValidator()
    }

    @JvmStatic
    val listProvider = lazy {
        ValidatorsAggregator(listOf<ValidatorSource>(dataHubProvider.value))
    }

    @JvmStatic
    val sessionProvider = lazy {
        SessionSyncManager()
    }

    @JvmStatic
    val attachmentsComponentProvider = lazy {
        AttachmentsComponent()
    }

    @JvmStatic
    fun wrapEventHandler(eventHandler: EventHandler): EventSubscriber =
        EventSubscriber(eventHandler)

    /**
     * Returns a new list on each call, but its elements are the same lazily created stores, always
     * in the order queue then processor.
     */
    @JvmStatic
    fun getSubscribers(): List<HubStore> = listOf(
        queueProvider.value,
        processorProvider.value
    )

    @JvmStatic
    val sessionDispatcher: LifecycleHandler
        get() = controllerProvider.value

    // Logs when the preferences could not be obtained and returns null in that case.
    @JvmStatic
    fun getSharedPreferences(context: Context, name: String?): CoreSharedPreferences? {
        // The executor is fetched from ExecutorsProvider on every call. executeAndGet returns the
        // created preferences to this method.
        val preferences = getSharedPrefExecutor2().executeAndGet {
            CoreSharedPreferences.create(context, name)
        }
        if (preferences == null) {
            DiagnosticsLogger.report(0, "Trying to access sharedPref while being NULL", NullSharedPrefException())
        }
        return preferences
    }

    @JvmStatic
    fun createRateLimiter(): RateLimiter {
        // Builds a new limiter on every call; nothing here caches or shares it.
        return RateLimiter(ViewBindingUtils(2))
    }

    @JvmStatic
    fun getOrderedExecutor(): OrderedExecutor = ExecutorsProvider.getInstance().orderedExecutor

    @JvmStatic
    val compositeHandler: StepsHandler
        get() = compositeProvider.value

    /**
     * The first call builds the StepsStateStore through appLaunchProvider. Later calls return that
     * same instance.
     */
    @JvmStatic
    fun getStateStore(): StateStore = appLaunchProvider.value

    /**
     * Returns the StepsProviderProxy from stepsFlagsProvider. The config handler, the composite
     * handler, the steps configurator and the ordered steps provider all receive this one
     * instance.
     */
    @JvmStatic
    fun getOrderedEventQueue(): StepsProvider = stepsFlagsProvider.value

    /**
     * Exposes the same executor that getSharedPreferences uses to create preferences.
     */
    @JvmStatic
    fun getSharedPrefExecutor2(): ReturnableExecutor = ExecutorsProvider.getSharedPrefExecutor()
}
