package com.renretix

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Creates the content providers the manifest declares, as the system does when the app's process starts (highest
 * initOrder first): Robolectric creates the application but none of them, so without this nothing the providers
 * start runs (the Facebook SDK's FacebookInitProvider, which initializes the SDK from the manifest's meta-data).
 * For the tests on the app's own application and the start.
 */
object ManifestProviders {

    fun install() {
        val app = RuntimeEnvironment.getApplication()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<out ContentProvider>).create(it)
        }
    }
}
