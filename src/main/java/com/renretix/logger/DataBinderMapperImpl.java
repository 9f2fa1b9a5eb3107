package com.renretix.logger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.logger.databinding.DeeplinkBindingImpl;
import com.renretix.logger.databinding.ExceptionBindingImpl;
import com.renretix.logger.databinding.FwfBindingImpl;
import com.renretix.logger.databinding.GtmTrackingBindingImpl;
import com.renretix.logger.databinding.PerformanceTraceBindingImpl;
import com.renretix.logger.databinding.RequestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the logger's debug-screen layout ids to their data-binding classes (generated-code pattern
 * of the module mappers beside it).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LOGGERDEEPLINKFRAGMENT = 1;
  private static final int LAYOUT_LOGGEREXCEPTIONFRAGMENT = 2;
  private static final int LAYOUT_LOGGERFWFFRAGMENT = 3;
  private static final int LAYOUT_LOGGERGTMTRACKINGFRAGMENT = 4;
  private static final int LAYOUT_LOGGERPERFORMANCETRACEFRAGMENT = 5;
  private static final int LAYOUT_LOGGERREQUESTFRAGMENT = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.logger.R.layout.logger_deeplink_fragment, LAYOUT_LOGGERDEEPLINKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.logger.R.layout.logger_exception_fragment, LAYOUT_LOGGEREXCEPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.logger.R.layout.logger_fwf_fragment, LAYOUT_LOGGERFWFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.logger.R.layout.logger_gtmtracking_fragment, LAYOUT_LOGGERGTMTRACKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.logger.R.layout.logger_performance_trace_fragment, LAYOUT_LOGGERPERFORMANCETRACEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renretix.logger.R.layout.logger_request_fragment, LAYOUT_LOGGERREQUESTFRAGMENT);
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
        case  LAYOUT_LOGGERDEEPLINKFRAGMENT: {
          if ("layout/logger_deeplink_fragment_0".equals(tag)) {
            return new DeeplinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logger_deeplink_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGEREXCEPTIONFRAGMENT: {
          if ("layout/logger_exception_fragment_0".equals(tag)) {
            return new ExceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logger_exception_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGERFWFFRAGMENT: {
          if ("layout/logger_fwf_fragment_0".equals(tag)) {
            return new FwfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logger_fwf_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGERGTMTRACKINGFRAGMENT: {
          if ("layout/logger_gtmtracking_fragment_0".equals(tag)) {
            return new GtmTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logger_gtmtracking_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGERPERFORMANCETRACEFRAGMENT: {
          if ("layout/logger_performance_trace_fragment_0".equals(tag)) {
            return new PerformanceTraceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logger_performance_trace_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGGERREQUESTFRAGMENT: {
          if ("layout/logger_request_fragment_0".equals(tag)) {
            return new RequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logger_request_fragment is invalid. Received: " + tag);
        }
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/logger_deeplink_fragment_0", com.renretix.logger.R.layout.logger_deeplink_fragment);
      sKeys.put("layout/logger_exception_fragment_0", com.renretix.logger.R.layout.logger_exception_fragment);
      sKeys.put("layout/logger_fwf_fragment_0", com.renretix.logger.R.layout.logger_fwf_fragment);
      sKeys.put("layout/logger_gtmtracking_fragment_0", com.renretix.logger.R.layout.logger_gtmtracking_fragment);
      sKeys.put("layout/logger_performance_trace_fragment_0", com.renretix.logger.R.layout.logger_performance_trace_fragment);
      sKeys.put("layout/logger_request_fragment_0", com.renretix.logger.R.layout.logger_request_fragment);
    }
  }
}
