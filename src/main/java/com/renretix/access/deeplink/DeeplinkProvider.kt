/*
 * Maps a deep-link URI string to a handler by asking each module parser in turn and returning the
 * handler for the first match, or an invalid-link handler when nothing matches.
 */
package com.renretix.access.deeplink

import com.airbnb.deeplinkdispatch.Parser
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.routing.businesslogic.handlers.InvalidDeepLinkHandler
import com.renretix.deeplinks.AppDeepLinkModuleLoader
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.vouchers.delivery.deeplinks.VoucherDetailsDeepLinkModuleLoader
import com.renretix.wallet.delivery.deeplinks.WalletDeepLinkModuleLoader
import com.renretix.wallet_npo.deeplinks.WalletNpoDeepLinkModuleLoader

class DeeplinkProvider {

    /**
     * The order of this list is the matching priority: when two loaders accept the same URI, the
     * earlier one wins.
     */
    private val moduleLoaders: List<Parser> = listOf(
        AppDeepLinkModuleLoader(),
        WalletDeepLinkModuleLoader(),
        VoucherDetailsDeepLinkModuleLoader(),
        WalletNpoDeepLinkModuleLoader()
    )

    fun getDeeplinkHandler(uri: String): BaseDeeplinkHandler {
        moduleLoaders.forEach {
            it.parseUri(uri)?.let { entry ->
                // The matched entry's class is resolved as a handler from the DI container
                return PeyaKoinJavaComponent.get(entry.activityClass) as BaseDeeplinkHandler
            }
        }
        return InvalidDeepLinkHandler()
    }
}
