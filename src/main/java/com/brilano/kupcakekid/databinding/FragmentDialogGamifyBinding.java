/*
 * Abstract binding for the gamify dialog layout. It holds the six views code reaches and offers
 * static inflate and bind factories. The short factories take the default component from
 * DataBindingUtil and pass it to the deprecated ones. Those inflate
 * R.layout.fragment_dialog_gamify through ViewDataBinding, or bind an existing view tree to that
 * layout. A subclass supplies the views through the protected constructor.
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

/**
 * Holds the views of fragment_dialog_gamify, the badge dialog the snake game shows.
 */
public abstract class FragmentDialogGamifyBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so the views stay fixed for the
   * binding's life.
   */
  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView gamesIcon;

  @NonNull
  public final TextView header;

  /**
   * The views arrive in field-name order: body, button, close, container, gamesIcon, header.
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected FragmentDialogGamifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, AppCompatButton button, ImageView close, ConstraintLayout container,
      ImageView gamesIcon, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.button = button;
    this.close = close;
    this.container = container;
    this.gamesIcon = gamesIcon;
    this.header = header;
  }

  @NonNull
  public static FragmentDialogGamifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogGamifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return ViewDataBinding.<FragmentDialogGamifyBinding>inflateInternal(inflater, R.layout.fragment_dialog_gamify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogGamifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogGamifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentDialogGamifyBinding>inflateInternal(inflater, R.layout.fragment_dialog_gamify, null, false, component);
  }

  public static FragmentDialogGamifyBinding bind(@NonNull View view) {
    // Binds an already inflated view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogGamifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the registered mapper returning this class's implementation for the
    // layout id.
    return (FragmentDialogGamifyBinding)bind(component, view, R.layout.fragment_dialog_gamify);
  }
}
