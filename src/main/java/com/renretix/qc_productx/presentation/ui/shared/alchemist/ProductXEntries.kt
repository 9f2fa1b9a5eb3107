/*
 * Maps each component type string to its content class and rendering view through AlchemistEntry,
 * and derives a content mapper from the content class; the selectable stepper is its only entry.
 */
package com.renretix.qc_productx.presentation.ui.shared.alchemist

import mappers.ClassContentMapper
import mappers.ContentMapper
import components.ComponentUI
import com.renretix.qc_productx.presentation.productDetail.ui.components.selectable_stepper.SelectableStepperContent
import com.renretix.qc_productx.presentation.productDetail.ui.components.selectable_stepper.SelectableStepperView
import entries.AlchemistEntry
import contents.ContentComponent
import kotlin.reflect.KClass

public enum class ProductXEntries(
    override val type: String,
    override val contentClazz: KClass<out ContentComponent>,
    override val componentUI: ComponentUI<*>
) : AlchemistEntry {
    /**
     * An enum constant is created once, so this one SelectableStepperView instance is shared by
     * every use of the entry.
     */
    SELECTABLE_STEPPER(
        type = "selectable_stepper",
        contentClazz = SelectableStepperContent::class,
        componentUI = SelectableStepperView(),
    );

    /**
     * This getter has no backing field, so each read builds a new ClassContentMapper from
     * contentClazz.
     */
    public override val contentMapper: ContentMapper
        get () = ClassContentMapper(contentClazz = contentClazz)
}
