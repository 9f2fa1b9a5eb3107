/*
 * Lets data binding turn a layout resource id plus an inflated root view into the binding object
 * for one of ten checkout layouts. INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a local
 * code from 1 to 10. The switch then tests the root tag against that layout's "layout/<name>_0"
 * string and builds the binding or throws. getLayoutId runs the reverse path from tag to resource
 * id through InnerLayoutIdLookup, and convertBrIdToString names variable ids through
 * InnerBrLookup. Each of those two tables lives in its own nested class, so it is filled on first
 * use.
 */
package com.renretix.fintech_checkout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.fintech_checkout.databinding.ActivityCvvRequestBindingImpl;
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodWalletRowBindingImpl;
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodWalletSwitchCellBindingImpl;
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodWebPayBindingImpl;
import com.renretix.fintech_checkout.databinding.FragmentShippingBindingImpl;
import com.renretix.fintech_checkout.databinding.LayoutCheckoutDetailsActionRowBindingImpl;
import com.renretix.fintech_checkout.databinding.LayoutCheckoutPaymentMethodRowBindingImpl;
import com.renretix.fintech_checkout.databinding.LayoutCheckoutPrepaidPaymentMethodMessageBindingImpl;
import com.renretix.fintech_checkout.databinding.LayoutRowShippingTimeBindingImpl;
import com.renretix.fintech_checkout.databinding.LayoutRowShippingTypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts (the CVV request, the shipping screen and its rows, the
 * checkout detail and payment method rows, the wallet and WebPay cells) to their binding classes by
 * tag, and lists the mappers of the modules it depends on (generated-code pattern).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCVVREQUEST = 1;

  /**
   * Codes 2 to 10 follow the same rule as code 1: each must be distinct, put once in the static
   * block below and used once as a case label, or a layout reaches the wrong binding or none.
   */
  private static final int LAYOUT_FINTECHPAYMENTMETHODWALLETROW = 2;

  private static final int LAYOUT_FINTECHPAYMENTMETHODWALLETSWITCHCELL = 3;

  private static final int LAYOUT_FINTECHPAYMENTMETHODWEBPAY = 4;

  private static final int LAYOUT_FRAGMENTSHIPPING = 5;

  private static final int LAYOUT_LAYOUTCHECKOUTDETAILSACTIONROW = 6;

  private static final int LAYOUT_LAYOUTCHECKOUTPAYMENTMETHODROW = 7;

  private static final int LAYOUT_LAYOUTCHECKOUTPREPAIDPAYMENTMETHODMESSAGE = 8;

  private static final int LAYOUT_LAYOUTROWSHIPPINGTIME = 9;

  /**
   * The highest code, 10, equals the number of layouts and the capacity given to the lookup table.
   */
  private static final int LAYOUT_LAYOUTROWSHIPPINGTYPE = 10;

  /**
   * Keys are layout resource ids, values the codes above; a resource id put twice would keep only
   * its last code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each line pairs one layout with its code; a layout left out here is never bound by this
    // class, since getDataBinder would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.fintech_checkout.R.layout.activity_cvv_request, LAYOUT_ACTIVITYCVVREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.fintech_checkout.R.layout.fintech_payment_method_wallet_row, LAYOUT_FINTECHPAYMENTMETHODWALLETROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.fintech_checkout.R.layout.fintech_payment_method_wallet_switch_cell, LAYOUT_FINTECHPAYMENTMETHODWALLETSWITCHCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.fintech_checkout.R.layout.fintech_payment_method_web_pay, LAYOUT_FINTECHPAYMENTMETHODWEBPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.fintech_checkout.R.layout.fragment_shipping, LAYOUT_FRAGMENTSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.fintech_checkout.R.layout.layout_checkout_details_action_row, LAYOUT_LAYOUTCHECKOUTDETAILSACTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.fintech_checkout.R.layout.layout_checkout_payment_method_row, LAYOUT_LAYOUTCHECKOUTPAYMENTMETHODROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.fintech_checkout.R.layout.layout_checkout_prepaid_payment_method_message, LAYOUT_LAYOUTCHECKOUTPREPAIDPAYMENTMETHODMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.fintech_checkout.R.layout.layout_row_shipping_time, LAYOUT_LAYOUTROWSHIPPINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.fintech_checkout.R.layout.layout_row_shipping_type, LAYOUT_LAYOUTROWSHIPPINGTYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts from other modules miss here and yield 0, which returns null so another mapper can
    // be tried.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: fragment_shipping's resource id gives 5, which reaches the LAYOUT_FRAGMENTSHIPPING
    // case; a foreign id gives 0 and skips straight to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root is an error here, not a reason to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case returns a binding or throws, so after a table hit control never reaches the
      // final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCVVREQUEST: {
          // The tag must match exactly, including the "_0" suffix; a root tagged
          // "layout/activity_cvv_request" without it fails this test and throws.
          if("layout/activity_cvv_request_0".equals(tag)) {
            return new ActivityCvvRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cvv_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FINTECHPAYMENTMETHODWALLETROW: {
          if("layout/fintech_payment_method_wallet_row_0".equals(tag)) {
            return new FintechPaymentMethodWalletRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fintech_payment_method_wallet_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FINTECHPAYMENTMETHODWALLETSWITCHCELL: {
          if("layout/fintech_payment_method_wallet_switch_cell_0".equals(tag)) {
            return new FintechPaymentMethodWalletSwitchCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fintech_payment_method_wallet_switch_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_FINTECHPAYMENTMETHODWEBPAY: {
          if("layout/fintech_payment_method_web_pay_0".equals(tag)) {
            return new FintechPaymentMethodWebPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fintech_payment_method_web_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPING: {
          // Each remaining case repeats this shape with its own tag string, which must stay equal
          // to the key for the same layout in InnerLayoutIdLookup.
          if("layout/fragment_shipping_0".equals(tag)) {
            return new FragmentShippingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKOUTDETAILSACTIONROW: {
          if("layout/layout_checkout_details_action_row_0".equals(tag)) {
            return new LayoutCheckoutDetailsActionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_details_action_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKOUTPAYMENTMETHODROW: {
          if("layout/layout_checkout_payment_method_row_0".equals(tag)) {
            return new LayoutCheckoutPaymentMethodRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_payment_method_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKOUTPREPAIDPAYMENTMETHODMESSAGE: {
          if("layout/layout_checkout_prepaid_payment_method_message_0".equals(tag)) {
            return new LayoutCheckoutPrepaidPaymentMethodMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_checkout_prepaid_payment_method_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROWSHIPPINGTIME: {
          if("layout/layout_row_shipping_time_0".equals(tag)) {
            return new LayoutRowShippingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_shipping_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROWSHIPPINGTYPE: {
          if("layout/layout_row_shipping_type_0".equals(tag)) {
            return new LayoutRowShippingTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_row_shipping_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of the ten in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts has a merge root, so a view array is never bound here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked; a tagged view still leads to null
      // below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result an unknown tag gets from the map below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_shipping_0" gives the fragment_shipping resource id; an unknown
    // tag gets null from the map, which the ternary turns into 0 rather than unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all" and id 1 gives "viewModel"; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 matches the twenty mappers added below; each call builds a new list with new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.base_webview.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.cart.service.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.donation.DataBinderMapperImpl());
    result.add(new com.renretix.fenix.DataBinderMapperImpl());
    result.add(new com.renretix.fenix_foundation.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.location.DataBinderMapperImpl());
    result.add(new com.renretix.location_core.DataBinderMapperImpl());
    result.add(new com.renretix.location_flows.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.onboarding_common_ui.DataBinderMapperImpl());
    result.add(new com.renretix.performance.DataBinderMapperImpl());
    result.add(new com.renretix.permissions.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    result.add(new com.renretix.tips.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 is "_all"; the module's one variable follows (the ids of BR).
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 for the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // The id given to each name must stay in step with the variable ids used by this module's
      // binding classes, or convertBrIdToString returns the wrong name.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each "layout/<name>_0" tag maps back to its
   * R.layout id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 10, one entry per layout; each key must equal the tag tested in the matching
     * getDataBinder case, or getLayoutId and getDataBinder disagree about the same view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Keys must be distinct; a repeated tag would replace the earlier resource id.
      sKeys.put("layout/activity_cvv_request_0", com.renretix.fintech_checkout.R.layout.activity_cvv_request);
      sKeys.put("layout/fintech_payment_method_wallet_row_0", com.renretix.fintech_checkout.R.layout.fintech_payment_method_wallet_row);
      sKeys.put("layout/fintech_payment_method_wallet_switch_cell_0", com.renretix.fintech_checkout.R.layout.fintech_payment_method_wallet_switch_cell);
      sKeys.put("layout/fintech_payment_method_web_pay_0", com.renretix.fintech_checkout.R.layout.fintech_payment_method_web_pay);
      sKeys.put("layout/fragment_shipping_0", com.renretix.fintech_checkout.R.layout.fragment_shipping);
      sKeys.put("layout/layout_checkout_details_action_row_0", com.renretix.fintech_checkout.R.layout.layout_checkout_details_action_row);
      sKeys.put("layout/layout_checkout_payment_method_row_0", com.renretix.fintech_checkout.R.layout.layout_checkout_payment_method_row);
      sKeys.put("layout/layout_checkout_prepaid_payment_method_message_0", com.renretix.fintech_checkout.R.layout.layout_checkout_prepaid_payment_method_message);
      sKeys.put("layout/layout_row_shipping_time_0", com.renretix.fintech_checkout.R.layout.layout_row_shipping_time);
      sKeys.put("layout/layout_row_shipping_type_0", com.renretix.fintech_checkout.R.layout.layout_row_shipping_type);
    }
  }
}
