/*
 * Picks the document validator for a country code. getStrategy lowercases the code, sends "ec",
 * "co", BOLIVIA_CODE and "do" to their own validators, and sends any other code to the default
 * one. Each validator is the instance passed to the constructor, or, when that was null, is
 * fetched from Koin the first time its branch is chosen.
 */
package com.renretix.utils.documentvalidate

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.model.utils.BOLIVIA_CODE
import org.koin.core.component.get

import kotlin.LazyThreadSafetyMode

/**
 * The app module hands in the five validators; built without them (its Koin factory), each is
 * resolved from Koin on first use.
 */
class DocumentValidateStrategy(
    documentValidateBolivia: DocumentValidateBolivia? = null,
    documentValidateEcuador: DocumentValidateEcuador? = null,
    documentValidateColombia: DocumentValidateColombia? = null,
    documentValidateRepublicaDominicana: DocumentValidateRepublicaDominicana? = null,
    documentValidateDefault: DocumentValidateDefault? = null,
) : PeyaKoinComponent {
    /**
     * Each lazy property has the same name as a constructor parameter, and its initializer reads
     * that parameter. A passed instance is therefore used as it is, and Koin is asked only for the
     * nulls. NONE adds no locking on first access.
     */
    private val documentValidateEcuador by lazy(LazyThreadSafetyMode.NONE) { documentValidateEcuador ?: get<DocumentValidateEcuador>() }
    private val documentValidateColombia by lazy(LazyThreadSafetyMode.NONE) { documentValidateColombia ?: get<DocumentValidateColombia>() }
    private val documentValidateRepublicaDominicana by lazy(LazyThreadSafetyMode.NONE) { documentValidateRepublicaDominicana ?: get<DocumentValidateRepublicaDominicana>() }
    private val documentValidateBolivia by lazy(LazyThreadSafetyMode.NONE) { documentValidateBolivia ?: get<DocumentValidateBolivia>() }
    private val documentValidateDefault by lazy(LazyThreadSafetyMode.NONE) { documentValidateDefault ?: get<DocumentValidateDefault>() }
    /**
     * Matching ignores the case of the input, so "EC" and "ec" both pick Ecuador. BOLIVIA_CODE is
     * compared unchanged, so it matches only if its own value is lowercase.
     */
    fun getStrategy(countryCode: String): DocumentValidateStrategyInterface {
        return when(countryCode.lowercase()) {
            "ec" -> documentValidateEcuador
            "co" -> documentValidateColombia
            BOLIVIA_CODE -> documentValidateBolivia
            "do" -> documentValidateRepublicaDominicana
            else -> documentValidateDefault
        }
    }
}
