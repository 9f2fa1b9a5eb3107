package com.renretix.cart.service.di.koin

import com.google.gson.internal.e_2
import f92.module
import y30.CartEntryPoint

/**
 * Each factory looks up CartEntryPoint and returns one member from it, on every resolution, not
 * once.
 */
val cartModule = module {
    // Since these are factories, the entry point is fetched again for each injection; any caching
    // depends on CartEntryPoint itself.
    factory {
        (e_2.n(
            CartEntryPoint::class.java,
            com.taltedex.chatsdk.network.websocket.okhttp.e_2.c("\$this\$factory", this, "it", it, this)
        ) as CartEntryPoint).cartRepository()
    }
    // The cast fails at resolution time if the lookup does not return a CartEntryPoint.
    factory {
        (e_2.n(
            CartEntryPoint::class.java,
            com.taltedex.chatsdk.network.websocket.okhttp.e_2.c("\$this\$factory", this, "it", it, this)
        ) as CartEntryPoint).cartService()
    }
    factory {
        (e_2.n(
            CartEntryPoint::class.java,
            com.taltedex.chatsdk.network.websocket.okhttp.e_2.c("\$this\$factory", this, "it", it, this)
        ) as CartEntryPoint).cartStateHolder()
    }
    factory {
        (e_2.n(
            CartEntryPoint::class.java,
            com.taltedex.chatsdk.network.websocket.okhttp.e_2.c("\$this\$factory", this, "it", it, this)
        ) as CartEntryPoint).cartTracker()
    }
    factory {
        (e_2.n(
            CartEntryPoint::class.java,
            com.taltedex.chatsdk.network.websocket.okhttp.e_2.c("\$this\$factory", this, "it", it, this)
        ) as CartEntryPoint).cartNotifier()
    }
    factory {
        (e_2.n(
            CartEntryPoint::class.java,
            com.taltedex.chatsdk.network.websocket.okhttp.e_2.c("\$this\$factory", this, "it", it, this)
        ) as CartEntryPoint).cartManager()
    }
    factory {
        (e_2.n(
            CartEntryPoint::class.java,
            com.taltedex.chatsdk.network.websocket.okhttp.e_2.c("\$this\$factory", this, "it", it, this)
        ) as CartEntryPoint).cartValidator()
    }
    factory {
        (e_2.n(
            CartEntryPoint::class.java,
            com.taltedex.chatsdk.network.websocket.okhttp.e_2.c("\$this\$factory", this, "it", it, this)
        ) as CartEntryPoint).cartCache()
    }
}
/**
 * Kept as its own module so CartDI can register it alongside cartModule.
 */
val dataSources = module {
    factory {
        (e_2.n(
            CartEntryPoint::class.java,
            com.taltedex.chatsdk.network.websocket.okhttp.e_2.c("\$this\$factory", this, "it", it, this)
        ) as CartEntryPoint).cartDataSource()
    }
}
