/*
 * Registers deep-link objects in Koin: a fresh helper on each request and one shared handler.
 */
package com.renretix.review.di

import com.renretix.review.deeplinks.ReviewDeepLinkHandler
import com.renretix.review.deeplinks.ReviewDeepLinkHelper
import org.koin.dsl.module

internal val deepLinkModule = module {
    factory{ ReviewDeepLinkHelper() }
    single{ ReviewDeepLinkHandler(get(),get()) }
}
