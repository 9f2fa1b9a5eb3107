package com.renretix.raf;

import android.util.SparseIntArray;
import android.view.View;

import com.renretix.R;

import databinding.ActivityReferafriendBindingImpl;
import databinding.ActivityRulesBindingImpl;
import databinding.ActivityTermsConditionsBindingImpl;
import databinding.CardInvitationsBindingImpl;
import databinding.DialogRafErrorBindingImpl;
import databinding.FragmentInvitationsBindingImpl;
import databinding.FragmentReferafriendBindingImpl;
import databinding.ItemRulesBindingImpl;
import databinding.ItemTermsConditionsBindingImpl;

import java.util.ArrayList;
import java.util.List;

import u4.c_2;
import u4.d_2;
import u4.i_2;

/**
 * Maps this module's layout resource ids to their generated binding classes and lists the mappers
 * of dependent modules.
 */
public class DataBinderMapperImpl extends c_2 {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the lookup
   * treats anything not above 0 as not belonging to this module.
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
   * Capacity 9 matches the nine layouts registered below; a new layout needs a constant, an entry
   * here and a switch case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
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
  public final i_2 b(d_2 bindingComponent, View view, int layoutId) {
    // Resource ids from other modules return 0 here, and the method returns null so another mapper
    // can handle them.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Generated layouts carry a tag on their root view; a missing tag means the view was not
      // inflated from a data-binding layout, which is reported as an error rather than skipped.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREFERAFRIEND: {
          // The tag must match the layout name with the _0 suffix exactly; a different tag for a
          // known layout is rejected rather than silently ignored.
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
    return null;
  }

  @Override
  public final i_2 c(d_2 bindingComponent, View[] views,
      int layoutId) {
    // An empty array has no root view whose tag could be checked, so the method returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of these layouts has a multi-root binding, so a valid tag still leads to null; only a
    // missing tag fails.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<c_2> a() {
    // Eight dependent mappers are added; the list is rebuilt on every call, so callers get a
    // fresh, modifiable list each time.
    ArrayList<c_2> result = new ArrayList<c_2>(8);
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
}
