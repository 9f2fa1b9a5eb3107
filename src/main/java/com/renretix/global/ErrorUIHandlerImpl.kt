package com.renretix.global

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.renretix.R
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.servicecore.internal.core.errors.ErrorUIHandler
import javax.inject.Inject

/**
 * The UI side of the service errors (bound as ErrorUIHandler by di/hilt's BindsModule): each one
 * is told to the user in a toast, on the main thread, with the app context that Koin holds.
 */
class ErrorUIHandlerImpl @Inject constructor() : ErrorUIHandler {

    private val context: Context
        get() = PeyaGlobalContext.get().koin.get()

    override fun showError(message: String) = show { message }

    override fun showError(@StringRes message: Int) = show { it.getString(message) }

    override fun show500Error() = showError(R.string.service_error_server)

    override fun unavailableErrorNavigation() = showError(R.string.service_error_unavailable)

    private fun show(text: (Context) -> String) {
        val context = context
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, text(context), Toast.LENGTH_LONG).show() }
    }
}
