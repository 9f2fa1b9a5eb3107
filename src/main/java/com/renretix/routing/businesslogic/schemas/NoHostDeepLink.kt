/*
 * Joins each path in value directly to the bare appone:, apptwo: and appthree: schemes, with no
 * host.
 */
package com.renretix.routing.businesslogic.schemas

import com.airbnb.deeplinkdispatch.DeepLinkSpec

@Retention(AnnotationRetention.RUNTIME)
@DeepLinkSpec(prefix = ["appone:", "apptwo:", "appthree:"])
annotation class NoHostDeepLink(val value: Array<String>)
