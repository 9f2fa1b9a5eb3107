package com.renretix.base_webview.routing

/**
 * Marks a web view client that routes the links it leaves on its own.
 */
interface RoutingHandler
