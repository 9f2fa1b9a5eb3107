/*
 * Declares an empty internal class with no members or behavior.
 */
package com.renretix.search.deeplink

internal class SearchDeepLinkModule
