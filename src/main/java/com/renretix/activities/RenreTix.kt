package com.renretix.activities

import android.content.Context
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.multiTask
import com.renretix.di.dagger.PeYaDaggerWrapper
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.di.koin.PeyaDI
import com.renretix.handlers.AdjustInitialization
import com.renretix.infosec.utils.Infosec
import com.renretix.main.activities.app_initialization.InAppUpdateFlag
import com.renretix.servicecore.internal.utils.DebugManager
import com.renretix.utils.lifecycle.PeyaLifecycleObservers
import dagger.Lazy
import javax.inject.Inject

/**
 * The application. Hilt_RenreTix builds the app's singleton component and injects the four lazy
 * fields before this onCreate body runs; the body starts PeyaDI's base Koin modules (the feature
 * modules follow once, through the splash's FeatureDependenciesInit), the debug services, the
 * activity lifecycle observers, the security checks and, off the main thread, Adjust and the in-app update flag.
 */
class RenreTix : Hilt_RenreTix() {

    @Inject
    lateinit var adjustInitialization: Lazy<AdjustInitialization>

    @Inject
    lateinit var peyaLifecycleObservers: Lazy<PeyaLifecycleObservers>

    @Inject
    lateinit var debugManager: Lazy<DebugManager>

    @Inject
    lateinit var infosec: Lazy<Infosec>

    /** The older Dagger components (UiComponent) that legacy screens inject from. */
    lateinit var daggerWrapper: PeYaDaggerWrapper
        private set

    override fun onCreate() {
        appContext = this
        super.onCreate()
        daggerWrapper = PeyaDI.initBase(this)
        debugManager.get().initServices(this)
        registerActivityLifecycleCallbacks(peyaLifecycleObservers.get())
        infosec.get().initialize()
        multiTask(DispatcherType.IO) {
            task { adjustInitialization.get().init(this@RenreTix) }
            task { InAppUpdateFlag(PeyaKoinJavaComponent.get(FwfExecutor::class.java)).updateFlag() }
        }
    }

    companion object {
        private lateinit var appContext: Context

        /** Whether one of the app's screens is in the foreground (BaseActivity sets it on resume and pause). */
        @Volatile
        var uiInForeground: Boolean = false

        /** The application, set when it is created. */
        fun getAppContext(): Context = appContext
    }
}
