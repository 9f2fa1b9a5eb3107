package com.renretix.testing

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import backend.BackendData
import backend.BackendServer
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app's own application (Hilt graph) with the feature modules as PeyaDI loads them, the device online, and its
 * calls answered by the backend stand-in ([backend], through the "backend.url" setting) on [data].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
abstract class StandInOnTheApp {

    protected lateinit var backend: BackendServer

    /** The data folder the stand-in answers from. */
    protected open fun data(): File = BackendServer.dataFolder()

    @Before
    fun startTheAppAndTheBackend() {
        backend = BackendServer(BackendData(data()), 0).start()
        startTheApp(backend.url)
    }

    @After
    fun stopTheAppAndTheBackend() {
        stopTheApp()
        backend.stop()
    }
}

/** The app's feature modules as PeyaDI loads them, the device online, and the backend at [url] ("backend.url"). */
fun startTheApp(url: String) {
    wakeComposeDispatchers()
    System.setProperty("backend.url", url)
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    PeyaDI.initFeature(RuntimeEnvironment.getApplication())
}

/**
 * Compose's UI dispatchers (its main one and the main thread's) live on between the tests of a JVM, past Robolectric's
 * reset, which drops the main looper's messages and the choreographer's callbacks: one that had posted its run or asked
 * for a frame as a test ended (a background thread resuming a coroutine on it) would wait for them for ever, and every
 * later Compose screen of the JVM would stay on its first frame. Posts what they wait for again.
 */
fun wakeComposeDispatchers() {
    fun <T> AndroidUiDispatcher.field(name: String): T =
        AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T
    for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
        val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = dispatcher.field<Any>("dispatchCallback")
        if (dispatcher.field("scheduledTrampolineDispatch")) dispatcher.field<Handler>("handler").post(callback as Runnable)
        if (dispatcher.field("scheduledFrameDispatch")) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }
}

/** Stops what [startTheApp] started. */
fun stopTheApp() {
    stopKoin()
    System.clearProperty("backend.url")
}
