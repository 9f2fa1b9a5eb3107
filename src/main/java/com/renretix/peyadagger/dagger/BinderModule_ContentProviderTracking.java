/*
 * Declares a Dagger module whose only job is to register a subcomponent that can inject
 * TrackingInitProvider instances, with a builder the Android injection framework can use to create
 * it.
 */
package com.renretix.peyadagger.dagger;

import com.renretix.tracking.provider.TrackingInitProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = BinderModule_ContentProviderTracking.TrackingInitProviderSubcomponent.class)
public abstract class BinderModule_ContentProviderTracking {
    private BinderModule_ContentProviderTracking() {}

    @Subcomponent
    public interface TrackingInitProviderSubcomponent extends AndroidInjector<TrackingInitProvider> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TrackingInitProvider> {}
    }
}
