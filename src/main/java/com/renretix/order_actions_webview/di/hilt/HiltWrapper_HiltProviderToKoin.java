package com.renretix.order_actions_webview.di.hilt;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * @see HiltProviderToKoin This class wraps {@link HiltProviderToKoin}.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = HiltProviderToKoin.class
)
public interface HiltWrapper_HiltProviderToKoin extends HiltProviderToKoin {
}
