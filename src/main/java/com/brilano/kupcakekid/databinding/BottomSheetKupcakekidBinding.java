/*
 * Base data binding for the bottom_sheet_kupcakekid layout: it holds one final reference per view
 * with an ID, and its static factories inflate or bind that layout. All overloads funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.bottom_sheet_kupcakekid. A concrete
 * subclass builds the instance and fills the fields through the protected constructor.
 */
package com.brilano.kupcakekid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.kupcakekid.R;

public abstract class BottomSheetKupcakekidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView description;

  /**
   * Declared as a plain View, so only View methods are available on it; slider has the same type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView launch;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final View slider;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Called only by subclasses, with views already found in the layout; _localFieldCount tells the
   * base class how many observed fields the subclass will track.
   */
  protected BottomSheetKupcakekidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, ConstraintLayout contentContainer, TextView description, View divider,
      TextView launch, ConstraintLayout mainContainer, View slider, ImageView toolbarClose,
      ConstraintLayout toolbarContainer, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.contentContainer = contentContainer;
    this.description = description;
    this.divider = divider;
    this.launch = launch;
    this.mainContainer = mainContainer;
    this.slider = slider;
    this.toolbarClose = toolbarClose;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Default-component overload; attachToRoot decides whether the sheet view is added to root or
   * only takes its layout params from it.
   */
  @NonNull
  public static BottomSheetKupcakekidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetKupcakekidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetKupcakekidBinding>inflateInternal(inflater, R.layout.bottom_sheet_kupcakekid, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetKupcakekidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static BottomSheetKupcakekidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetKupcakekidBinding>inflateInternal(inflater, R.layout.bottom_sheet_kupcakekid, null, false, component);
  }

  /**
   * For a view that already exists, which must be the root of a bottom_sheet_kupcakekid layout.
   */
  @NonNull
  public static BottomSheetKupcakekidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the cast relies on bind returning the binding made
   * for this layout.
   */
  @Deprecated
  @NonNull
  public static BottomSheetKupcakekidBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetKupcakekidBinding)bind(component, view, R.layout.bottom_sheet_kupcakekid);
  }
}
