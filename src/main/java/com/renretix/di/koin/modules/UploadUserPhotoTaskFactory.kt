/*
 * Supplies Koin with the loyalties UploadUserPhotoTask, resolving ConnectionManagerProvider from
 * the requesting scope.
 */
package com.renretix.di.koin.modules

import com.renretix.loyalties.tasks.UploadUserPhotoTask
import com.renretix.services.core.connection.ConnectionManagerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UploadUserPhotoTaskFactory : (Scope, DefinitionParameters) -> UploadUserPhotoTask {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UploadUserPhotoTask {
        // Parameters are ignored, so the task gets only the provider at construction.
        return UploadUserPhotoTask(scope.get<ConnectionManagerProvider>())
    }
}
