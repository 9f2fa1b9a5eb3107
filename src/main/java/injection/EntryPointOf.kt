package injection

import com.renretix.base_webview.di.BaseWebViewDI
import dependencies.getDependency

/** The Hilt entry point [entryPoint] of the application that [BaseWebViewDI] was started with. */
fun <T : Any> entryPointOf(owner: BaseWebViewDI.Companion, entryPoint: Class<T>): T =
    getDependency(entryPoint, owner.internalApplication)
