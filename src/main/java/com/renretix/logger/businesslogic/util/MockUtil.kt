/*
 * Builds a T through its no-argument constructor, then writes each map value into the field of the
 * same name declared directly on T, private ones included; a key with no such field, or a value of
 * the wrong type, is printed and skipped.
 */
package com.renretix.logger.businesslogic.util

import java.lang.reflect.Field

class MockUtil {
    companion object {
        @Throws(IllegalAccessException::class, InstantiationException::class)
        inline fun <reified T> getObject(map: Map<String, Any?>): T {
            val obj = T::class.java.newInstance()
            for ((key, value) in map) {
                try {
                    val f: Field = obj!!.javaClass.getDeclaredField(key)
                    f.isAccessible = true
                    f[obj] = value
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return obj
        }
    }
}
