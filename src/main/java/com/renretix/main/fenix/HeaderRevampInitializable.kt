/*
 * Adds a FavoritesHeader to the shared header provider when the module initializer runs this
 * class, reporting priority 0 to that initializer.
 */
package com.renretix.main.fenix

import android.app.Application
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable
import favoriteheader.FavoritesHeader
import headerproviders.HeaderProvider
import providers.ProviderHolder

class HeaderRevampInitializable(
    private val customHeaderProviders: ProviderHolder<HeaderProvider>
) : BaseInitializable {

    override fun priority(): Int = 0

    override fun initialize(application: Application) {
        customHeaderProviders.get().headers.add(FavoritesHeader())
    }
}
