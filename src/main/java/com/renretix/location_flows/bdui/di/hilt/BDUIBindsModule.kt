package com.renretix.location_flows.bdui.di.hilt

import com.renretix.location_flows.bdui.delivery.factory.FormFactory
import com.renretix.location_flows.bdui.delivery.factory.FormFactoryImpl
import com.renretix.location_flows.bdui.delivery.helpers.ComponentHelper
import com.renretix.location_flows.bdui.delivery.helpers.ComponentHelperImpl
import com.renretix.location_flows.bdui.domain.usecases.ResolveCountryPrefixUseCase
import com.renretix.location_flows.bdui.domain.usecases.ResolveCountryPrefixUseCaseImpl
import com.renretix.location_flows.bdui.domain.usecases.ResolvePhone
import com.renretix.location_flows.bdui.domain.usecases.ResolvePhoneImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * A Hilt Module that provides the abstracts.
 */
@Module
@InstallIn(SingletonComponent::class)
public abstract class BDUIBindsModule {

    /**
     * The method provides a ComponentHelper by Hilt.
     *
     * @param componentHelper The default implementation.
     * @return [ComponentHelper]
     */
    @Binds
    public abstract fun providesComponentHelper(componentHelper: ComponentHelperImpl): ComponentHelper

    /**
     * The method provides a FormFactory by Hilt.
     *
     * @param formFactory The default implementation.
     * @return [FormFactory]
     */
    @Binds
    public abstract fun providesFormFactory(formFactory: FormFactoryImpl): FormFactory

    /**
     * The method provides a ResolveCountryPrefixUseCase by Hilt.
     *
     * @param resolveCountryPrefixUseCase The default implementation.
     * @return [ResolveCountryPrefixUseCase]
     */
    @Binds
    public abstract fun providesResolveCountryPrefixUseCase(resolveCountryPrefixUseCase: ResolveCountryPrefixUseCaseImpl): ResolveCountryPrefixUseCase

    /**
     * The method provides a ResolvePhone by Hilt.
     *
     * @param resolvePhone The default implementation.
     * @return [ResolvePhone]
     */
    @Binds
    public abstract fun providesResolvePhone(resolvePhone: ResolvePhoneImpl): ResolvePhone
}
