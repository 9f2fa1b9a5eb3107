/*
 * Unchecked error with a fixed message, meaning that no cached content was found.
 */
package com.renretix.home_bdui.v2.services.exceptions

internal class NoCachedContentException : RuntimeException("No cached content found")
