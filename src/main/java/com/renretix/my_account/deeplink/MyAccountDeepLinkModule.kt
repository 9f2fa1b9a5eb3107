/*
 * Declares an empty internal class with no members or behaviour.
 */
package com.renretix.my_account.deeplink

internal class MyAccountDeepLinkModule
