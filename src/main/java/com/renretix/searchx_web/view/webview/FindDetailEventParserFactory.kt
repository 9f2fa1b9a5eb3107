/*
 * Holds only a lazily created Gson instance and exposes no methods.
 */
package com.renretix.searchx_web.view.webview

import com.google.gson.Gson

class FindDetailEventParserFactory {

    private val gson by lazy {
        Gson()
    }
}
