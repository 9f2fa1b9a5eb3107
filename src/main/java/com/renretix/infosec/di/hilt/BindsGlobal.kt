/*
 * Hilt module for the singleton component that binds ZipUtils, FileUtils and Infosec to
 * ZipUtilsImpl, FileUtilsImpl and InfosecImpl. Any injection of one of these interfaces gets the
 * matching implementation. Each Impl class must itself be constructible by Hilt.
 */
package com.renretix.infosec.di.hilt

import com.renretix.infosec.utils.FileUtils
import com.renretix.infosec.utils.FileUtilsImpl
import com.renretix.infosec.utils.Infosec
import com.renretix.infosec.utils.InfosecImpl
import com.renretix.infosec.utils.ZipUtils
import com.renretix.infosec.utils.ZipUtilsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsGlobal {

    @Binds
    abstract fun providesZipUtils(
        zipUtils: ZipUtilsImpl
    ): ZipUtils

    @Binds
    abstract fun providesFileUtils(
        fileUtils: FileUtilsImpl
    ): FileUtils

    @Binds
    abstract fun providesInfosec(
        infosec: InfosecImpl
    ): Infosec
}
