/*
 * Stores and loads one Java-serialized object per file in the app's private storage, reaching that
 * storage through a Context held only weakly. Each read or write opens a file stream, wraps it in
 * an object stream, and closes the outer stream in finally. Errors are printed or ignored rather
 * than thrown, so a failed read returns null and a failed write just returns.
 */
package com.renretix.models.location.datasources

import android.content.Context
import java.io.FileNotFoundException
import java.io.IOException
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.ref.WeakReference

class LocalPersistence(context: Context) {

    /**
     * Held weakly so this helper does not keep the context alive; once it is collected, reads
     * return null and writes do nothing.
     */
    private val context: WeakReference<Context> = WeakReference(context)

    @Suppress("UNCHECKED_CAST")
    fun <T> readObjectFromFile(filename: String?): T? {
        var storedObject: T? = null
        var `in`: ObjectInputStream? = null
        var fis: FileInputStream? = null
        try {
            val context = this.context.get() ?: return null
            fis = context.openFileInput(filename)
            `in` = ObjectInputStream(fis)
            // The cast to T is unchecked, so a file holding a different type is not caught here
            // and fails later where the caller uses the result.
            storedObject = `in`.readObject() as T
        } catch (f: FileNotFoundException) {
            // no file, absorb or handle
        } catch (i: IOException) {
            i.printStackTrace()
        } catch (c: ClassNotFoundException) {
            c.printStackTrace()
        } finally {
            try {
                // Closing the object stream also closes the file stream it wraps; the file stream
                // is closed on its own only when the wrapper's constructor failed, for example on
                // an empty file.
                if (`in` != null) `in`.close() else fis?.close()
            } catch (i: IOException) {
                // Swallow close exception
            }
        }
        return storedObject
    }

    fun <T> writeObjectToFile(objectToWrite: T, filename: String?) {
        var out: ObjectOutputStream? = null
        var fos: FileOutputStream? = null
        try {
            val context = this.context.get() ?: return
            // MODE_PRIVATE truncates an existing file, so each write replaces the previous object;
            // a null value is written as a serialized null.
            fos = context.openFileOutput(filename, Context.MODE_PRIVATE)
            out = ObjectOutputStream(fos)
            out.writeObject(objectToWrite)
            out.flush()
            // Forces the written bytes to the device before the stream is closed.
            fos.fd.sync()
        } catch (i: IOException) {
            i.printStackTrace()
        } finally {
            try {
                if (out != null) out.close() else fos?.close()
            } catch (ex: IOException) {
                //ignore close exception
            }
        }
    }

}
