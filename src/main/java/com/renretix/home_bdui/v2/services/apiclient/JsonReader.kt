/*
 * Reads a file from the app's assets into one string on the IO dispatcher, so callers can suspend
 * from the main thread.
 */
package com.renretix.home_bdui.v2.services.apiclient

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JsonReader(
    private val context: Context
) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun readJsonFile(fileName: String): String {
        return withContext(dispatcher){
            // use closes the reader even when reading throws; a missing asset makes open throw an
            // IOException.
            context.assets.open(fileName).bufferedReader().use {
                it.readText()
            }
        }
    }
}
