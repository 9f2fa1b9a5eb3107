/*
 * Extension functions that fill a notification builder's small content view from a JSON payload.
 * Each setup function reads the value under a property's key and applies it to that property's
 * view resource as text, as a parsed text color or as a bitmap downloaded from a URL. A value is
 * applied only when it is a non-empty string or a true boolean.
 */
package com.renretix.notifications.extensions

import android.graphics.BitmapFactory
import android.graphics.Color
import com.renretix.notifications.businesslogic.helpers.NotificationBuilder
import com.renretix.notifications.businesslogic.helpers.NotificationSetupProperty
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

fun <T : Any> JSONObject.executeIfValueAvailable(key: String, operation: (value: T) -> Unit) {

    try {
        // JSONObject.get throws JSONException when the key is absent, so a missing key only prints
        // a stack trace and skips the operation.
        val value = this[key]

        // Only non-empty strings and true booleans count as available values
        if (value is String && value.isNotEmpty() || value is Boolean && value) {
            @Suppress("UNCHECKED_CAST")
            operation(value as T)
        }

    } catch (e: JSONException) {
        e.printStackTrace()
    }

}

fun NotificationBuilder.setupColorResource(data: JSONObject, property: NotificationSetupProperty) {
    // Color.parseColor throws IllegalArgumentException on a bad color string, and such a color
    // is skipped here.
    data.executeIfValueAvailable<String>(property.key) { propertyValue ->
        try {
            contentViewSmall.setTextColor(property.resource, Color.parseColor(propertyValue))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}

fun NotificationBuilder.setupImageResource(data: JSONObject, property: NotificationSetupProperty) {
    data.executeIfValueAvailable<String>(property.key) { propertyValue ->
        val urlConnection = URL(propertyValue).openConnection()
        // The download runs on the calling thread, and use closes the stream once decoding
        // finishes.
        val bitmap = urlConnection.inputStream.use { BitmapFactory.decodeStream(it) }

        contentViewSmall.setImageViewBitmap(property.resource, bitmap)
    }
}

fun NotificationBuilder.setupString(data: JSONObject, property: NotificationSetupProperty) {
    data.executeIfValueAvailable<String>(property.key) { propertyValue ->
        contentViewSmall.setTextViewText(property.resource, propertyValue)
    }
}
