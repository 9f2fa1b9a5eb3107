/*
 * Appends a product-detail deeplink loader to a shared handler list, then starts the dependency
 * container with the vertical search module and the given Application.
 */
package com.renretix.vertical_search.di

import android.app.Application
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import com.renretix.vertical_search.deeplinks.ProductDetailDeeplinkModuleLoader
import com.renretix.di.core.inject
import org.koin.core.qualifier.named

class VerticalSearchDI {
    companion object : PeyaKoinComponent {
        /**
         * Resolved under the "deeplinkHandlers" qualifier; init appends to it, so each init call
         * adds another loader.
         */
        private val deepLinkHandlers: MutableList<Any> by inject(named("deeplinkHandlers"))

        fun init(app: Application) {
            deepLinkHandlers.add(ProductDetailDeeplinkModuleLoader())

            startKoinPeya {
                androidContext(app)
                modules(listOf(verticalSearchModule))
            }
        }
    }
}
