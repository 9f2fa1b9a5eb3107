/*
 * Registers a Koin factory, under the qualifier name held in the constant, that flattens every
 * category's item links from the deep link properties into one list of strings.
 */
package com.renretix.commons.di

import com.renretix.commons.properties.DeepLinkProperties
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

const val APPBOY_SUPPORTED_DEEPLINKS = "appboysupportedDeeplinks"

private val providedDependencies = module {
    // As a factory rather than a single, each lookup re-reads the links from DeepLinkProperties.
    factory(named(APPBOY_SUPPORTED_DEEPLINKS)) {
        supportedDeeplinks()
    }
}

/** The links of every category in the app's deep link file. */
private fun Scope.supportedDeeplinks(): List<String> =
    get<DeepLinkProperties>().deepLinkFile.categories.flatMap { category -> category.items.map { it.link } }

fun getProvidedDependencies() = providedDependencies
