/*
 * Dagger members injector for OrderStatusConfirmationFragment. Its only injected field is
 * soundManager. It holds a Provider and, on each injectMembers call, asks it for a SoundManager
 * and writes that into the fragment's package-visible field. The static create and
 * injectSoundManager helpers let generated code build the injector or set the field directly.
 */
package com.renretix.activities.orderstatus.confirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderStatusConfirmationFragment_MembersInjector implements MembersInjector<OrderStatusConfirmationFragment> {
  private final Provider<SoundManager> soundManagerProvider;

  public OrderStatusConfirmationFragment_MembersInjector(Provider<SoundManager> soundManagerProvider) {
    this.soundManagerProvider = soundManagerProvider;
  }

  public static MembersInjector<OrderStatusConfirmationFragment> create(
      Provider<SoundManager> soundManagerProvider) {
    return new OrderStatusConfirmationFragment_MembersInjector(soundManagerProvider);
  }

  @Override
  public void injectMembers(OrderStatusConfirmationFragment instance) {
    // Calls get on every injection, so whether fragments share a SoundManager depends on how the
    // provider is scoped.
    injectSoundManager(instance, soundManagerProvider.get());
  }

  // The annotation names the exact field this helper writes, so the field must stay non-private
  // and keep that name.
  @InjectedFieldSignature("com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationFragment.soundManager")
  public static void injectSoundManager(OrderStatusConfirmationFragment instance,
      SoundManager soundManager) {
    instance.soundManager = soundManager;
  }
}
