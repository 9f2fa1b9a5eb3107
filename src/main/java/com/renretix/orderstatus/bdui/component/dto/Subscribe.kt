package com.renretix.orderstatus.bdui.component.dto

/**
 * An event a component subscribes to (an entry of its events' "subscribe" list); the app reads no
 * field of it.
 */
class Subscribe
