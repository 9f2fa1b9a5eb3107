package com.renretix.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renretix.wallet.databinding.MoneyInfoBalanceLayoutBindingImpl;
import com.renretix.wallet.databinding.PillBalanceLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The binder mapper of the wallet package (generated-code pattern), which the app-level
 * androidx.databinding.DataBinderMapperImpl loads by name: the balance drawer's money info and
 * expirations pill.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MONEYINFOBALANCELAYOUT = 1;

  private static final int LAYOUT_PILLBALANCELAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_info_balance_layout, LAYOUT_MONEYINFOBALANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pill_balance_layout, LAYOUT_PILLBALANCELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_MONEYINFOBALANCELAYOUT:
          if ("layout/money_info_balance_layout_0".equals(tag)) {
            return new MoneyInfoBalanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for money_info_balance_layout is invalid. Received: " + tag);
        case LAYOUT_PILLBALANCELAYOUT:
          if ("layout/pill_balance_layout_0".equals(tag)) {
            return new PillBalanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pill_balance_layout is invalid. Received: " + tag);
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
    return InnerBrLookup.sKeys.get(localId);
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
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.hasInfoTooltip, "hasInfoTooltip");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/money_info_balance_layout_0", R.layout.money_info_balance_layout);
      sKeys.put("layout/pill_balance_layout_0", R.layout.pill_balance_layout);
    }
  }
}
