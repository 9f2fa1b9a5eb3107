/*
 * Resumes PlatformAppUpdate.update after a suspension: invokeSuspend stores the resume result,
 * marks the label and calls update again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.peya_in_app_update.businesslogic

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that keeps the suspended state of PlatformAppUpdate.update
internal class PlatformAppUpdateUpdate1(
    private val platformAppUpdate: PlatformAppUpdate,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null

    var label: Int = 0

    var spilledLocal0: Any? = null

    var spilledLocal1: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits that hold the
        // resume point; for example, label 1 becomes 0x80000001.
        label = label or Integer.MIN_VALUE
        return platformAppUpdate.update(null, this)
    }
}
