package com.renretix.location_core

import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import java.lang.reflect.Proxy

/**
 * CountryRepositoryImpl's report handler and feature flags for tests that don't look at them: they
 * take the code a saved country hands them and answer nothing.
 */
object SilentCountryReports {
    val reportHandler: ReportHandlerInterface = silent()
    val flags: FwfManagerInterface = silent()

    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
