package com.renretix.delivery_expectations;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.delivery_expectations.databinding.FreeDeliveryFeeComponentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper of this module, which the groceries cart's mapper lists among its dependencies: its one
 * layout, free_delivery_fee_component, maps to FreeDeliveryFeeComponentBindingImpl (written by the pattern of the
 * groceries cart's mapper); any other layout answers null so another mapper handles it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FREEDELIVERYFEECOMPONENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_delivery_fee_component, LAYOUT_FREEDELIVERYFEECOMPONENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_FREEDELIVERYFEECOMPONENT) {
        if ("layout/free_delivery_fee_component_0".equals(tag)) {
          return new FreeDeliveryFeeComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_delivery_fee_component is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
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
    if (tag == null) {
      return 0;
    }
    return "layout/free_delivery_fee_component_0".equals(tag) ? R.layout.free_delivery_fee_component : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return id == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
