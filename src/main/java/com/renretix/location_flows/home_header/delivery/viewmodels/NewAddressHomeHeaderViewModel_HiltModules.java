package com.renretix.location_flows.home_header.delivery.viewmodels;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt's modules for NewAddressHomeHeaderViewModel: the binding of the view model into the view model component's map and
 * its key in the activity's set of Hilt view models.
 */
@OriginatingElement(
    topLevelClass = NewAddressHomeHeaderViewModel.class
)
public final class NewAddressHomeHeaderViewModel_HiltModules {
  private NewAddressHomeHeaderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewAddressHomeHeaderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewAddressHomeHeaderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewAddressHomeHeaderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
