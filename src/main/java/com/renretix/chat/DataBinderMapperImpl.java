/*
 * Translates a layout resource id into a private local id, 1 or 2, through a SparseIntArray, then
 * switches on that id to build ActivityDhUserChatBindingImpl or RiderCardBindingImpl. getLayoutId
 * and convertBrIdToString answer the reverse questions from two nested tables that Java
 * initializes only when they are first touched. The same tag strings appear both in getDataBinder
 * and in the tag table, so a renamed layout must be changed in both places.
 */
package com.renretix.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.chat.databinding.ActivityDhUserChatBindingImpl;
import com.renretix.chat.databinding.RiderCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the chat's layouts (the rider chat's loader and the rider card) to their binding classes,
 * checking each inflated root's tag before building a binding. Layouts of other modules come back
 * as null or 0 so that the mappers listed by collectDependencies can be asked instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYDHUSERCHAT = 1;

  private static final int LAYOUT_FRAGMENTRIDERCARD = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.chat.R.layout.activity_dh_user_chat, LAYOUT_ACTIVITYDHUSERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.chat.R.layout.fragment_rider_card, LAYOUT_FRAGMENTRIDERCARD);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.baseui.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.fwf.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.performance.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: a layout id from another module is absent, so get yields 0, the if is skipped and
    // null comes back without view being read; even a null view gets through here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag stops the lookup with an exception instead of being
        // handed to another mapper.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDHUSERCHAT: {
          if ("layout/activity_dh_user_chat_0".equals(tag)) {
            return new ActivityDhUserChatBindingImpl(bindingComponent, view);
          }
          // The comparison is exact, so a root carrying another layout's tag fails here rather
          // than getting the wrong binding class.
          throw new IllegalArgumentException("The tag for activity_dh_user_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDERCARD: {
          if ("layout/fragment_rider_card_0".equals(tag)) {
            return new RiderCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rider_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; no case here builds a binding from several roots, so
      // null follows the check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gets 0, the same answer as a tag missing from layoutIdMap.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in brNames.
    return InnerBrLookup.brNames.get(localId);
  }

  /**
   * Holder class: its static block runs only on the first access to brNames, so callers that never
   * convert BR ids never build the table.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      brNames.put(BR._all, "_all");
      brNames.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder, for example layout/fragment_rider_card_0 to
   * R.layout.fragment_rider_card; it is built on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(2);

    static {
      layoutIdMap.put("layout/activity_dh_user_chat_0", com.renretix.chat.R.layout.activity_dh_user_chat);
      layoutIdMap.put("layout/fragment_rider_card_0", com.renretix.chat.R.layout.fragment_rider_card);
    }
  }
}
