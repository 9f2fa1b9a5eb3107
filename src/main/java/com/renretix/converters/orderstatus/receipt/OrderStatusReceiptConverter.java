/*
 * Builds receipt rows and footer data for an order-status screen. getReceiptTickets adds rows in a
 * fixed order: optional subtotal, shipping and tax, then positive discounts, and always the total
 * last. Each row carries an integer view type (0 subtotal, 3 shipping, 4 tax, 1 or 5 discount, 2
 * total). Titles for these rows come from OrderStatusReceiptWrapper. getFooterInfo fills notes,
 * payment method, delivery and recipient text, taking every formatted string from the wrapper.
 */
package com.renretix.converters.orderstatus.receipt;

import com.renretix.activities.orderstatus.receipt.viewmodel.OrderStatusReceiptViewModel;
import com.renretix.listadapters.orderstatus.receipt.viewmodels.ReceiptTicketViewModel;
import com.renretix.models.models.discounts.DiscountModel;
import com.renretix.models.models.orderstatus.OrderStatusReceipt;
import com.renretix.models.models.orderstatus.TotalDetails;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusReceiptConverter {
    private final OrderStatusReceiptWrapper statusReceiptWrapper;

    public OrderStatusReceiptConverter(OrderStatusReceiptWrapper statusReceiptWrapper){
        this.statusReceiptWrapper = statusReceiptWrapper;
    }

    private ReceiptTicketViewModel getAmountNoDiscount(TotalDetails totalDetails) {
        ReceiptTicketViewModel receiptAmountNoDiscount = new ReceiptTicketViewModel();
        receiptAmountNoDiscount.setTitle(statusReceiptWrapper.getSubtotalTitle());
        receiptAmountNoDiscount.setAmount(totalDetails.getAmountNoDiscount());
        receiptAmountNoDiscount.setTypeView(0);
        return receiptAmountNoDiscount;
    }

    private List<ReceiptTicketViewModel> getDiscounts(TotalDetails totalDetails) {
        List<ReceiptTicketViewModel> itemDiscounts = new ArrayList<>();
        // A null getDiscounts() adds no lines; discounts with zero or negative amount are
        // dropped.
        if (totalDetails.getDiscounts() == null) {
            return itemDiscounts;
        }
        // The filter tests getAmountValue even for vouchers, which then display getOriginalValue,
        // so a voucher appears only when its amount value is positive.
        for (DiscountModel discount : totalDetails.getDiscounts()) {
            if (discount.getAmountValue() > 0) {
                itemDiscounts.add(getItemDiscount(discount));
            }
        }
        return itemDiscounts;
    }

    /**
     * STAMPS, JOKER and VOUCHER take their titles from the wrapper, and every other type uses the
     * discount's notes. Only VOUCHER shows its original value instead of its amount value.
     */
    private ReceiptTicketViewModel getItemDiscount(DiscountModel discount) {
        ReceiptTicketViewModel itemDiscount = new ReceiptTicketViewModel();
        itemDiscount.setTypeView(1);
        // A null discount type would throw NullPointerException at this switch on a String.
        switch (discount.getDiscountType()) {
            case "STAMPS":
                itemDiscount.setTitle(statusReceiptWrapper.getDiscountStamp());
                itemDiscount.setAmount(discount.getAmountValue());
                break;
            case "JOKER":
                itemDiscount.setTitle(statusReceiptWrapper.getDiscountJoker());
                itemDiscount.setAmount(discount.getAmountValue());
                break;
            case "VOUCHER":
                itemDiscount.setTitle(statusReceiptWrapper.getDiscountVoucher());
                itemDiscount.setAmount(discount.getOriginalValue());
                break;
            case "BINS":
                itemDiscount.setTitle(discount.getNotes());
                itemDiscount.setAmount(discount.getAmountValue());
                break;
            case "PROMOTION":
                itemDiscount.setTitle(discount.getNotes());
                itemDiscount.setAmount(discount.getAmountValue());
                break;
            case "PLUS_SHIPPING_COST":
                itemDiscount.setTitle(discount.getNotes());
                itemDiscount.setAmount(discount.getAmountValue());
                // This type overrides the default discount view type 1 with 5.
                itemDiscount.setTypeView(5);
                break;
            default:
                itemDiscount.setTitle(discount.getNotes());
                itemDiscount.setAmount(discount.getAmountValue());
                break;
        }
        return itemDiscount;
    }

    private ReceiptTicketViewModel getShippingAmount(TotalDetails totalDetails) {
        ReceiptTicketViewModel receiptAmountNoDiscount = new ReceiptTicketViewModel();
        receiptAmountNoDiscount.setTitle(statusReceiptWrapper.getShippingAmount());
        receiptAmountNoDiscount.setAmount(totalDetails.getShippingAmountNoDiscount());
        receiptAmountNoDiscount.setTypeView(3);
        return receiptAmountNoDiscount;
    }

    private ReceiptTicketViewModel getTaxAmount(TotalDetails totalDetails) {
        ReceiptTicketViewModel receiptTaxAmount = new ReceiptTicketViewModel();
        receiptTaxAmount.setTitle(statusReceiptWrapper.getTaxAmountTitle());
        receiptTaxAmount.setAmount(totalDetails.getTaxAmount());
        receiptTaxAmount.setTypeView(4);
        return receiptTaxAmount;
    }

    private ReceiptTicketViewModel getTotalAmount(TotalDetails totalDetails) {
        ReceiptTicketViewModel receiptTicketTotal = new ReceiptTicketViewModel();
        receiptTicketTotal.setTitle(statusReceiptWrapper.getTotalTitle());
        receiptTicketTotal.setAmount(totalDetails.getTotal());
        receiptTicketTotal.setTypeView(2);
        return receiptTicketTotal;
    }

    private boolean showSubTotal(TotalDetails totalDetails) {
        // && binds tighter than ||, so the subtotal shows when shipping is above 0, when there are
        // discounts and tax is above 0, or when the undiscounted amount differs from the total.
        // Example: amount 100, total 90, no shipping and no tax, gives true through the last
        // clause. Amount 100, total 100, with discounts but no tax, gives false.
        // getAmountNoDiscount must not be null because equals is called on it.
        return totalDetails.getShippingAmountNoDiscount() != null && totalDetails.getShippingAmountNoDiscount() > 0 ||
                totalDetails.getDiscounts() != null && totalDetails.getDiscounts().size() > 0 && (totalDetails.getTaxAmount() != null && totalDetails.getTaxAmount() > 0) ||
                !(totalDetails.getAmountNoDiscount().equals(totalDetails.getTotal()));
    }

    public OrderStatusReceiptViewModel getFooterInfo(OrderStatusReceipt orderStatusReceipt) {
        OrderStatusReceiptViewModel orderStatusReceiptViewModel = new OrderStatusReceiptViewModel();
        // Missing or empty notes become "" so the view model never holds null notes.
        orderStatusReceiptViewModel.setNotes(orderStatusReceipt.getNotes() != null && !orderStatusReceipt.getNotes().isEmpty() ? orderStatusReceipt.getNotes() : "");
        // The short payment text is used only when the total equals the payment amount and the
        // method is not online. Example: total 50 and payment 50 with a non-online method gives
        // short text, while a payment of 60 gives full text that includes 60.
        if(orderStatusReceipt.getTotalDetails().getTotal().equals(orderStatusReceipt.getTotalDetails().getPaymentAmount()) && !orderStatusReceipt.getPaymentMethod().isOnline()) {
            orderStatusReceiptViewModel.setDetailPaymentMethod(statusReceiptWrapper.getSortPaymentMethod(orderStatusReceipt.getPaymentMethod()));
        } else {
            orderStatusReceiptViewModel.setDetailPaymentMethod(statusReceiptWrapper.getPaymentMethod(orderStatusReceipt.getPaymentMethod(), orderStatusReceipt.getTotalDetails().getPaymentAmount()));
        }
        orderStatusReceiptViewModel.setDetailDelivery(statusReceiptWrapper.getDeliveryDetail(orderStatusReceipt));
        orderStatusReceiptViewModel.setTitleDelivery(statusReceiptWrapper.getTitleDelivery(orderStatusReceipt));
        orderStatusReceiptViewModel.setDeliveryToName(statusReceiptWrapper.getDeliveryToName());
        orderStatusReceiptViewModel.setPaymentDetails(orderStatusReceipt.getPaymentDetails());
        orderStatusReceiptViewModel.setCashbackDetails(orderStatusReceipt.getCashbackDetails());
        return orderStatusReceiptViewModel;
    }

    public List<ReceiptTicketViewModel> getReceiptTickets(TotalDetails totalDetails){
        List<ReceiptTicketViewModel> ticketList = new ArrayList<>();
        // The order of these adds is the display order of the rows.
        if (showSubTotal(totalDetails)) {
            ticketList.add(getAmountNoDiscount(totalDetails));
        }
        if(totalDetails.getShippingAmountNoDiscount() != null && totalDetails.getShippingAmountNoDiscount() > 0) {
            ticketList.add(getShippingAmount(totalDetails));
        }
        if (totalDetails.getTaxAmount() != null && totalDetails.getTaxAmount() > 0) {
            ticketList.add(getTaxAmount(totalDetails));
        }

        // Discount rows come after tax and before the total.
        ticketList.addAll(getDiscounts(totalDetails));
        // The total is always appended, so the list is never empty.
        ticketList.add(getTotalAmount(totalDetails));
        return ticketList;
    }
}
