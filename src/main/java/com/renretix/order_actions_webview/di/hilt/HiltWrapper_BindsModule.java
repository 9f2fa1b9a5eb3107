package com.renretix.order_actions_webview.di.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * @see BindsModule This class wraps {@link BindsModule}.
 */
@dagger.Module(
    includes = BindsModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BindsModule.class
)
public final class HiltWrapper_BindsModule {
}
