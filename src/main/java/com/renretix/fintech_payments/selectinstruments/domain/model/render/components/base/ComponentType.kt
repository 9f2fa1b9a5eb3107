/*
 * Holds the string tags for each kind of render component, and Card and OfflineInstrument pass one
 * to BaseComponent.
 */
package com.renretix.fintech_payments.selectinstruments.domain.model.render.components.base

/**
 * With SOURCE retention the annotation is dropped at compile time and can't be seen through
 * reflection at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
internal annotation class ComponentType {

    companion object {
        const val ONLINE_INSTRUMENT = "ONLINE_INSTRUMENT"
        const val OFFLINE_INSTRUMENT = "OFFLINE_INSTRUMENT"
        const val CARD = "CARD"
        const val SECTION = "SECTION"
        const val PARTIAL_WALLET = "PARTIAL_WALLET"
        const val BUTTON = "BUTTON"
        const val BANNER = "BANNER"
    }
}
