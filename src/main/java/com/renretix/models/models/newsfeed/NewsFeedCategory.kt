/*
 * Holds a news feed category's id, name and integer order.
 */
package com.renretix.models.models.newsfeed

data class NewsFeedCategory(var id: String? = null, var name: String? = null, var order: Int = 0)
