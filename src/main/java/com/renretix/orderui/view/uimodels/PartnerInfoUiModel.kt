/*
 * Builds a partner's full logo URL, taking the URL provider from Koin only on first use.
 */
package com.renretix.orderui.view.uimodels

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.orderui.businesslogic.entities.Partner
import com.renretix.servicecore.internal.providers.ImageUrlProvider

class PartnerInfoUiModel(private val partner: Partner): PeyaKoinComponent {
    private val imageUrlProvider: ImageUrlProvider by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ImageUrlProvider>()
    }

    fun getLogoImageUrl(): String{
        // A null logo returns an empty string without touching the provider; otherwise the base
        // URL and logo are joined with no separator added.
        return if(partner.logo == null){
            String.empty()
        } else{
            imageUrlProvider.getS3BaseUrlImage() + partner.logo
        }
    }
}
