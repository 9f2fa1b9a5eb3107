/*
 * Exposes the Infosec binding of Hilt's singleton component as an entry point, so code outside
 * Hilt injection can retrieve it.
 */
package com.renretix.infosec.di.hilt

import com.renretix.infosec.utils.Infosec
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface HiltProviderToKoin {
    fun getInfosec(): Infosec
}
