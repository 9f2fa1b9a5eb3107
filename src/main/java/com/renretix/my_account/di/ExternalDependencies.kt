/*
 * Defines Scope extension accessors that each resolve one dependency from the Koin graph by its
 * return type, giving module definitions a named call instead of a bare get().
 */
package com.renretix.my_account.di

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.models.Session
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.servicecore.internal.providers.MWebUrlProvider
import org.koin.core.scope.Scope

object ExternalDependencies {
    /**
     * The return type alone selects the definition; if no matching definition is registered, Koin
     * fails at resolution time rather than returning null.
     */
    fun Scope.getUserDataRepository(): UserDataRepository = get()

    fun Scope.getSession(): Session = get()

    fun Scope.getMWebUrlProvider(): MWebUrlProvider = get()

    fun Scope.getDeepLinkRouter(): DeeplinkRouter = get()

    fun Scope.getFwfExecutor(): FwfExecutor = get()
}
