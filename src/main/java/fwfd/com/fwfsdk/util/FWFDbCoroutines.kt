package fwfd.com.fwfsdk.util

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DB operations wrapped for exception safety and result delivery.
 * Read operations deliver results via FWFResultCallback on the main thread.
 * Write/delete operations are fire-and-forget but exception-safe.
 */
object FWFDbCoroutines {

    // DB work runs on the IO dispatcher, at most two operations at a time.
    private val appScope = CoroutineScope(
        Dispatchers.IO.limitedParallelism(2) + SupervisorJob()
    )

    @JvmStatic
    fun <T> launchRead(opName: String, callable: Callable<T?>, callback: FWFResultCallback<T>) {
        // Two operations can run at once, so a read launched right after a write may run before
        // that write finishes.
        appScope.launch {
            val result = try {
                callable.call()
            } catch (e: Exception) {
                FWFLogger.logError("$opName: ${e::class.simpleName} - ${e.message ?: "(no message)"}")
                null
            }
            // Main.immediate calls the callback without re-dispatching when already on the main
            // thread.
            withContext(Dispatchers.Main.immediate) {
                // A null result goes to onError whether the callable threw or returned null, so a
                // read that legitimately finds nothing cannot be told apart from a failure.
                if (result != null) callback.onResponse(result)
                else callback.onError("FunWithFlags: DB Error")
            }
        }
    }

    @JvmStatic
    fun launchWrite(opName: String, lowStorage: Callable<Boolean>, callable: Callable<Unit>) {
        appScope.launch {
            try {
                // The low-storage check runs inside the try, so if it throws, the error is logged
                // and the write is skipped.
                if (lowStorage.call() == true) {
                    FWFLogger.logWarning("DB write skipped due to low storage: $opName")
                    return@launch
                }
                callable.call()
            } catch (e: Exception) {
                FWFLogger.logError("$opName: ${e::class.simpleName} - ${e.message ?: "(no message)"}")
            }
        }
    }

    @JvmStatic
    fun launchDelete(opName: String, callable: Callable<Unit>) {
        appScope.launch {
            try {
                callable.call()
            } catch (e: Exception) {
                FWFLogger.logError("$opName: ${e::class.simpleName} - ${e.message ?: "(no message)"}")
            }
        }
    }
}
