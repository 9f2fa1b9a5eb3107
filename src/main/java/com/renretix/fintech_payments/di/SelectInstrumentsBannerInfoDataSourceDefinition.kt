/*
 * Supplies the BannerInfoDataSource type by building the local implementation,
 * BannerInfoLocalDataSource, over Preferences, so consumers depend only on the domain type.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.BannerInfoLocalDataSource
import com.renretix.fintech_payments.selectinstruments.domain.BannerInfoDataSource
import com.renretix.servicecore.internal.localstorage.Preferences
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectInstrumentsBannerInfoDataSourceDefinition: (Scope, DefinitionParameters) -> BannerInfoDataSource{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BannerInfoDataSource {
        // Preferences must be resolvable from this scope; if it is not, Koin's get throws and no
        // data source is created.
        return BannerInfoLocalDataSource(scope.get<Preferences>())
    }
}
