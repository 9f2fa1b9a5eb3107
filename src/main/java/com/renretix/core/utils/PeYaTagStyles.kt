/*
 * Names the style that getOrDefault returns for null or unknown codes.
 */
package com.renretix.core.utils

val DefaultPeYaTagStyle = PeYaTagStyle.Quiet
