package com.renretix.new_verticals_home.view.component.empty

import koinsupport.KoinHolder
import org.koin.core.Koin

class KoinProvider : KoinHolder {
    /**
     * Resolves the process-wide Koin instance, letting non-Android classes look up dependencies.
     */
    override fun getKoin(): Koin = KoinHolder.get()
}
