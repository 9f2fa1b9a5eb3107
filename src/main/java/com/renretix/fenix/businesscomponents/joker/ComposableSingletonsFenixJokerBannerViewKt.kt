/*
 * Holds two composable lambdas that render FenixJokerBanner with the same strings and callbacks.
 * They differ only in imageUrl: the first passes a URL and the second passes null. Each lambda
 * reads the context from LocalContext during composition so that its close callback can show a
 * short toast.
 */
package com.renretix.fenix.businesscomponents.joker

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * As an object, it creates each lambda once and reuses that same instance on every access.
 */
internal object ComposableSingletonsFenixJokerBannerViewKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        val localContext = LocalContext.current
        val strings = BannerStrings("Ahorrá hasta \$100!", "Animate a probar nuevos sabores.", "Descubrir Locales")
        FenixJokerBanner(
            onPrimaryButtonClick = { 900 },
            bannerStrings = strings,
            imageUrl = "https://cdn.example/image/store/display-block/desayuno-merienda.png",
            onCloseListener = {
                Toast.makeText(
                    localContext,
                    "Cancel!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }
    /**
     * Passes a null imageUrl, which is the only difference from lambda-1.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        val localContext = LocalContext.current
        val strings = BannerStrings("Ahorrá hasta \$100!", "Animate a probar nuevos sabores.", "Descubrir Locales")
        FenixJokerBanner(
            onPrimaryButtonClick = { 900 },
            bannerStrings = strings,
            imageUrl = null,
            onCloseListener = {
                Toast.makeText(
                    localContext,
                    "Cancel!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }
}
