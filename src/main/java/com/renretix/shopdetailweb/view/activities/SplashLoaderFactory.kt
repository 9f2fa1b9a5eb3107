/*
 * Builds a loader splash for the given context and starts its animation before returning it.
 */
package com.renretix.shopdetailweb.view.activities

import android.content.Context
import com.renretix.activities.helpers.helpers.PeyaLoaderSplash

internal object SplashLoaderFactory : (Context) -> PeyaLoaderSplash {
    override fun invoke(context: Context): PeyaLoaderSplash {
        return PeyaLoaderSplash(context, null).apply { animateLoader() }
    }
}
