/*
 * Sealed base of PasswordMethod and SocialMethods, so when expressions are checked for
 * exhaustiveness.
 */
package com.renretix.useraccount.v2.domain.model

sealed class LoginMethods
