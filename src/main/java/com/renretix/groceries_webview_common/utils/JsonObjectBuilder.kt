/*
 * A DSL builder for org.json objects. Each json call pushes a new JSONObject, runs the block, in
 * which "key" to value writes into the top object, then pops that object and returns it.
 */
package com.renretix.groceries_webview_common.utils

import org.json.JSONObject

class JsonObjectBuilder {
    /**
     * The stack lets json calls nest: inner pairs go to the inner object and outer pairs resume
     * after the pop.
     */
    private val deque = ArrayDeque<JSONObject>()

    /**
     * Outside any json call the deque is empty, so the pair is dropped.
     */
    infix fun <T> String.to(value: T?) {
        deque.lastOrNull()?.put(this, value)
    }

    fun json(build: JsonObjectBuilder.() -> Unit): JSONObject {
        deque.addLast(JSONObject())

        build()

        return deque.removeLast()
    }
}
