/*
 * Declares typed, final references to the twenty-one views of the fragment_dialog_blackjack_stats
 * layout. These are a header, a close icon and an ok button, label and count text views for
 * player, cpu, blackjack, total games and win percentage, a reset text, a checkbox, five plain
 * View dividers and a ConstraintLayout. The class extends the data binding base class, and its
 * inflate and bind overloads all forward the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Overloads without a component argument fetch DataBindingUtil's default
 * component; the ones that take it as Object are marked deprecated.
 */
package com.brilano.kupcakekid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.kupcakekid.R;

public abstract class FragmentDialogBlackjackStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView blackjack;

  @NonNull
  public final CheckBox blackjackCheckbox;

  @NonNull
  public final TextView blackjackCount;

  @NonNull
  public final TextView blackjackReset;

  @NonNull
  public final TextView blackjackTotalGames;

  @NonNull
  public final TextView blackjackWinPercentage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView cpu;

  @NonNull
  public final TextView cpuCount;

  @NonNull
  public final ConstraintLayout didYouKnowContainer;

  /**
   * The dividers are typed as plain View, so only View methods can be called on them without a
   * cast.
   */
  @NonNull
  public final View dividerCpu;

  @NonNull
  public final View dividerPlayer;

  @NonNull
  public final View dividerReset;

  @NonNull
  public final View dividerTotalGames;

  @NonNull
  public final View dividerWinPercent;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView player;

  @NonNull
  public final TextView playerCount;

  @NonNull
  public final TextView totalGames;

  @NonNull
  public final TextView winPercent;

  /**
   * Views arrive in field order. A subclass must pass them in exactly this sequence, since many
   * share the TextView type and a swapped pair would still compile.
   */
  protected FragmentDialogBlackjackStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blackjack, CheckBox blackjackCheckbox, TextView blackjackCount,
      TextView blackjackReset, TextView blackjackTotalGames, TextView blackjackWinPercentage,
      ImageView close, TextView cpu, TextView cpuCount, ConstraintLayout didYouKnowContainer,
      View dividerCpu, View dividerPlayer, View dividerReset, View dividerTotalGames,
      View dividerWinPercent, TextView header, Button ok, TextView player, TextView playerCount,
      TextView totalGames, TextView winPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackjack = blackjack;
    this.blackjackCheckbox = blackjackCheckbox;
    this.blackjackCount = blackjackCount;
    this.blackjackReset = blackjackReset;
    this.blackjackTotalGames = blackjackTotalGames;
    this.blackjackWinPercentage = blackjackWinPercentage;
    this.close = close;
    this.cpu = cpu;
    this.cpuCount = cpuCount;
    this.didYouKnowContainer = didYouKnowContainer;
    this.dividerCpu = dividerCpu;
    this.dividerPlayer = dividerPlayer;
    this.dividerReset = dividerReset;
    this.dividerTotalGames = dividerTotalGames;
    this.dividerWinPercent = dividerWinPercent;
    this.header = header;
    this.ok = ok;
    this.player = player;
    this.playerCount = playerCount;
    this.totalGames = totalGames;
    this.winPercent = winPercent;
  }

  /**
   * The default component is fetched from DataBindingUtil on every call, not cached in this class.
   */
  @NonNull
  public static FragmentDialogBlackjackStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogBlackjackStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment is left to inflateInternal, which receives attachToRoot unchanged.
    return ViewDataBinding.<FragmentDialogBlackjackStatsBinding>inflateInternal(inflater, R.layout.fragment_dialog_blackjack_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogBlackjackStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogBlackjackStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached.
    return ViewDataBinding.<FragmentDialogBlackjackStatsBinding>inflateInternal(inflater, R.layout.fragment_dialog_blackjack_stats, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_dialog_blackjack_stats and supplies the default
   * component.
   */
  public static FragmentDialogBlackjackStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDialogBlackjackStatsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this type.
    return (FragmentDialogBlackjackStatsBinding)bind(component, view, R.layout.fragment_dialog_blackjack_stats);
  }
}
