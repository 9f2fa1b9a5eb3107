package com.renretix.testing

import android.os.Looper
import com.google.gson.GsonBuilder
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.core.errors.ErrorUIHandler
import com.renretix.servicecore.internal.implementations.ApiClientImpl_Factory
import com.renretix.servicecore.internal.implementations.ErrorHandlerImpl_Factory
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.Generator_Factory
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An implementation of the interface [T] whose every call answers what [answer] gives for the method's name. */
inline fun <reified T> fake(crossinline answer: (String) -> Any?): T = fakeWithArgs { name, _ -> answer(name) }

/** [fake] whose [answer] gets the call's arguments too. */
inline fun <reified T> fakeWithArgs(crossinline answer: (String, Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: emptyArray()) } as T

/**
 * The app's ApiClient as servicecore's factories build it (plain OkHttp clients, an http cache of its own), every base
 * on [server]; [versioned]: a base asked by its version under that version's folder ("v2/").
 */
fun apiClientOn(server: MockWebServer, versioned: Boolean = false): ApiClient {
    val okHttp = object : OkHttpBuilder {
        override fun getBaseBuilder() = OkHttpClient.Builder()
        override fun getFullBuilder() = OkHttpClient.Builder()
    }
    val urls = urlsOn(server, "/", versioned)
    return ApiClientImpl_Factory.newInstance(
        Generator_Factory.newInstance(
            GsonBuilder(), okHttp, RetrofitBuilderImpl_Factory.newInstance(okHttp, GsonBuilder()),
            CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils()),
            NetworkUtils(RuntimeEnvironment.getApplication()),
            UrlProvider_Factory.newInstance(urls),
        )
    )
}

/** servicecore's base URLs, each on [server]'s [path]; [versioned]: a base asked by its version under that version's folder ("v2/"). */
private fun urlsOn(server: MockWebServer, path: String, versioned: Boolean): UrlBuilder =
    Proxy.newProxyInstance(UrlBuilder::class.java.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, args ->
        server.url(path).toString() + (args?.firstOrNull()?.takeIf { versioned }?.let { "v$it/" } ?: "")
    } as UrlBuilder

/**
 * The services' Retrofit generator as servicecore builds it (plain OkHttp clients, an http cache of its own), every base
 * on [server]'s [path]; [versioned] as for [apiClientOn].
 */
fun retrofitGeneratorOn(server: MockWebServer, path: String = "/", versioned: Boolean = false): RetrofitGenerator {
    val okHttp = object : OkHttpBuilder {
        override fun getBaseBuilder() = OkHttpClient.Builder()
        override fun getFullBuilder() = OkHttpClient.Builder()
    }
    return RetrofitGenerator(
        GsonBuilder(), OkHttpClient.Builder(), RetrofitBuilderImpl_Factory.newInstance(okHttp, GsonBuilder()),
        CustomCache(Files.createTempDirectory("http-cache").toFile(), FileUtils()),
        NetworkUtils(RuntimeEnvironment.getApplication()),
        UrlProvider_Factory.newInstance(urlsOn(server, path, versioned)),
    )
}

/** The older repositories' error handler, its screen's answers left out. */
fun silentErrors(): ErrorHandler = ErrorHandlerImpl_Factory.newInstance(fake<ErrorUIHandler> { null })

/**
 * Runs the main thread until [done] gives something, up to [seconds]: each round moves its clock on by [frame]
 * milliseconds (screens that animate or wait for time to pass). On failure it says what [seen] gives.
 */
fun <T : Any> idleUntil(what: String, frame: Long = 0, seconds: Int = 30, seen: () -> Any? = { null }, done: () -> T?): T {
    val until = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(frame))
        done()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("$what came to nothing" + (seen()?.let { "; the screen shows $it" } ?: ""))
}

/** Runs the main thread until [done] holds, up to [seconds] ([idleUntil] of a condition). */
fun settleUntil(what: String, seconds: Int = 10, done: () -> Boolean) {
    idleUntil(what, seconds = seconds) { done().takeIf { it } }
}
