/*
 * Saves and loads single objects with Java serialization, in private app files named by the
 * caller. A read returns what the last completed write stored under the same name. The Context is
 * held weakly so that this helper does not keep it alive.
 */
package com.renretix.home.utils

import android.content.Context
import android.util.Log
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.ref.WeakReference

class LocalPersistence(context: Context) {

    private val context: WeakReference<Context> = WeakReference(context)
    /**
     * Returns null when nothing is stored yet or when reading fails; failures are printed, not
     * thrown.
     */
    fun <T> readObjectFromFile(filename: String): T? {
        var stream: ObjectInputStream? = null
        var fileInputStream: FileInputStream? = null
        var obj: T? = null
        try {
            fileInputStream = context.get()?.openFileInput(filename)
            stream = ObjectInputStream(fileInputStream)
            // The cast is unchecked, so a stored object of another type fails only where the
            // caller uses it.
            obj = stream.readObject() as T
        } catch (e: FileNotFoundException) {
            // Nothing has been stored under this name yet
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                // Closing the object stream also closes the file under it; the file is closed
                // directly only if the wrapper was never built.
                if (stream != null) stream.close() else fileInputStream?.close()
            } catch (e: IOException) {
                Log.e(LocalPersistence::class.java.simpleName, e.message.orEmpty())
            }
        }

        return obj

    }


    fun <T> writeObjectToFile(`object`: T, filename: String) {
        var stream: ObjectOutputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            // Mode 0 is MODE_PRIVATE, which replaces any earlier file of that name.
            fileOutputStream = context.get()?.openFileOutput(filename, 0)
            stream = ObjectOutputStream(fileOutputStream)
            stream.writeObject(`object`)
            stream.flush()
            // Forces the flushed bytes to disk before the stream is closed.
            fileOutputStream?.fd?.sync()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                if (stream != null) stream.close() else fileOutputStream?.close()
            } catch (e: IOException) {
                Log.e(LocalPersistence::class.java.simpleName, e.message.orEmpty())
            }
        }
    }
}
