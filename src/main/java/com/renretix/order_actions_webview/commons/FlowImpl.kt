/*
 * Empty class declaration with no members, constructor parameters or behavior.
 */
package com.renretix.order_actions_webview.commons

class FlowImpl
