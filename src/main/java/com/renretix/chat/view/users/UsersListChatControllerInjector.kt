/*
 * Wraps a ChatController lookup as a zero-argument function object, so the lookup is deferred
 * until the function is called.
 */
package com.renretix.chat.view.users

import android.content.ComponentCallbacks

import com.renretix.chat.data.manager.ChatController
import com.renretix.di.ext.getKoin

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the ChatController from the Koin root scope when invoked.
class UsersListChatControllerInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): Lambda<ChatController>(0), () -> ChatController
{
    override operator fun invoke(): ChatController
    {
        // Each call asks Koin again with the stored qualifier and parameters; whether the same
        // instance returns depends on how ChatController is registered.
        return callbacks.getKoin().get<ChatController>(qualifier, parameters)
    }
}
