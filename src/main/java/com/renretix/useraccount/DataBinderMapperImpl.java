/*
 * Maps inflated views of this module's ten data-bound layouts to their binding classes and links
 * in the mappers of nine other modules. A layout resource id is first turned into a private index
 * from 1 to 10 via INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching ...BindingImpl is built. getLayoutId runs the
 * reverse path from tag to layout id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * variable id into its name. The tag strings in the switch and in InnerLayoutIdLookup must stay
 * identical, or binding and lookup will disagree.
 */
package com.renretix.useraccount;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.useraccount.databinding.ActivityAuthLandingV1BindingImpl;
import com.renretix.useraccount.databinding.ActivityCountrySelectionV1BindingImpl;
import com.renretix.useraccount.databinding.ActivityCountrySelectionV2BindingImpl;
import com.renretix.useraccount.databinding.ComponentButtonsSmsOnlyV1BindingImpl;
import com.renretix.useraccount.databinding.ComponentButtonsSmsOnlyV2BindingImpl;
import com.renretix.useraccount.databinding.ComponentButtonsWhatsappV1BindingImpl;
import com.renretix.useraccount.databinding.ComponentFourDigitCodeV1BindingImpl;
import com.renretix.useraccount.databinding.ComponentPhoneNumberV1BindingImpl;
import com.renretix.useraccount.databinding.EnterNumberFragmentV1BindingImpl;
import com.renretix.useraccount.databinding.ValidateNumberFragmentV1BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because the lookup returns 0 for an unknown layout. A constant of 0
   * would make its layout indistinguishable from a missing one.
   */
  private static final int LAYOUT_ACTIVITYAUTHLANDINGV1 = 1;

  private static final int LAYOUT_ACTIVITYCOUNTRYSELECTIONV1 = 2;

  private static final int LAYOUT_ACTIVITYCOUNTRYSELECTIONV2 = 3;

  private static final int LAYOUT_COMPONENTBUTTONSSMSONLYV1 = 4;

  private static final int LAYOUT_COMPONENTBUTTONSSMSONLYV2 = 5;

  private static final int LAYOUT_COMPONENTBUTTONSWHATSAPPV1 = 6;

  private static final int LAYOUT_COMPONENTFOURDIGITCODEV1 = 7;

  private static final int LAYOUT_COMPONENTPHONENUMBERV1 = 8;

  private static final int LAYOUT_ENTERNUMBERFRAGMENTV1 = 9;

  private static final int LAYOUT_VALIDATENUMBERFRAGMENTV1 = 10;

  /**
   * Filled once in the static block below; capacity 10 matches the ten entries, one per constant
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_landing_v1, LAYOUT_ACTIVITYAUTHLANDINGV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_selection_v1, LAYOUT_ACTIVITYCOUNTRYSELECTIONV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_selection_v2, LAYOUT_ACTIVITYCOUNTRYSELECTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_buttons_sms_only_v1, LAYOUT_COMPONENTBUTTONSSMSONLYV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_buttons_sms_only_v2, LAYOUT_COMPONENTBUTTONSSMSONLYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_buttons_whatsapp_v1, LAYOUT_COMPONENTBUTTONSWHATSAPPV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_four_digit_code_v1, LAYOUT_COMPONENTFOURDIGITCODEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_phone_number_v1, LAYOUT_COMPONENTPHONENUMBERV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_number_fragment_v1, LAYOUT_ENTERNUMBERFRAGMENTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.validate_number_fragment_v1, LAYOUT_VALIDATENUMBERFRAGMENTV1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. Layouts from other modules
    // therefore fall through to the null at the end, where a dependency mapper can resolve them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout file the view came from. A view without one can't be checked, so
      // it fails here rather than being bound to the wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view inflated from validate_number_fragment_v1 maps to index 10. With tag
      // "layout/validate_number_fragment_v1_0" it gets a ValidateNumberFragmentV1BindingImpl; any
      // other tag throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHLANDINGV1: {
          if ("layout/activity_auth_landing_v1_0".equals(tag)) {
            return new ActivityAuthLandingV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_landing_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYSELECTIONV1: {
          if ("layout/activity_country_selection_v1_0".equals(tag)) {
            return new ActivityCountrySelectionV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_selection_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYSELECTIONV2: {
          if ("layout/activity_country_selection_v2_0".equals(tag)) {
            return new ActivityCountrySelectionV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_selection_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBUTTONSSMSONLYV1: {
          if ("layout/component_buttons_sms_only_v1_0".equals(tag)) {
            return new ComponentButtonsSmsOnlyV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_buttons_sms_only_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBUTTONSSMSONLYV2: {
          if ("layout/component_buttons_sms_only_v2_0".equals(tag)) {
            return new ComponentButtonsSmsOnlyV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_buttons_sms_only_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBUTTONSWHATSAPPV1: {
          if ("layout/component_buttons_whatsapp_v1_0".equals(tag)) {
            return new ComponentButtonsWhatsappV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_buttons_whatsapp_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTFOURDIGITCODEV1: {
          if ("layout/component_four_digit_code_v1_0".equals(tag)) {
            return new ComponentFourDigitCodeV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_four_digit_code_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTPHONENUMBERV1: {
          if ("layout/component_phone_number_v1_0".equals(tag)) {
            return new ComponentPhoneNumberV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_phone_number_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERNUMBERFRAGMENTV1: {
          if ("layout/enter_number_fragment_v1_0".equals(tag)) {
            return new EnterNumberFragmentV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enter_number_fragment_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VALIDATENUMBERFRAGMENTV1: {
          if ("layout/validate_number_fragment_v1_0".equals(tag)) {
            return new ValidateNumberFragmentV1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for validate_number_fragment_v1 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id isn't in the lookup; every index from 1 to 10 either returns
    // or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the presence of the first view's tag is checked; no case here builds
    // a binding from several root views, so the result is null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // The null test avoids unboxing a missing key. For example,
    // "layout/enter_number_fragment_v1_0" yields the enter_number_fragment_v1 layout id, while an
    // unrecognised string yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 14. For example, 13 gives "vm" and 0 gives
    // "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below; each call creates new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.notifications.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first touches it,
   * because Java initialises a class lazily.
   */
  private static class InnerBrLookup {
    /**
     * Ids are contiguous from 0 to 14 and follow the alphabetical order of their names; the array
     * is sized for exactly these 15 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "onClick");
      sKeys.put(3, "onItemClick");
      sKeys.put(4, "onNegativeClick");
      sKeys.put(5, "onPositiveClick");
      sKeys.put(6, "onPrimaryClick");
      sKeys.put(7, "onSecondaryClick");
      sKeys.put(8, "onTextClick");
      sKeys.put(9, "option");
      sKeys.put(10, "subTitleCarousel");
      sKeys.put(11, "textButtonCarousel");
      sKeys.put(12, "titleCarousel");
      sKeys.put(13, "vm");
      sKeys.put(14, "withButtonCarousel");
    }
  }

  /**
   * Built on the first getLayoutId call. Its keys are the same tag strings that getDataBinder
   * compares, and each maps back to its layout resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_auth_landing_v1_0", R.layout.activity_auth_landing_v1);
      sKeys.put("layout/activity_country_selection_v1_0", R.layout.activity_country_selection_v1);
      sKeys.put("layout/activity_country_selection_v2_0", R.layout.activity_country_selection_v2);
      sKeys.put("layout/component_buttons_sms_only_v1_0", R.layout.component_buttons_sms_only_v1);
      sKeys.put("layout/component_buttons_sms_only_v2_0", R.layout.component_buttons_sms_only_v2);
      sKeys.put("layout/component_buttons_whatsapp_v1_0", R.layout.component_buttons_whatsapp_v1);
      sKeys.put("layout/component_four_digit_code_v1_0", R.layout.component_four_digit_code_v1);
      sKeys.put("layout/component_phone_number_v1_0", R.layout.component_phone_number_v1);
      sKeys.put("layout/enter_number_fragment_v1_0", R.layout.enter_number_fragment_v1);
      sKeys.put("layout/validate_number_fragment_v1_0", R.layout.validate_number_fragment_v1);
    }
  }
}
