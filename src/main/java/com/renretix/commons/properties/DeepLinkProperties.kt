/*
 * Exposes a deep link file whose getter declares IOException for Java callers.
 */
package com.renretix.commons.properties

import com.renretix.commons.datatransmission.DeepLinkFile
import java.io.IOException

interface DeepLinkProperties {
    @get:Throws(IOException::class)
    val deepLinkFile: DeepLinkFile
}
