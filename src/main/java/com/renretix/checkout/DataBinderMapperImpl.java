/*
 * Turns an inflated checkout view into its typed binding and answers the tag and variable-name
 * lookups asked of a module mapper. A resource layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to
 * a dense local code from 1 to 22. The switch picks the binding class from that code, and the
 * view's tag must then match that layout's expected string. getLayoutId works the other way, from
 * tag string to resource id, and convertBrIdToString reads variable names. Every table is static,
 * filled once when its class initializes, and only read afterwards.
 */
package com.renretix.checkout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.checkout.databinding.ActivityDeliveryTimeBindingImpl;
import com.renretix.checkout.databinding.CheckoutActionableRowBindingImpl;
import com.renretix.checkout.databinding.CheckoutActivityWebFormBindingImpl;
import com.renretix.checkout.databinding.CheckoutContactlessRowBindingImpl;
import com.renretix.checkout.databinding.CheckoutDialogSomethingWentWrongBindingImpl;
import com.renretix.checkout.databinding.CheckoutDonationRowBindingImpl;
import com.renretix.checkout.databinding.CheckoutDynamicButtonBindingImpl;
import com.renretix.checkout.databinding.CheckoutDynamicCheckboxBindingImpl;
import com.renretix.checkout.databinding.CheckoutDynamicEditTextBindingImpl;
import com.renretix.checkout.databinding.CheckoutDynamicFormBindingImpl;
import com.renretix.checkout.databinding.CheckoutFragmentBindingImpl;
import com.renretix.checkout.databinding.CheckoutGenericSwitchRowBindingImpl;
import com.renretix.checkout.databinding.CheckoutInputRowBindingImpl;
import com.renretix.checkout.databinding.CheckoutNoInternetViewBindingImpl;
import com.renretix.checkout.databinding.CheckoutPaymentMethodRowBindingImpl;
import com.renretix.checkout.databinding.CheckoutTermsAndConditionsRowBindingImpl;
import com.renretix.checkout.databinding.CheckoutTipTotalAmountRowBindingImpl;
import com.renretix.checkout.databinding.CheckoutTipsRowBindingImpl;
import com.renretix.checkout.databinding.CheckoutTitleRowBindingImpl;
import com.renretix.checkout.databinding.ContentDeliveryTimeBindingImpl;
import com.renretix.checkout.databinding.ErrorViewBindingImpl;
import com.renretix.checkout.databinding.LayoutRedButtonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Covers exactly the 22 layouts listed below. Adding a layout needs a new local code, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag check, and a tag entry in
 * InnerLayoutIdLookup. Without all four, lookups for that layout fall through to null or 0.
 */
public  class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 22 and none equals 0. SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "not this module's layout". Each code must be unique and
   * match exactly one case in the switch.
   */
  private static final int LAYOUT_ACTIVITYDELIVERYTIME = 1;

  private static final int LAYOUT_CHECKOUTACTIONABLEROW = 2;

  private static final int LAYOUT_CHECKOUTACTIVITYWEBFORM = 3;

  private static final int LAYOUT_CHECKOUTCONTACTLESSROW = 4;

  private static final int LAYOUT_CHECKOUTDIALOGSOMETHINGWENTWRONG = 5;

  private static final int LAYOUT_CHECKOUTDONATIONROW = 6;

  private static final int LAYOUT_CHECKOUTDYNAMICBUTTON = 7;

  private static final int LAYOUT_CHECKOUTDYNAMICCHECKBOX = 8;

  private static final int LAYOUT_CHECKOUTDYNAMICEDITTEXT = 9;

  private static final int LAYOUT_CHECKOUTDYNAMICFORM = 10;

  private static final int LAYOUT_CHECKOUTFRAGMENT = 11;

  private static final int LAYOUT_CHECKOUTGENERICSWITCHROW = 12;

  private static final int LAYOUT_CHECKOUTINPUTROW = 13;

  private static final int LAYOUT_CHECKOUTNOINTERNETVIEW = 14;

  private static final int LAYOUT_CHECKOUTPAYMENTMETHODROW = 15;

  private static final int LAYOUT_CHECKOUTTERMSANDCONDITIONSROW = 16;

  private static final int LAYOUT_CHECKOUTTIPTOTALAMOUNTROW = 17;

  private static final int LAYOUT_CHECKOUTTIPSROW = 18;

  private static final int LAYOUT_CHECKOUTTITLEROW = 19;

  private static final int LAYOUT_CONTENTDELIVERYTIME = 20;

  private static final int LAYOUT_ERRORVIEW = 21;

  private static final int LAYOUT_LAYOUTREDBUTTON = 22;

  /**
   * Maps a resource layout id to the local code above, and its capacity of 22 equals the number of
   * entries put in the static block. Resource ids are large, scattered ints, so this sparse table
   * is what lets the switch work on the dense codes 1 to 22.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one layout resource with its code. A repeated resource id would overwrite the
    // earlier code, so each layout must appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.activity_delivery_time, LAYOUT_ACTIVITYDELIVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_actionable_row, LAYOUT_CHECKOUTACTIONABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_activity_web_form, LAYOUT_CHECKOUTACTIVITYWEBFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_contactless_row, LAYOUT_CHECKOUTCONTACTLESSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_dialog_something_went_wrong, LAYOUT_CHECKOUTDIALOGSOMETHINGWENTWRONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_donation_row, LAYOUT_CHECKOUTDONATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_dynamic_button, LAYOUT_CHECKOUTDYNAMICBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_dynamic_checkbox, LAYOUT_CHECKOUTDYNAMICCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_dynamic_edit_text, LAYOUT_CHECKOUTDYNAMICEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_dynamic_form, LAYOUT_CHECKOUTDYNAMICFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_fragment, LAYOUT_CHECKOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_generic_switch_row, LAYOUT_CHECKOUTGENERICSWITCHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_input_row, LAYOUT_CHECKOUTINPUTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_no_internet_view, LAYOUT_CHECKOUTNOINTERNETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_payment_method_row, LAYOUT_CHECKOUTPAYMENTMETHODROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_terms_and_conditions_row, LAYOUT_CHECKOUTTERMSANDCONDITIONSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_tip_total_amount_row, LAYOUT_CHECKOUTTIPTOTALAMOUNTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_tips_row, LAYOUT_CHECKOUTTIPSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.checkout_title_row, LAYOUT_CHECKOUTTITLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.content_delivery_time, LAYOUT_CONTENTDELIVERYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.error_view, LAYOUT_ERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.checkout.R.layout.layout_red_button, LAYOUT_LAYOUTREDBUTTON);
  }

  /**
   * Builds the binding for a single root view: the layout id picks the binding class, and the
   * root's tag must confirm it. Example: R.layout.error_view looks up to 21, the tag must equal
   * "layout/error_view_0", and an ErrorViewBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, such as a layout from another module, reads as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes belong to this module. For any other id the method skips every check and
    // returns null.
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a view without a tag fails with the same message
      // whatever its layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELIVERYTIME: {
          // equals is called on the literal rather than on the tag, so a tag that is not a String
          // simply fails the match and never throws ClassCastException.
          if("layout/activity_delivery_time_0".equals(tag)) {
            return new ActivityDeliveryTimeBindingImpl(component, view);
          }
          // A tag naming a different layout or suffix is rejected here, with the received tag in
          // the message, rather than bound to the wrong class.
          throw new IllegalArgumentException("The tag for activity_delivery_time is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTACTIONABLEROW: {
          if("layout/checkout_actionable_row_0".equals(tag)) {
            return new CheckoutActionableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_actionable_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTACTIVITYWEBFORM: {
          if("layout/checkout_activity_web_form_0".equals(tag)) {
            return new CheckoutActivityWebFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_activity_web_form is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTCONTACTLESSROW: {
          if("layout/checkout_contactless_row_0".equals(tag)) {
            return new CheckoutContactlessRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_contactless_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTDIALOGSOMETHINGWENTWRONG: {
          if("layout/checkout_dialog_something_went_wrong_0".equals(tag)) {
            return new CheckoutDialogSomethingWentWrongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_dialog_something_went_wrong is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTDONATIONROW: {
          if("layout/checkout_donation_row_0".equals(tag)) {
            return new CheckoutDonationRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_donation_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTDYNAMICBUTTON: {
          if("layout/checkout_dynamic_button_0".equals(tag)) {
            return new CheckoutDynamicButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_dynamic_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTDYNAMICCHECKBOX: {
          if("layout/checkout_dynamic_checkbox_0".equals(tag)) {
            return new CheckoutDynamicCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_dynamic_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTDYNAMICEDITTEXT: {
          if("layout/checkout_dynamic_edit_text_0".equals(tag)) {
            return new CheckoutDynamicEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_dynamic_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTDYNAMICFORM: {
          if("layout/checkout_dynamic_form_0".equals(tag)) {
            return new CheckoutDynamicFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_dynamic_form is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTFRAGMENT: {
          if("layout/checkout_fragment_0".equals(tag)) {
            return new CheckoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTGENERICSWITCHROW: {
          if("layout/checkout_generic_switch_row_0".equals(tag)) {
            return new CheckoutGenericSwitchRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_generic_switch_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTINPUTROW: {
          if("layout/checkout_input_row_0".equals(tag)) {
            return new CheckoutInputRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_input_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTNOINTERNETVIEW: {
          if("layout/checkout_no_internet_view_0".equals(tag)) {
            return new CheckoutNoInternetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_no_internet_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTPAYMENTMETHODROW: {
          if("layout/checkout_payment_method_row_0".equals(tag)) {
            return new CheckoutPaymentMethodRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_payment_method_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTTERMSANDCONDITIONSROW: {
          if("layout/checkout_terms_and_conditions_row_0".equals(tag)) {
            return new CheckoutTermsAndConditionsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_terms_and_conditions_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTTIPTOTALAMOUNTROW: {
          if("layout/checkout_tip_total_amount_row_0".equals(tag)) {
            return new CheckoutTipTotalAmountRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_tip_total_amount_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTTIPSROW: {
          if("layout/checkout_tips_row_0".equals(tag)) {
            return new CheckoutTipsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_tips_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTTITLEROW: {
          if("layout/checkout_title_row_0".equals(tag)) {
            return new CheckoutTitleRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_title_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDELIVERYTIME: {
          if("layout/content_delivery_time_0".equals(tag)) {
            return new ContentDeliveryTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_delivery_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORVIEW: {
          if("layout/error_view_0".equals(tag)) {
            return new ErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREDBUTTON: {
          if("layout/layout_red_button_0".equals(tag)) {
            return new LayoutRedButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_red_button is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, returning 0 for a null or
   * unknown tag. Example: "layout/checkout_fragment_0" gives R.layout.checkout_fragment, which
   * getDataBinder then maps to code 11.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the first read of InnerLayoutIdLookup, so its table is built on the first call to
    // this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids unboxing a missing entry, which would throw NullPointerException. The
    // fallback 0 is the same not-found value that SparseIntArray uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for roots made of several views. Only the first view's tag is ever inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For one of this module's layouts, the first view must carry a tag or a RuntimeException is
      // thrown. A tag that is present is not compared against any expected string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No path here builds a binding from an array, so every call that does not throw ends with
    // null, known layout or not.
    return null;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup, which is built on the first
   * call. Example: 22 gives "viewModel". An id outside 0 to 23 gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the modules this one builds on, as a fresh list of new instances on
    // each call. The capacity of 11 equals the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The first mapper comes from the data binding library itself, and the other ten from this
    // app's own packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.cart.service.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.orderui.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for variable names, so the table is built only when convertBrIdToString first
   * reads it. Keys run without gaps from 0 to 23, which matches the capacity of 24.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Key 0 is "_all", and the names after it are in alphabetical order. A new name inserted in
      // that order therefore moves the id of every later name up by one.
      sKeys.put(0, "_all");
      sKeys.put(1, "loading");
      sKeys.put(2, "message");
      sKeys.put(3, "model");
      sKeys.put(4, "onAction");
      sKeys.put(5, "onClick");
      sKeys.put(6, "onClickButtonSelect");
      sKeys.put(7, "onItemClick");
      sKeys.put(8, "onNegativeClick");
      sKeys.put(9, "onPositiveClick");
      sKeys.put(10, "onPrimaryClick");
      sKeys.put(11, "onSecondaryClick");
      sKeys.put(12, "onTextClick");
      sKeys.put(13, "option");
      sKeys.put(14, "partner");
      sKeys.put(15, "show");
      sKeys.put(16, "showButtonSelect");
      sKeys.put(17, "subTitleCarousel");
      sKeys.put(18, "text");
      sKeys.put(19, "textButtonCarousel");
      sKeys.put(20, "textButtonSelect");
      sKeys.put(21, "titleCarousel");
      sKeys.put(22, "viewModel");
      sKeys.put(23, "withButtonCarousel");
    }
  }

  /**
   * Holder class for the tag-to-layout table used by getLayoutId, built on its first read. A
   * capacity of 22 gives 32 buckets with a resize threshold of 24, so the 22 entries fit without
   * rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each tag string must match, character for character, the literal tested in the matching
      // switch case of getDataBinder. Otherwise getLayoutId and getDataBinder disagree about that
      // layout.
      sKeys.put("layout/activity_delivery_time_0", com.renretix.checkout.R.layout.activity_delivery_time);
      sKeys.put("layout/checkout_actionable_row_0", com.renretix.checkout.R.layout.checkout_actionable_row);
      sKeys.put("layout/checkout_activity_web_form_0", com.renretix.checkout.R.layout.checkout_activity_web_form);
      sKeys.put("layout/checkout_contactless_row_0", com.renretix.checkout.R.layout.checkout_contactless_row);
      sKeys.put("layout/checkout_dialog_something_went_wrong_0", com.renretix.checkout.R.layout.checkout_dialog_something_went_wrong);
      sKeys.put("layout/checkout_donation_row_0", com.renretix.checkout.R.layout.checkout_donation_row);
      sKeys.put("layout/checkout_dynamic_button_0", com.renretix.checkout.R.layout.checkout_dynamic_button);
      sKeys.put("layout/checkout_dynamic_checkbox_0", com.renretix.checkout.R.layout.checkout_dynamic_checkbox);
      sKeys.put("layout/checkout_dynamic_edit_text_0", com.renretix.checkout.R.layout.checkout_dynamic_edit_text);
      sKeys.put("layout/checkout_dynamic_form_0", com.renretix.checkout.R.layout.checkout_dynamic_form);
      sKeys.put("layout/checkout_fragment_0", com.renretix.checkout.R.layout.checkout_fragment);
      sKeys.put("layout/checkout_generic_switch_row_0", com.renretix.checkout.R.layout.checkout_generic_switch_row);
      sKeys.put("layout/checkout_input_row_0", com.renretix.checkout.R.layout.checkout_input_row);
      sKeys.put("layout/checkout_no_internet_view_0", com.renretix.checkout.R.layout.checkout_no_internet_view);
      sKeys.put("layout/checkout_payment_method_row_0", com.renretix.checkout.R.layout.checkout_payment_method_row);
      sKeys.put("layout/checkout_terms_and_conditions_row_0", com.renretix.checkout.R.layout.checkout_terms_and_conditions_row);
      sKeys.put("layout/checkout_tip_total_amount_row_0", com.renretix.checkout.R.layout.checkout_tip_total_amount_row);
      sKeys.put("layout/checkout_tips_row_0", com.renretix.checkout.R.layout.checkout_tips_row);
      sKeys.put("layout/checkout_title_row_0", com.renretix.checkout.R.layout.checkout_title_row);
      sKeys.put("layout/content_delivery_time_0", com.renretix.checkout.R.layout.content_delivery_time);
      sKeys.put("layout/error_view_0", com.renretix.checkout.R.layout.error_view);
      sKeys.put("layout/layout_red_button_0", com.renretix.checkout.R.layout.layout_red_button);
    }
  }
}
