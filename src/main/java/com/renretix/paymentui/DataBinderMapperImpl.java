/*
 * Maps layouts of this module to their data binding classes. A layout resource id is turned into a
 * small local constant, the view's tag is checked against the expected layout tag, and the
 * matching binding is built. It also maps tag strings back to layout ids and variable ids to
 * variable names. collectDependencies hands over the mappers of other modules, so lookups this
 * class cannot answer can go to them.
 */
package com.renretix.paymentui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.paymentui.databinding.ActivityCardFormUiBindingImpl;
import com.renretix.paymentui.databinding.FragmentCardFormUiBindingImpl;
import com.renretix.paymentui.databinding.PaymentOptionItemUiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCARDFORMUI = 1;

  private static final int LAYOUT_FRAGMENTCARDFORMUI = 2;

  private static final int LAYOUT_PAYMENTOPTIONITEMUI = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.paymentui.R.layout.activity_card_form_ui, LAYOUT_ACTIVITYCARDFORMUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.paymentui.R.layout.fragment_card_form_ui, LAYOUT_FRAGMENTCARDFORMUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.paymentui.R.layout.payment_option_item_ui, LAYOUT_PAYMENTOPTIONITEMUI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout of another module this lookup yields 0, the block below is skipped and null is
    // returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a layout variant, so it is rejected with a
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARDFORMUI: {
          // Only the "_0" tag is accepted for each layout. Any other tag on a view of this layout
          // throws IllegalArgumentException, and the message includes the tag it received.
          if("layout/activity_card_form_ui_0".equals(tag)) {
            return new ActivityCardFormUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_form_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDFORMUI: {
          if("layout/fragment_card_form_ui_0".equals(tag)) {
            return new FragmentCardFormUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_form_ui is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTOPTIONITEMUI: {
          if("layout/payment_option_item_ui_0".equals(tag)) {
            return new PaymentOptionItemUiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_option_item_ui is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array gives null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This mapper has no layout bound from several root views. So, once the tag check passes,
      // this overload returns null for its known layouts too.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag checks above. For example, "layout/fragment_card_form_ui_0"
    // gives R.layout.fragment_card_form_ui, while a tag not in the map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 16.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, and the list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 16 name the bindable variables. Id 0, "_all", means every property changed, and the
     * binding classes test for it in their change handlers.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventViewModel");
      sKeys.put(2, "fontsUtil");
      sKeys.put(3, "model");
      sKeys.put(4, "onClick");
      sKeys.put(5, "onItemClick");
      sKeys.put(6, "onNegativeClick");
      sKeys.put(7, "onPositiveClick");
      sKeys.put(8, "onPrimaryClick");
      sKeys.put(9, "onSecondaryClick");
      sKeys.put(10, "onTextClick");
      sKeys.put(11, "option");
      sKeys.put(12, "subTitleCarousel");
      sKeys.put(13, "textButtonCarousel");
      sKeys.put(14, "titleCarousel");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "withButtonCarousel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_card_form_ui_0", com.renretix.paymentui.R.layout.activity_card_form_ui);
      sKeys.put("layout/fragment_card_form_ui_0", com.renretix.paymentui.R.layout.fragment_card_form_ui);
      sKeys.put("layout/payment_option_item_ui_0", com.renretix.paymentui.R.layout.payment_option_item_ui);
    }
  }
}
