/*
 * Binds fourteen product-page layouts. getDataBinder maps a layout resource id to a local number 1
 * to 14 through INTERNAL_LAYOUT_ID_LOOKUP, requires the root view's tag to equal that layout's tag
 * string and constructs the matching binding; unknown ids give null. getLayoutId runs the reverse
 * mapping from tag to resource id through a lazily built table, and convertBrIdToString turns
 * variable ids from BR into their names with a switch. The multi-root getDataBinder returns null
 * for every call, and collectDependencies hands on two further mappers.
 */
package com.renretix.groceries_product_detail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.groceries_product_detail.databinding.ActivityGroceriesProductConfigurationBindingImpl;
import com.renretix.groceries_product_detail.databinding.AppBarGroceriesProductDetailBindingImpl;
import com.renretix.groceries_product_detail.databinding.CellGroceriesProductDetailQuantityBindingImpl;
import com.renretix.groceries_product_detail.databinding.ContentBottomProductDetailBindingImpl;
import com.renretix.groceries_product_detail.databinding.ContentFullScreenErrorBindingImpl;
import com.renretix.groceries_product_detail.databinding.ContentGroceriesProductDetailBindingImpl;
import com.renretix.groceries_product_detail.databinding.ItemBottomSheetOptionBindingImpl;
import com.renretix.groceries_product_detail.databinding.ItemFrontLabelBindingImpl;
import com.renretix.groceries_product_detail.databinding.ItemNcrCampaingBindingImpl;
import com.renretix.groceries_product_detail.databinding.ItemPrescriptionCardBindingImpl;
import com.renretix.groceries_product_detail.databinding.ItemProductActionCardBindingImpl;
import com.renretix.groceries_product_detail.databinding.LayoutGroceriesGenericBottomSheetBindingImpl;
import com.renretix.groceries_product_detail.databinding.LayoutGroceriesMultipleBottomSheetBindingImpl;
import com.renretix.groceries_product_detail.databinding.LayoutXxyProgressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The product page module's binder mapper (written as data binding writes one for each module; the app-level
 * androidx.databinding.DataBinderMapperImpl loads it by package): binds the product configuration screen, its
 * app bar, content, quantity cell and error page, the option cards, the option bottom sheets and their rows and
 * the XxY progress bar, whose roots carry the "layout/<name>_0" tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 since SparseIntArray.get gives 0 for an absent key, so 0 means the
   * layout belongs elsewhere. Numbers only need to be distinct and to match the switch cases;
   * their order has no effect.
   */
  private static final int LAYOUT_ACTIVITYGROCERIESPRODUCTCONFIGURATION = 1;

  private static final int LAYOUT_APPBARGROCERIESPRODUCTDETAIL = 2;

  private static final int LAYOUT_CELLGROCERIESPRODUCTDETAILQUANTITY = 3;

  private static final int LAYOUT_CONTENTBOTTOMPRODUCTDETAIL = 4;

  private static final int LAYOUT_CONTENTFULLSCREENERROR = 5;

  private static final int LAYOUT_CONTENTGROCERIESPRODUCTDETAIL = 6;

  private static final int LAYOUT_ITEMBOTTOMSHEETOPTION = 7;

  private static final int LAYOUT_ITEMFRONTLABEL = 8;

  private static final int LAYOUT_ITEMNCRCAMPAING = 9;

  private static final int LAYOUT_ITEMPRESCRIPTIONCARD = 10;

  private static final int LAYOUT_ITEMPRODUCTACTIONCARD = 11;

  private static final int LAYOUT_LAYOUTGROCERIESGENERICBOTTOMSHEET = 12;

  private static final int LAYOUT_LAYOUTGROCERIESMULTIPLEBOTTOMSHEET = 13;

  /**
   * Highest local number, matching the table's initial capacity of 14. Adding a layout means 15
   * here, a put below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTXXYPROGRESS = 14;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; written only in the
   * static block, then only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs a resource id with its local number. A missing put leaves that layout
    // unbound, because getDataBinder then sees 0 and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.activity_groceries_product_configuration, LAYOUT_ACTIVITYGROCERIESPRODUCTCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.app_bar_groceries_product_detail, LAYOUT_APPBARGROCERIESPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.cell_groceries_product_detail_quantity, LAYOUT_CELLGROCERIESPRODUCTDETAILQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.content_bottom_product_detail, LAYOUT_CONTENTBOTTOMPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.content_full_screen_error, LAYOUT_CONTENTFULLSCREENERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.content_groceries_product_detail, LAYOUT_CONTENTGROCERIESPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.item_bottom_sheet_option, LAYOUT_ITEMBOTTOMSHEETOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.item_front_label, LAYOUT_ITEMFRONTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.item_ncr_campaing, LAYOUT_ITEMNCRCAMPAING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.item_prescription_card, LAYOUT_ITEMPRESCRIPTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.item_product_action_card, LAYOUT_ITEMPRODUCTACTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.layout_groceries_generic_bottom_sheet, LAYOUT_LAYOUTGROCERIESGENERICBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.layout_groceries_multiple_bottom_sheet, LAYOUT_LAYOUTGROCERIESMULTIPLEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.groceries_product_detail.R.layout.layout_xxy_progress, LAYOUT_LAYOUTXXYPROGRESS);
  }

  /**
   * Runs on each binding of a single-root layout of this module. Its result is a new binding for
   * view, null, or an exception, never a shared instance.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_front_label yields 8, so the tag must be "layout/item_front_label_0";
    // a resource id of another module yields 0, and the method returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each layout in the table needs a tagged root to be checked, so a null tag throws
      // RuntimeException before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch on the local number picks the only tag this layout may carry and the binding
      // class to build for it.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYGROCERIESPRODUCTCONFIGURATION: {
          // equals is called on the literal, so a non-String tag is simply unequal. Like a tag of
          // another layout, it ends in the IllegalArgumentException naming this layout and the
          // received tag.
          if ("layout/activity_groceries_product_configuration_0".equals(tag)) {
            return new ActivityGroceriesProductConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_groceries_product_configuration is invalid. Received: " + tag);
        }
        case LAYOUT_APPBARGROCERIESPRODUCTDETAIL: {
          if ("layout/app_bar_groceries_product_detail_0".equals(tag)) {
            return new AppBarGroceriesProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_groceries_product_detail is invalid. Received: " + tag);
        }
        case LAYOUT_CELLGROCERIESPRODUCTDETAILQUANTITY: {
          if ("layout/cell_groceries_product_detail_quantity_0".equals(tag)) {
            return new CellGroceriesProductDetailQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_groceries_product_detail_quantity is invalid. Received: " + tag);
        }
        case LAYOUT_CONTENTBOTTOMPRODUCTDETAIL: {
          if ("layout/content_bottom_product_detail_0".equals(tag)) {
            return new ContentBottomProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_bottom_product_detail is invalid. Received: " + tag);
        }
        case LAYOUT_CONTENTFULLSCREENERROR: {
          if ("layout/content_full_screen_error_0".equals(tag)) {
            return new ContentFullScreenErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_full_screen_error is invalid. Received: " + tag);
        }
        case LAYOUT_CONTENTGROCERIESPRODUCTDETAIL: {
          if ("layout/content_groceries_product_detail_0".equals(tag)) {
            return new ContentGroceriesProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_groceries_product_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBOTTOMSHEETOPTION: {
          if ("layout/item_bottom_sheet_option_0".equals(tag)) {
            return new ItemBottomSheetOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_option is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMFRONTLABEL: {
          if ("layout/item_front_label_0".equals(tag)) {
            return new ItemFrontLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_front_label is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMNCRCAMPAING: {
          if ("layout/item_ncr_campaing_0".equals(tag)) {
            // The layout name item_ncr_campaing appears as spelled in the resource id, the tag and
            // the error text, and all three must stay identical.
            return new ItemNcrCampaingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ncr_campaing is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPRESCRIPTIONCARD: {
          if ("layout/item_prescription_card_0".equals(tag)) {
            return new ItemPrescriptionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescription_card is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPRODUCTACTIONCARD: {
          if ("layout/item_product_action_card_0".equals(tag)) {
            return new ItemProductActionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_action_card is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTGROCERIESGENERICBOTTOMSHEET: {
          if ("layout/layout_groceries_generic_bottom_sheet_0".equals(tag)) {
            return new LayoutGroceriesGenericBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_groceries_generic_bottom_sheet is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTGROCERIESMULTIPLEBOTTOMSHEET: {
          if ("layout/layout_groceries_multiple_bottom_sheet_0".equals(tag)) {
            return new LayoutGroceriesMultipleBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_groceries_multiple_bottom_sheet is invalid. Received: " + tag);
        }
        // Last case. The switch has no default because no other local number can come out of the
        // table.
        case LAYOUT_LAYOUTXXYPROGRESS: {
          if ("layout/layout_xxy_progress_0".equals(tag)) {
            return new LayoutXxyProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_xxy_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is absent from INTERNAL_LAYOUT_ID_LOOKUP: each of the fourteen
    // cases returns or throws, and the table holds only the numbers 1 to 14.
    return null;
  }

  /**
   * Overload for layouts with several root views. In this class it ignores its arguments.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No check is made on views or layoutId, so even a null or empty array gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once. Otherwise the lookup returns the resource id for a known tag, so
    // "layout/layout_xxy_progress_0" gives R.layout.layout_xxy_progress, and null for an unknown
    // one, which the conditional turns into 0 rather than unboxing null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names come from the switch rather than from a table, so nothing is built on the first call.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Switch case labels must be constant expressions, so this relies on the BR fields being
    // compile-time constants, and two BR fields with the same value would not compile. Each case
    // returns the field's own name; for example, BR.viewModel gives "viewModel".
    switch (localId) {
      case BR._all: return "_all";
      case BR.description: return "description";
      case BR.dynamicInformation: return "dynamicInformation";
      case BR.isWithinLimit: return "isWithinLimit";
      case BR.notesData: return "notesData";
      case BR.onClick: return "onClick";
      case BR.onPrimaryActionClick: return "onPrimaryActionClick";
      case BR.onSecondaryActionClick: return "onSecondaryActionClick";
      case BR.option: return "option";
      case BR.primaryActionText: return "primaryActionText";
      case BR.secondaryActionText: return "secondaryActionText";
      case BR.staticInformation: return "staticInformation";
      case BR.style: return "style";
      case BR.subtitleText: return "subtitleText";
      case BR.title: return "title";
      case BR.titleText: return "titleText";
      case BR.uiLoadState: return "uiLoadState";
      case BR.uiModel: return "uiModel";
      case BR.url: return "url";
      case BR.viewModel: return "viewModel";
      // Any id not matched above gives null; no exception is thrown.
      default: return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the library's base adapters mapper and the baseui
    // package's mapper, which cover layouts and BR ids not handled in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: sKeys is built on the first getLayoutId call that reads it, once, with
   * initialization guarded across threads. No other method touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Keys must be the same strings that getDataBinder compares against. A key with a typo would
      // make getLayoutId return 0 for a layout that getDataBinder still binds.
      sKeys.put("layout/activity_groceries_product_configuration_0", com.renretix.groceries_product_detail.R.layout.activity_groceries_product_configuration);
      sKeys.put("layout/app_bar_groceries_product_detail_0", com.renretix.groceries_product_detail.R.layout.app_bar_groceries_product_detail);
      sKeys.put("layout/cell_groceries_product_detail_quantity_0", com.renretix.groceries_product_detail.R.layout.cell_groceries_product_detail_quantity);
      sKeys.put("layout/content_bottom_product_detail_0", com.renretix.groceries_product_detail.R.layout.content_bottom_product_detail);
      sKeys.put("layout/content_full_screen_error_0", com.renretix.groceries_product_detail.R.layout.content_full_screen_error);
      sKeys.put("layout/content_groceries_product_detail_0", com.renretix.groceries_product_detail.R.layout.content_groceries_product_detail);
      sKeys.put("layout/item_bottom_sheet_option_0", com.renretix.groceries_product_detail.R.layout.item_bottom_sheet_option);
      sKeys.put("layout/item_front_label_0", com.renretix.groceries_product_detail.R.layout.item_front_label);
      sKeys.put("layout/item_ncr_campaing_0", com.renretix.groceries_product_detail.R.layout.item_ncr_campaing);
      sKeys.put("layout/item_prescription_card_0", com.renretix.groceries_product_detail.R.layout.item_prescription_card);
      sKeys.put("layout/item_product_action_card_0", com.renretix.groceries_product_detail.R.layout.item_product_action_card);
      sKeys.put("layout/layout_groceries_generic_bottom_sheet_0", com.renretix.groceries_product_detail.R.layout.layout_groceries_generic_bottom_sheet);
      sKeys.put("layout/layout_groceries_multiple_bottom_sheet_0", com.renretix.groceries_product_detail.R.layout.layout_groceries_multiple_bottom_sheet);
      sKeys.put("layout/layout_xxy_progress_0", com.renretix.groceries_product_detail.R.layout.layout_xxy_progress);
    }
  }
}
