/*
 * Turns a configured LoginButton into a view. Google and Facebook get dedicated classes, while
 * every other type is routed first by style and then by where it appears, with its text taken from
 * the injected LoginButtonLabelProvider. Each branch passes the configured order and type through
 * unchanged, so the result can be sorted and its clicks report the original type.
 */
package com.renretix.useraccount.v2.delivery.login.buttons

import android.content.Context
import com.renretix.useraccount.v2.domain.model.configurable.LoginButton

class UiLoginButtonFactory(
    private val labelProvider: LoginButtonLabelProvider
) {

    /**
     * Place defaults to FEATURED. For example, a PHONE button with SECONDARY style and no place
     * argument becomes a SecondaryFeaturedLoginButton.
     */
    fun from(loginButton: LoginButton, context: Context, place: Place = Place.FEATURED): UiLoginButton {
        return when(loginButton.type) {
            // Google and Facebook ignore style and place and never ask the label provider for a
            // label.
            LoginButton.Type.GOOGLE -> GoogleLoginButton.newInstance(context, loginButton.order)
            LoginButton.Type.FACEBOOK -> FacebookLoginButton.newInstance(context, loginButton.order)
            else -> createOtherLoginButton(loginButton, context, place)
        }
    }

    private fun createOtherLoginButton(loginButton: LoginButton, context: Context, place: Place): UiLoginButton {
        // This when has no else branch, so a new LoginButton.Style value will not compile until it
        // is handled here.
        return when (loginButton.style) {
            LoginButton.Style.PRIMARY -> createPrimaryButton(context, loginButton, place)
            LoginButton.Style.SECONDARY -> createSecondaryButton(context, loginButton, place)
        }
    }

    private fun createPrimaryButton(context: Context, loginButton: LoginButton, place: Place): UiLoginButton {
        // The label is resolved before the place split because both branches show the same text.
        val label = labelProvider.getLabel(loginButton.type)
        return when (place) {
            Place.FEATURED -> createPrimaryFeaturedButton(context, loginButton, label)
            Place.OTHERS -> createPrimaryOtherButton(context, loginButton, label)
        }
    }

    private fun createPrimaryFeaturedButton(context: Context, loginButton: LoginButton, label: String): PrimaryFeaturedLoginButton {
        return PrimaryFeaturedLoginButton.newInstance(context, loginButton.order, label, loginButton.type)
    }

    private fun createPrimaryOtherButton(context: Context, loginButton: LoginButton, label: String): PrimaryLoginButton {
        return PrimaryLoginButton.newInstance(context, loginButton.order, label, loginButton.type)
    }

    private fun createSecondaryButton(context: Context, loginButton: LoginButton, place: Place): UiLoginButton {
        val label = labelProvider.getLabel(loginButton.type)
        return when (place) {
            Place.FEATURED -> createSecondaryFeaturedButton(context, loginButton, label)
            Place.OTHERS -> createSecondaryOtherButton(context, loginButton, label)
        }
    }

    private fun createSecondaryFeaturedButton(context: Context, loginButton: LoginButton, label: String): SecondaryFeaturedLoginButton {
        return SecondaryFeaturedLoginButton.newInstance(context, loginButton.order, label, loginButton.type)
    }

    private fun createSecondaryOtherButton(context: Context, loginButton: LoginButton, label: String): SecondaryLoginButton {
        return SecondaryLoginButton.newInstance(context, loginButton.order, label, loginButton.type)
    }

    /**
     * FEATURED selects the featured layouts for either style, and OTHERS selects the plain ones.
     */
    enum class Place {
        FEATURED,
        OTHERS
    }
}
