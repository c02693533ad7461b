/*
 * Declares typed, final references to the six views of the fragment_blackjack_heater layout on top
 * of the data binding base class. These are a root ConstraintLayout, close and celebrate images,
 * header and description texts, and a button. FragmentBlackjackHeaterBindingImpl is the concrete
 * subclass that fills these fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component unless one is supplied.
 */
package com.brilano.kupcakekid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.kupcakekid.R;

public abstract class FragmentBlackjackHeaterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView celebrate;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  /**
   * Stores the views in the order they arrive; _bindingComponent, _root and _localFieldCount go
   * straight to the base class.
   */
  protected FragmentBlackjackHeaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ImageView celebrate, ImageView close, ConstraintLayout container,
      TextView description, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.celebrate = celebrate;
    this.close = close;
    this.container = container;
    this.description = description;
    this.header = header;
  }

  @NonNull
  public static FragmentBlackjackHeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlackjackHeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, adding the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBlackjackHeaterBinding>inflateInternal(inflater, R.layout.fragment_blackjack_heater, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlackjackHeaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the Object-component overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentBlackjackHeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlackjackHeaterBinding>inflateInternal(inflater, R.layout.fragment_blackjack_heater, null, false, component);
  }

  /**
   * Binds a view that is already inflated from fragment_blackjack_heater, using the default
   * component.
   */
  public static FragmentBlackjackHeaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBlackjackHeaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is then narrowed to this
    // type.
    return (FragmentBlackjackHeaterBinding)bind(component, view, R.layout.fragment_blackjack_heater);
  }
}
