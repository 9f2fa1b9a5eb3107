/*
 * An empty class with no members or behaviour of its own.
 */
package com.renretix.deeplinks;

public class AppDeepLinkModule {
}
