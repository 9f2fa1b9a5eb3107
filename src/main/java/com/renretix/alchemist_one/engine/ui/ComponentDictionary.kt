package com.renretix.alchemist_one.engine.ui

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The name the screens inject the component dictionary under: the same [ComponentComposeDictionary]
 * that [getLocalComponentComposeDictionary] carries (screens provide one to the other).
 */
typealias ComponentDictionary = ComponentComposeDictionary

/**
 * The local a screen provides its [ComponentDictionary] to; the same local [UI] reads.
 */
val LocalComponentDictionary: ProvidableCompositionLocal<ComponentComposeDictionary>
    get() = LocalComponentComposeDictionary
