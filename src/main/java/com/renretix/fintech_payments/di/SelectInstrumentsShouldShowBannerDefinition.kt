/*
 * Provides ShouldShowBanner, resolving BannerInfoDataSource by its domain type so it receives
 * whatever that definition binds, here the Preferences-backed local source.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.domain.BannerInfoDataSource
import com.renretix.fintech_payments.selectinstruments.domain.usecase.ShouldShowBanner
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectInstrumentsShouldShowBannerDefinition :
    (Scope, DefinitionParameters) -> ShouldShowBanner {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShouldShowBanner {
        return ShouldShowBanner(scope.get<BannerInfoDataSource>())
    }
}
