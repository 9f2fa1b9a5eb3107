/*
 * Maps this module's data-binding layouts to their generated binding classes. A static table turns
 * each layout resource id into a small internal number. getDataBinder switches on that number,
 * checks the root view's tag against the expected layout tag, and constructs the matching binding.
 * getLayoutId goes the other way, from tag to resource id, convertBrIdToString names binding
 * variable ids, and collectDependencies lists the mappers of the other modules this one relies on.
 */
package com.renretix.raf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.renretix.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.raf.databinding.ActivityReferafriendBindingImpl;
import com.renretix.raf.databinding.ActivityRulesBindingImpl;
import com.renretix.raf.databinding.ActivityTermsConditionsBindingImpl;
import com.renretix.raf.databinding.CardInvitationsBindingImpl;
import com.renretix.raf.databinding.DialogRafErrorBindingImpl;
import com.renretix.raf.databinding.FragmentInvitationsBindingImpl;
import com.renretix.raf.databinding.FragmentReferafriendBindingImpl;
import com.renretix.raf.databinding.ItemRulesBindingImpl;
import com.renretix.raf.databinding.ItemTermsConditionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * 0 can only mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYREFERAFRIEND = 1;

  private static final int LAYOUT_ACTIVITYRULES = 2;

  private static final int LAYOUT_ACTIVITYTERMSCONDITIONS = 3;

  private static final int LAYOUT_CARDINVITATIONS = 4;

  private static final int LAYOUT_DIALOGRAFERROR = 5;

  private static final int LAYOUT_FRAGMENTINVITATIONS = 6;

  private static final int LAYOUT_FRAGMENTREFERAFRIEND = 7;

  private static final int LAYOUT_ITEMRULES = 8;

  private static final int LAYOUT_ITEMTERMSCONDITIONS = 9;

  /**
   * This table is public and mutable. A layout added here without a matching switch case falls
   * through to null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Keys are the R.layout resource ids, and values are the internal numbers that the switch in
    // getDataBinder uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referafriend, LAYOUT_ACTIVITYREFERAFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rules, LAYOUT_ACTIVITYRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_conditions, LAYOUT_ACTIVITYTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_invitations, LAYOUT_CARDINVITATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_raf_error, LAYOUT_DIALOGRAFERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitations, LAYOUT_FRAGMENTINVITATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referafriend, LAYOUT_FRAGMENTREFERAFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rules, LAYOUT_ITEMRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terms_conditions, LAYOUT_ITEMTERMSCONDITIONS);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.item_rules yields 8 and reaches the item_rules case, while any layout
    // not in the table yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For every known layout, a view without a tag is rejected here, before any case runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREFERAFRIEND: {
          // The tag must match exactly. A known layout whose root view carries any other tag
          // throws an exception instead of returning null.
          if("layout/activity_referafriend_0".equals(tag)) {
            return new ActivityReferafriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_referafriend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULES: {
          if("layout/activity_rules_0".equals(tag)) {
            return new ActivityRulesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSCONDITIONS: {
          if("layout/activity_terms_conditions_0".equals(tag)) {
            return new ActivityTermsConditionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDINVITATIONS: {
          if("layout/card_invitations_0".equals(tag)) {
            return new CardInvitationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_invitations is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRAFERROR: {
          if("layout/dialog_raf_error_0".equals(tag)) {
            return new DialogRafErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_raf_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATIONS: {
          if("layout/fragment_invitations_0".equals(tag)) {
            return new FragmentInvitationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERAFRIEND: {
          if("layout/fragment_referafriend_0".equals(tag)) {
            return new FragmentReferafriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referafriend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRULES: {
          if("layout/item_rules_0".equals(tag)) {
            return new ItemRulesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTERMSCONDITIONS: {
          if("layout/item_terms_conditions_0".equals(tag)) {
            return new ItemTermsConditionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_terms_conditions is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null at once. Otherwise only the first view's tag is checked, and
    // every path then returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // Null and unknown tags both map to 0. For example, layout/item_rules_0 returns
    // R.layout.item_rules.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table give null, because SparseArray.get returns null for missing keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the eight mappers added below, and the returned list keeps
    // the order in which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.di.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 maps to _all and BR.viewModel maps to viewModel, which is the only binding variable
     * named here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Mirrors INTERNAL_LAYOUT_ID_LOOKUP in the tag-to-resource direction, with the same nine
   * layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // These keys must equal the tags compared in getDataBinder.
      sKeys.put("layout/activity_referafriend_0", R.layout.activity_referafriend);
      sKeys.put("layout/activity_rules_0", R.layout.activity_rules);
      sKeys.put("layout/activity_terms_conditions_0", R.layout.activity_terms_conditions);
      sKeys.put("layout/card_invitations_0", R.layout.card_invitations);
      sKeys.put("layout/dialog_raf_error_0", R.layout.dialog_raf_error);
      sKeys.put("layout/fragment_invitations_0", R.layout.fragment_invitations);
      sKeys.put("layout/fragment_referafriend_0", R.layout.fragment_referafriend);
      sKeys.put("layout/item_rules_0", R.layout.item_rules);
      sKeys.put("layout/item_terms_conditions_0", R.layout.item_terms_conditions);
    }
  }
}
