package dependencies

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/** The Hilt entry point [entryPoint] of the application that [context] belongs to. */
fun <T : Any> getDependency(entryPoint: Class<T>, context: Context): T =
    EntryPointAccessors.fromApplication(context.applicationContext, entryPoint)
