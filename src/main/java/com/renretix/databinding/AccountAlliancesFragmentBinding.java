package com.renretix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for account_alliances_fragment: the alliances list's tabs and pager. AccountAlliancesFragment finds both views
 * itself, so the binding holds none.
 */
public abstract class AccountAlliancesFragmentBinding extends ViewDataBinding {
  protected AccountAlliancesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
