/*
 * Declares FlowImpl, an empty class with no body or members.
 */
package com.renretix.food_shoplist_webview.commons

class FlowImpl
