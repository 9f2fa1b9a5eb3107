/*
 * Builds a greeting from a prefix and the user's name and last name, wraps it in a WelcomeEventV2
 * and posts it as a sticky event, so a subscriber that registers later can still read it. The
 * prefix comes either straight from the caller or from the R.string.greeting resource.
 */
package com.renretix.useraccount.v2.delivery.greeting

import android.content.Context

import com.renretix.useraccount.R
import com.renretix.useraccount.v2.delivery.phoneValidation.StickyPublisher
import com.renretix.useraccount.v2.domain.model.User
import com.renretix.useraccount.v2.infrastructure.model.WelcomeEventV2

class GreetingPublisher(
    private val stickyPublisher: StickyPublisher
) {

    fun publish(user: User, context: Context?) {
        // A null context skips publishing entirely, with no error.
        context?.let {
            val prefix = context.getString(R.string.greeting)
            publishGreeting(prefix, user)
        }
    }

    fun publish(user: User, prefix: String) = publishGreeting(prefix, user)

    private fun publishGreeting(prefix: String, user: User) {
        val event = createEvent(createGreeting(prefix, user))
        stickyPublisher.postSticky(event)
    }

    private fun createEvent(greeting: String) = WelcomeEventV2(greeting)

    /**
     * Prefix "Hi", name "A" and last name "B" give "¡Hi A B!".
     */
    private fun createGreeting(prefix: String, user: User): String = "¡$prefix ${user.name} ${user.lastName}!"
}
