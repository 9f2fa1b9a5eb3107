/*
 * Runs an ordered list of field validators over the shared checkout state and stops at the first
 * failure. Each validateModel call rebuilds the list: courier shops get four payment and billing
 * checks, and other shops get all nine. The first failing validator adds to the address or payment
 * error counter. hintErrorToUser walks the list built by the most recent validateModel, so
 * validateModel must run first, because the list is null until then. The counters are only ever
 * incremented here, so they accumulate across calls.
 */
package com.renretix.presenters.checkout.validator;

import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.filter.shops.VerticalType;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;

import java.util.ArrayList;
import java.util.List;

public class CheckOutValidatorImpl implements CheckOutValidator {
    /**
     * Counts failed validations whose validator reports a payment error, at most one per
     * validateModel call.
     */
    private int errorOnPayment = 0;
    private int errorsAddressNotSubmitted = 0;
    /**
     * Created lazily by validatorListInitialization and reused after that, so its contents always
     * reflect the last validateModel branch.
     */
    private List<FieldValidator> validatorList;
    private AddressValidator addressValidator;
    private DeliveryTypeAndPhoneValidator deliveryTypeAndPhoneValidator;
    private DocumentValidator documentValidator;
    private EnoughCashValidator enoughCashValidator;
    private PaymentMethodValidator paymentMethodValidator;
    private PhoneValidator phoneValidator;
    private MandatoryPaymentAmountValidator mandatoryPaymentAmountValidator;
    private DeliveryTimeValidator deliveryTimeValidator;
    private final CheckoutStateRepository checkoutStateRepository;
    private BillingInfoValidator billingInfoValidator;
    private boolean isBillingBff = false;


    public CheckOutValidatorImpl(AddressValidator addressValidator, DeliveryTypeAndPhoneValidator deliveryTypeAndPhoneValidator, DocumentValidator documentValidator, EnoughCashValidator enoughCashValidator, PaymentMethodValidator paymentMethodValidator, PhoneValidator phoneValidator, DeliveryTimeValidator deliveryTimeValidator, MandatoryPaymentAmountValidator mandatoryPaymentAmountValidator, CheckoutStateRepository checkoutStateRepository, BillingInfoValidator billingInfoValidator) {
        this.addressValidator = addressValidator;
        this.deliveryTypeAndPhoneValidator = deliveryTypeAndPhoneValidator;
        this.documentValidator = documentValidator;
        this.enoughCashValidator = enoughCashValidator;
        this.paymentMethodValidator = paymentMethodValidator;
        this.phoneValidator = phoneValidator;
        this.mandatoryPaymentAmountValidator = mandatoryPaymentAmountValidator;
        this.deliveryTimeValidator = deliveryTimeValidator;
        this.checkoutStateRepository = checkoutStateRepository;
        this.billingInfoValidator = billingInfoValidator;
    }

    /**
     * The order matters: validation and hinting both stop at the first failure. With a missing
     * address and a missing phone, only the address is counted and hinted.
     */
    private void checkList() {
        this.validatorList.add(addressValidator);
        this.validatorList.add(phoneValidator);
        this.validatorList.add(enoughCashValidator);
        this.validatorList.add(paymentMethodValidator);
        this.validatorList.add(mandatoryPaymentAmountValidator);
        this.validatorList.add(deliveryTypeAndPhoneValidator);
        this.validatorList.add(deliveryTimeValidator);
        this.validatorList.add(documentValidator);
        this.validatorList.add(billingInfoValidator);

    }

    /**
     * Courier orders skip the address, phone, delivery-type, delivery-time and document checks,
     * and keep only the payment and billing checks.
     */
    private void courierCheckList() {
        this.validatorList.add(enoughCashValidator);
        this.validatorList.add(paymentMethodValidator);
        this.validatorList.add(mandatoryPaymentAmountValidator);
        this.validatorList.add(billingInfoValidator);
    }

    private boolean isCourier() {
        // With no selected shop this returns false, so the full non-courier list is used.
        return checkoutStateRepository.getSelectedShop() != null && checkoutStateRepository.getSelectedShop().isBusinessType(VerticalType.COURIER.name());
    }

    private void validatorListInitialization() {
        if (this.validatorList == null) {
            this.validatorList = new ArrayList<>();
        } else {
            this.validatorList.clear();
        }
    }


    @Override
    public int getErrorOnPayment() {
        return errorOnPayment;
    }

    @Override
    public int getErrorsAddressNotSubmitted() {
        return errorsAddressNotSubmitted;
    }

    @Override
    public void hintErrorToUser(CheckOutLauncherEvents presenter) {
        // isValid is evaluated again here, so the state may have changed since validateModel. Only
        // the first validator that now fails gets to hint, and if none fail nothing happens.
        for (FieldValidator value : validatorList) {
            if (!value.isValid()) {
                value.hintErrorToUser(presenter);
                break;
            }
        }
    }

    @Override
    public void setBffValidatorInfo(boolean isBillingBff) {
        // The same bff flag is also forwarded by setValidationInfo, so whichever setter runs last
        // decides what the billing validator holds.
        this.isBillingBff = isBillingBff;
        this.billingInfoValidator.setBillingBff(isBillingBff);
    }

    @Override
    public void setValidationInfo(CheckoutValidationInfo checkoutValidationInfo) {
        // These three values go only to the billing validator. The isBillingBff field here is not
        // updated.
        this.billingInfoValidator.setBillingMandatory(checkoutValidationInfo.isBillingMandatory());
        this.billingInfoValidator.setShopHasBilling(checkoutValidationInfo.getShopHasBilling());
        this.billingInfoValidator.setBillingBff(checkoutValidationInfo.isBffBilling());
    }

    @Override
    public boolean validateModel() {
        boolean isModelValid = true;
        // The list is created once and then reused. Each call clears it and adds the selected
        // validators again.
        validatorListInitialization();
        if (isCourier()) {
            courierCheckList();
        } else {
            checkList();
        }

        // The loop breaks after the first failure, so each call adds at most one to each counter.
        // For example, a failing AddressValidator raises errorsAddressNotSubmitted from 0 to 1,
        // and the method returns false without running the later validators.
        for (FieldValidator value : validatorList) {
            if (!value.isValid()) {
                isModelValid = false;
                if (value.isAddressError()) {
                    errorsAddressNotSubmitted++;
                }
                if (value.isPaymentError()) {
                    errorOnPayment++;
                }
            }
            if (!isModelValid) {
                break;
            }

        }
        return isModelValid;
    }
}
