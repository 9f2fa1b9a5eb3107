/*
 * Declares a class with no members or constructor parameters.
 */
package com.renretix.useraccount.deeplink

class UserAccountDeepLinkModule
