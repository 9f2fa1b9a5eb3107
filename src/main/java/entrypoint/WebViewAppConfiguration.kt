package entrypoint

import android.content.Context
import android.content.pm.ApplicationInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The app's own build settings, as the web views need them. */
class WebViewAppConfiguration @Inject constructor(@ApplicationContext private val context: Context) {

    fun isDebuggable(): Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
