/*
 * Fills the two @Inject adapter fields of OrderStatusReceiptFragment. The instance form takes one
 * value from each provider per injectMembers call, while the static methods assign an adapter they
 * are given. It can write those fields because they are package-visible and this class shares the
 * fragment's package.
 */
package com.renretix.activities.orderstatus.receipt;

import com.renretix.listadapters.orderstatus.receipt.ReceiptItemsAdapter;
import com.renretix.listadapters.orderstatus.receipt.ReceiptTicketAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderStatusReceiptFragment_MembersInjector implements MembersInjector<OrderStatusReceiptFragment> {
  // Queried once per injectMembers call, so whether fragments share an adapter depends on how this
  // provider is scoped.
  private final Provider<ReceiptItemsAdapter> receiptItemsAdapterProvider;

  private final Provider<ReceiptTicketAdapter> receiptTicketAdapterProvider;

  public OrderStatusReceiptFragment_MembersInjector(
      Provider<ReceiptItemsAdapter> receiptItemsAdapterProvider,
      Provider<ReceiptTicketAdapter> receiptTicketAdapterProvider) {
    this.receiptItemsAdapterProvider = receiptItemsAdapterProvider;
    this.receiptTicketAdapterProvider = receiptTicketAdapterProvider;
  }

  // Static factory equivalent to the constructor.
  public static MembersInjector<OrderStatusReceiptFragment> create(
      Provider<ReceiptItemsAdapter> receiptItemsAdapterProvider,
      Provider<ReceiptTicketAdapter> receiptTicketAdapterProvider) {
    return new OrderStatusReceiptFragment_MembersInjector(receiptItemsAdapterProvider, receiptTicketAdapterProvider);
  }

  // The items adapter is assigned before the tickets adapter, and each get() call may yield a
  // fresh instance.
  @Override
  public void injectMembers(OrderStatusReceiptFragment instance) {
    injectReceiptItemsAdapter(instance, receiptItemsAdapterProvider.get());
    injectReceiptTicketAdapter(instance, receiptTicketAdapterProvider.get());
  }

  // The annotation names the fully qualified field that this method writes.
  @InjectedFieldSignature("com.renretix.activities.orderstatus.receipt.OrderStatusReceiptFragment.receiptItemsAdapter")
  public static void injectReceiptItemsAdapter(OrderStatusReceiptFragment instance,
      ReceiptItemsAdapter receiptItemsAdapter) {
    instance.receiptItemsAdapter = receiptItemsAdapter;
  }

  @InjectedFieldSignature("com.renretix.activities.orderstatus.receipt.OrderStatusReceiptFragment.receiptTicketAdapter")
  public static void injectReceiptTicketAdapter(OrderStatusReceiptFragment instance,
      ReceiptTicketAdapter receiptTicketAdapter) {
    instance.receiptTicketAdapter = receiptTicketAdapter;
  }
}
