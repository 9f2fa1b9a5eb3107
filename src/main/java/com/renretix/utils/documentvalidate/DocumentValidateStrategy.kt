package com.renretix.utils.documentvalidate

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.model.utils.BOLIVIA_CODE
import org.koin.core.component.inject

import kotlin.LazyThreadSafetyMode

class DocumentValidateStrategy : PeyaKoinComponent {
    /**
     * Each validator is resolved lazily on first use, with no synchronization, so this instance
     * should not be shared across threads.
     */
    private val documentValidateEcuador by inject<DocumentValidateEcuador>(mode = LazyThreadSafetyMode.NONE)
    private val documentValidateColombia by inject<DocumentValidateColombia>(mode = LazyThreadSafetyMode.NONE)
    private val documentValidateRepublicaDominicana by inject<DocumentValidateRepublicaDominicana>(mode = LazyThreadSafetyMode.NONE)
    private val documentValidateBolivia by inject<DocumentValidateBolivia>(mode = LazyThreadSafetyMode.NONE)
    private val documentValidateDefault by inject<DocumentValidateDefault>(mode = LazyThreadSafetyMode.NONE)
    fun getStrategy(countryCode: String): DocumentValidateStrategyInterface {
        // The code is lowercased before matching, so "EC" and "ec" pick the same validator;
        // BOLIVIA_CODE must itself be lowercase or Bolivia falls through to the default.
        return when(countryCode.lowercase()) {
            "ec" -> documentValidateEcuador
            "co" -> documentValidateColombia
            BOLIVIA_CODE -> documentValidateBolivia
            "do" -> documentValidateRepublicaDominicana
            else -> documentValidateDefault
        }
    }
}
