/*
 * Binds EmailAuthActivity.doLogin to a receiver as a no-argument callback.
 */
package com.renretix.auth

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnLoginErrorDoLogin(receiver: Any?)
    : FunctionReferenceImpl(0, receiver, EmailAuthActivity::class.java, "doLogin", "doLogin()V", 0), () -> Unit {

    /**
     * Throws when the receiver is null or not an EmailAuthActivity.
     */
    override fun invoke() = (this.receiver as EmailAuthActivity).doLogin()
}
