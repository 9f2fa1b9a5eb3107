package com.renretix.qc_modals.domain.mappers

import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.alchemist_resolver_client.api.AlchemistRoot
import com.renretix.qc_modals.domain.models.AlchemistComponent

/**
 * Maps a resolved root to the modal's components (its top components, then its bottom ones), each by the type the
 * screen's dictionary knows; no root, no component.
 */
class ComponentRootMapper(private val dictionary: ComponentComposeDictionary) {
    fun map(root: AlchemistRoot?): AlchemistComponent? = root?.let {
        AlchemistComponent(
            title = it.title,
            components = (it.topComponents.orEmpty() + it.bottomComponents.orEmpty()).map(dictionary::map),
        )
    }
}
