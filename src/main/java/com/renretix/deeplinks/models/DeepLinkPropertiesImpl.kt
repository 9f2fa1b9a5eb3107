/*
 * Each access to deepLinkFile reopens the deeplinks.json asset through the application context and
 * parses it with Gson into a DeepLinkFile, with no caching between calls.
 */
package com.renretix.deeplinks.models

import com.google.gson.Gson
import com.renretix.activities.RenreTix
import com.renretix.commons.datatransmission.DeepLinkFile
import com.renretix.commons.properties.DeepLinkProperties
import java.io.IOException

class DeepLinkPropertiesImpl : DeepLinkProperties {

    /**
     * Declares the IOException from opening or reading the asset so Java callers must handle it.
     */
    @get:Throws(IOException::class)
    override val deepLinkFile: DeepLinkFile
        get() {
            val inputStream = RenreTix.getAppContext().assets.open(FILE)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val json = String(buffer)
            return Gson().fromJson(json, DeepLinkFile::class.java)
        }

    companion object {
        const val FILE = "deeplinks.json"
    }
}
