/*
 * Binds two layouts of this module to their generated binding classes. getDataBinder turns a
 * resource layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag, and builds the binding. getLayoutId goes the other way, from tag string to resource
 * id. collectDependencies adds the base adapters mapper alongside this one.
 */
package com.renretix.vouchers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.vouchers.databinding.FragmentMyCouponsBindingImpl;
import com.renretix.vouchers.databinding.RowSelectorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The vouchers module's binder mapper (written as data binding writes one for each module; the app-level
 * androidx.databinding.DataBinderMapperImpl loads it by package): binds the coupon wallet's layout and the vertical
 * selector's row, whose roots carry the "layout/fragment_my_coupons_0" and "layout/row_selector_0" tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTMYCOUPONS = 1;

  private static final int LAYOUT_ROWSELECTOR = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.vouchers.R.layout.fragment_my_coupons, LAYOUT_FRAGMENTMYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.vouchers.R.layout.row_selector, LAYOUT_ROWSELECTOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id yields 0, skips the block and ends in null, so this mapper simply
    // declines layouts it does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Generated roots carry a tag, so a null tag on a known layout is an error rather than a
      // decline.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_FRAGMENTMYCOUPONS: {
          // A known layout whose tag does not match exactly throws instead of returning null.
          if ("layout/fragment_my_coupons_0".equals(tag)) {
            return new FragmentMyCouponsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_coupons is invalid. Received: " + tag);
        }
        case LAYOUT_ROWSELECTOR: {
          if ("layout/row_selector_0".equals(tag)) {
            return new RowSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selector is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the map gives 0, the same "unknown" value that a null tag gives.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Maps BR field ids back to their names; any id other than these two gives null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.viewModel: return "viewModel";
      default: return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, its map is built on first use by getLayoutId, not when the outer mapper
   * loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_my_coupons_0", com.renretix.vouchers.R.layout.fragment_my_coupons);
      sKeys.put("layout/row_selector_0", com.renretix.vouchers.R.layout.row_selector);
    }
  }
}
