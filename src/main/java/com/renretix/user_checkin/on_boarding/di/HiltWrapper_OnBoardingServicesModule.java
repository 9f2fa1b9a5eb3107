/*
 * Hilt module with no bindings of its own. It pulls OnBoardingServicesModule into
 * SingletonComponent, which makes the bindings declared there available application-wide.
 */
package com.renretix.user_checkin.on_boarding.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        com.renretix.user_checkin.on_boarding.di.OnBoardingServicesModule.class
    }
)
@OriginatingElement(
        topLevelClass = OnBoardingServicesModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_OnBoardingServicesModule {
}
