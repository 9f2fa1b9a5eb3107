/*
 * Defines the allowed action type strings and an Android StringDef annotation that limits
 * annotated values to these constants during lint checks.
 */
package com.renretix.fintech_payments.selectinstruments.data.datasource.model.actions.base

import androidx.annotation.StringDef

@StringDef(
    ActionDtoType.UNKNOWN,
    ActionDtoType.NAVIGATE,
    ActionDtoType.NAVIGATE_BACK,
    ActionDtoType.WEBVIEW,
    ActionDtoType.TRACKING,
    ActionDtoType.DISMISS_BANNER,
    ActionDtoType.SELECT_INSTRUMENT
)
/**
 * With source retention, the annotation is only available to lint and compile-time checks and is
 * not kept in the compiled class files.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.EXPRESSION, AnnotationTarget.VALUE_PARAMETER)
annotation class ActionDtoType {
    companion object {
        const val UNKNOWN = "UNKNOWN"
        const val NAVIGATE = "NAVIGATE"
        const val NAVIGATE_BACK = "NAVIGATE_BACK"
        const val WEBVIEW = "WEBVIEW"
        const val TRACKING = "TRACKING"
        const val DISMISS_BANNER = "DISMISS_BANNER"
        const val SELECT_INSTRUMENT = "SELECT_INSTRUMENT"
    }
}
