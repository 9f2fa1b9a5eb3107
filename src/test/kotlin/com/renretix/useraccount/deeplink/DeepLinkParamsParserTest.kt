package com.renretix.useraccount.deeplink

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The sign-in link's origin as UserAccountDeepLinkHandler reads it: the value of the parameter named origin, in the
 * query or in the link's path form, whatever tracking parameter follows it.
 */
class DeepLinkParamsParserTest {

    private val parser = DeepLinkParamsParser()

    @Test
    fun `the origin is read by its parameter's name when a tracking parameter after it mentions origin`() {
        assertEquals("checkout", parser.getParam("renretix://user-account/integrated-register-login?origin=checkout&utm_source=origin_banner", "origin"))
        assertEquals("checkout", parser.getParam("renretix://user-account/integrated-register-login/origin=checkout", "origin"))
    }
}
