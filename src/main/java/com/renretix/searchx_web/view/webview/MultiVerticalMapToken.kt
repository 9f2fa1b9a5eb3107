/*
 * Captures HashMap<String, Any> as a runtime generic type for Gson parsing of events.
 */
package com.renretix.searchx_web.view.webview

import com.google.gson.reflect.TypeToken

class MultiVerticalMapToken : TypeToken<HashMap<String, Any>>()
