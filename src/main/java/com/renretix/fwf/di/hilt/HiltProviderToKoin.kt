/*
 * Lets code outside Hilt injection fetch the singleton graph's executor and manager through an
 * entry point looked up at runtime.
 */
package com.renretix.fwf.di.hilt

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface HiltProviderToKoin {
    fun getFwfExecutor() : FwfExecutor

    fun getFwfManagerInterface() : FwfManagerInterface
}
