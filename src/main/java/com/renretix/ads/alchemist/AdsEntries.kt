/*
 * Registers the ad component with the content engine. Its single entry pairs the "ad_tech" type
 * key with its content class and the renderer that draws it.
 */
package com.renretix.ads.alchemist

import components.ComponentContent
import com.renretix.ads.alchemist.component.AdImageContent
import com.renretix.ads.alchemist.component.AdView
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import kotlin.reflect.KClass
import mappers.ContentMapper
import mappers.ContentMapperImpl
import entries.ContentEntry

enum class AdsEntries(
    override val type: String,
    override val contentClazz: KClass<out ComponentContent>,
    override val componentUI: ComponentRenderer<*>
) : ContentEntry {

    AD(
        type = "ad_tech",
        contentClazz = AdImageContent::class,
        componentUI = AdView()
    );

    /**
     * Builds a new mapper on every read, bound to the entry's content class.
     */
    override val contentMapper: ContentMapper
        get() = ContentMapperImpl(contentClazz)
}
