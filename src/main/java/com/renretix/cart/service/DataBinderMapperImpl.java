/*
 * Data binding mapper for a module that declares no binding layouts of its own. Its tables are
 * empty or hold only the default entry, so both getDataBinder overloads return null after their
 * tag check. Real bindings must come from the mappers listed by collectDependencies.
 */
package com.renretix.cart.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a tag requirement. It is empty as built, so get returns 0 for any id and
   * the tag checks below do not throw.
   */
  public static final SparseIntArray tagRequirements = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // check if layoutId is a valid value
    if(tagRequirements.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // check if layoutId is a valid value
    if(views == null || views.length == 0) {
      return null;
    }
    if(tagRequirements.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

   @Override
   public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is absent from the map yields 0, and while the map is empty every tag is absent.
    final Integer tmpVal = com.renretix.cart.service.DataBinderMapperImpl.LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

   @Override
   public final String convertBrIdToString(int id) {
    // Only id 0 has a name, "_all"; any other id gives null, because SparseArray.get returns null
    // for a missing key.
    String tmpVal = com.renretix.cart.service.DataBinderMapperImpl.BrIdToStringTable.names.get(id);
    return tmpVal;
  }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; its capacity of 6 matches the six mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renretix.commons.DataBinderMapperImpl());
    result.add(new com.renretix.logger.DataBinderMapperImpl());
    result.add(new com.renretix.models.DataBinderMapperImpl());
    result.add(new com.renretix.routing.DataBinderMapperImpl());
    result.add(new com.renretix.servicecore.DataBinderMapperImpl());
    return result;
  }

  public static final class BrIdToStringTable {
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      names.put(0, "_all");
    }
  }

  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
