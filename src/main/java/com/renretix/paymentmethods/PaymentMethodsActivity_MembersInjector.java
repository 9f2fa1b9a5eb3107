/*
 * Sets PaymentMethodsActivity's paymentMethodListAdapter field: injectMembers takes an adapter
 * from the provider and passes it to the static setter, which other generated code can also call
 * directly.
 */
package com.renretix.paymentmethods;

import com.renretix.paymentmethods.paymentmethodlist.PaymentMethodListAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentMethodsActivity_MembersInjector implements MembersInjector<PaymentMethodsActivity> {
  private final Provider<PaymentMethodListAdapter> paymentMethodListAdapterProvider;

  public PaymentMethodsActivity_MembersInjector(
      Provider<PaymentMethodListAdapter> paymentMethodListAdapterProvider) {
    this.paymentMethodListAdapterProvider = paymentMethodListAdapterProvider;
  }

  public static MembersInjector<PaymentMethodsActivity> create(
      Provider<PaymentMethodListAdapter> paymentMethodListAdapterProvider) {
    return new PaymentMethodsActivity_MembersInjector(paymentMethodListAdapterProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsActivity instance) {
    // Whatever the provider returns is stored as is; loadPayments later initializes this adapter
    // and attaches it to the list.
    injectPaymentMethodListAdapter(instance, paymentMethodListAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the field must stay non-private; the annotation
   * records the field's full name.
   */
  @InjectedFieldSignature("com.renretix.paymentmethods.PaymentMethodsActivity.paymentMethodListAdapter")
  public static void injectPaymentMethodListAdapter(PaymentMethodsActivity instance,
      PaymentMethodListAdapter paymentMethodListAdapter) {
    instance.paymentMethodListAdapter = paymentMethodListAdapter;
  }
}
