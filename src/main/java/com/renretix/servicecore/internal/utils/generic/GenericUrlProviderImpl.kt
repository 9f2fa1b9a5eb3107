package com.renretix.servicecore.internal.utils.generic

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.renretix.servicecore.internal.utils.generic.model.UrlModel
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.gson.StaticGson
import com.renretix.models.location.repositories.LocationDataRepository
import java.io.IOException

/**
 * Concrete implementation of [GenericUrlProvider] that loads URLs from a JSON asset.
 *
 * This class reads a predefined JSON file from the app's assets and parses it into a
 * nested map (`Map<String, Map<String, UrlModel>>`).
 */
internal class GenericUrlProviderImpl(
    private val context: Context,
    private val appProperties: AppProperties,
    private val locationDataRepository: LocationDataRepository,
) : GenericUrlProvider {
    // The entire URL map is loaded into memory on first access.
    private val urls: Map<String, Map<String, UrlModel>>? by lazy { loadUrls() }

    override val generic: String? get() = getUrl("generic")
    override val logistic: String? get() = getUrl("logistic")
    override val chatAlan: String? get() = getUrl("chatAlan")
    override val termsOTF: String? get() = getUrl("termsOTF")
    override val termsStamps: String? get() = getUrl("termsStamps")

    /**
     * The URL of [key] for the current country (or the default country when the current one has
     * none), in the environment of the flavor: staging for demo builds, production otherwise.
     */
    private fun getUrl(key: String): String? {
        val byCountry = urls?.get(key) ?: return null
        val countryCode = locationDataRepository.getCountryCode()?.lowercase()
        val url = byCountry[countryCode] ?: byCountry[DEFAULT_COUNTRY_CODE] ?: return null
        val environment = if (appProperties.isDemoFlavor()) STAGING_ENVIRONMENT else PRODUCTION_ENVIRONMENT
        return url.get(environment)
    }

    /**
     * Loads URL configurations from `generic_url/generic_url.json` in the assets directory.
     * Returns null if the asset cannot be read.
     */
    private fun loadUrls(): Map<String, Map<String, UrlModel>>? {
        // Only IOException is caught here; a malformed JSON body surfaces as a Gson exception to
        // the caller of urls.
        return try {
            // use closes the asset stream even when reading fails.
            val json = context.assets.open(JSON_ASSET).bufferedReader().use { it.readText() }
            // An anonymous TypeToken subclass keeps the nested generic map type, which a plain
            // class literal would erase.
            val type = object : TypeToken<Map<String, Map<String, UrlModel>>>() {}.type
            StaticGson.gson.fromJson(json, type)
        } catch (e: IOException) {
            e.printStackTrace()
            // A null result is cached by the lazy delegate, so a failed read is not retried.
            null
        }
    }

    companion object {
        private const val JSON_ASSET = "generic_url/generic_url.json"
        private const val STAGING_ENVIRONMENT = "staging"
        private const val PRODUCTION_ENVIRONMENT = "production"
        private const val DEFAULT_COUNTRY_CODE = "uy"
    }
}
