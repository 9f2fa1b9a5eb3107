/*
 * Declares an empty class FlowImpl with no members or behaviour.
 */
package com.renretix.groceries_webview_common.commons

class FlowImpl
