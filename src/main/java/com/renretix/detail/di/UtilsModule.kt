/*
 * Adds four helper bindings to a Koin module when invoked with it: three factories, which build a
 * new instance on every request, and one single, whose instance is shared for the module's
 * lifetime.
 */
package com.renretix.detail.di

import com.renretix.commons.flows.ncr.TagsHelper
import com.renretix.detail.businesslogic.utils.FlavorResourcesManager
import com.renretix.detail.businesslogic.utils.HeaderUtils
import com.renretix.detail.views.component.shopstatus.ShopStatusHelper
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object UtilsModule: (Module) -> Unit {
    override fun invoke(module: Module) {
        // The lambda's receiver is the resolving scope and it is the definition parameters, both
        // forwarded to the builder; HeaderViewModelDefinition requests this binding with the same
        // qualifier.
        module.factory<HeaderUtils>(qualifier = named("HeaderViewModel")) { HeaderUtilsFactory(this, it) }
        module.factory<FlavorResourcesManager> { FlavorResourcesManagerFactory(this, it) }
        module.factory<ShopStatusHelper> { ShopStatusHelperFactory(this, it) }
        // Registered as single, so every lookup of TagsHelper returns the first instance built,
        // unlike the three factory bindings above.
        module.single<TagsHelper> { TagsHelperFactory(this, it) }
    }
}
