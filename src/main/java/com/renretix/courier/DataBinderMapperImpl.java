package com.renretix.courier;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.courier.databinding.CourierActivityWebFlowBindingImpl;
import com.renretix.courier.databinding.CourierActivityWebFormBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The courier module's binder mapper (written as data binding writes one for each module; the
 * app-level androidx.databinding.DataBinderMapperImpl loads it by package): binds the courier web
 * flow and web form layouts, whose roots carry the "layout/NAME_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COURIERACTIVITYWEBFLOW = 1;

  private static final int LAYOUT_COURIERACTIVITYWEBFORM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.courier.R.layout.courier_activity_web_flow, LAYOUT_COURIERACTIVITYWEBFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.courier.R.layout.courier_activity_web_form, LAYOUT_COURIERACTIVITYWEBFORM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COURIERACTIVITYWEBFLOW: {
          if ("layout/courier_activity_web_flow_0".equals(tag)) {
            return new CourierActivityWebFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for courier_activity_web_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_COURIERACTIVITYWEBFORM: {
          if ("layout/courier_activity_web_form_0".equals(tag)) {
            return new CourierActivityWebFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for courier_activity_web_form is invalid. Received: " + tag);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/courier_activity_web_flow_0", com.renretix.courier.R.layout.courier_activity_web_flow);
      sKeys.put("layout/courier_activity_web_form_0", com.renretix.courier.R.layout.courier_activity_web_form);
    }
  }
}
