/*
 * Names the component types as string constants in the companion of an annotation, so other code
 * can refer to each type by one shared constant.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.components.base

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention drops the annotation itself at compile time, but the constants stay usable from
 * code.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ComponentTypeDto {
    companion object {
        const val ONLINE_INSTRUMENT = "ONLINE_INSTRUMENT"
        const val OFFLINE_INSTRUMENT = "OFFLINE_INSTRUMENT"
        const val CARD = "CARD"
        const val PARTIAL_WALLET = "PARTIAL_WALLET"
        const val SECTION = "SECTION"
        const val BANNER = "BANNER"
        const val BUTTON = "BUTTON"
        const val UNKNOWN = "UNKNOWN"
    }
}
