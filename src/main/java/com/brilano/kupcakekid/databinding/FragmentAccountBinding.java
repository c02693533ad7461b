/*
 * Declares the abstract holder of typed references to the views of the account screen layout,
 * R.layout.fragment_account, so callers reach views as fields instead of looking them up by id.
 * The fields come in groups named after a card, many made of a card, an inner ConstraintLayout, a
 * header and an image, with the game cards adding a chip and a description. The protected
 * constructor only stores what a subclass passes in by position. The static inflate and bind
 * overloads route through ViewDataBinding to build or attach a binding for that layout, using the
 * default component unless one is given.
 */
package com.brilano.kupcakekid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilano.kupcakekid.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * The about-app group is a card, container, header and image. Its image is typed as a plain
   * View, so any ImageView-specific call needs a cast first.
   */
  @NonNull
  public final CardView accountAboutAppCard;

  @NonNull
  public final ConstraintLayout accountAboutAppContainer;

  @NonNull
  public final TextView accountAboutAppHeader;

  @NonNull
  public final View accountAboutAppImage;

  @NonNull
  public final AppBarLayout accountAppBar;

  /**
   * The asteroids game card. Blackjack, pong and the background-switch card repeat its six-member
   * shape: card, chip, container, description, header and ImageView.
   */
  @NonNull
  public final CardView accountAsteroidsCard;

  @NonNull
  public final Chip accountAsteroidsChip;

  @NonNull
  public final ConstraintLayout accountAsteroidsContainer;

  @NonNull
  public final TextView accountAsteroidsDescription;

  @NonNull
  public final TextView accountAsteroidsHeader;

  @NonNull
  public final ImageView accountAsteroidsImage;

  @NonNull
  public final CardView accountBlackjackCard;

  @NonNull
  public final Chip accountBlackjackChip;

  @NonNull
  public final ConstraintLayout accountBlackjackContainer;

  @NonNull
  public final TextView accountBlackjackDescription;

  @NonNull
  public final TextView accountBlackjackHeader;

  @NonNull
  public final ImageView accountBlackjackImage;

  /**
   * The email group has no chip or description, like the about, instructions, rate and share
   * groups, and its image is also only a View.
   */
  @NonNull
  public final CardView accountEmailCard;

  @NonNull
  public final ConstraintLayout accountEmailContainer;

  @NonNull
  public final TextView accountEmailHeader;

  @NonNull
  public final View accountEmailImage;

  @NonNull
  public final CardView accountGameInstructionsCard;

  @NonNull
  public final ConstraintLayout accountGameInstructionsContainer;

  @NonNull
  public final TextView accountGameInstructionsHeader;

  @NonNull
  public final View accountGameInstructionsImage;

  /**
   * Game settings card; unlike the other game cards it has no chip field, and its level choice is
   * held by the radio group below.
   */
  @NonNull
  public final CardView accountGameSettingsCard;

  /**
   * Being a RadioGroup, it keeps at most one of its direct RadioButton children checked at a time.
   */
  @NonNull
  public final RadioGroup accountGameSettingsRadioGroup;

  @NonNull
  public final CardView accountPongCard;

  @NonNull
  public final Chip accountPongChip;

  @NonNull
  public final ConstraintLayout accountPongContainer;

  @NonNull
  public final TextView accountPongDescription;

  @NonNull
  public final TextView accountPongHeader;

  @NonNull
  public final ImageView accountPongImage;

  @NonNull
  public final CardView accountRateAppCard;

  @NonNull
  public final ConstraintLayout accountRateAppContainer;

  @NonNull
  public final TextView accountRateAppHeader;

  @NonNull
  public final View accountRateAppImage;

  @NonNull
  public final CardView accountShareAppCard;

  @NonNull
  public final ConstraintLayout accountShareAppContainer;

  @NonNull
  public final TextView accountShareAppHeader;

  @NonNull
  public final View accountShareAppImage;

  @NonNull
  public final CardView accountStayConnectedCard;

  @NonNull
  public final CardView accountSwitchBgCard;

  @NonNull
  public final Chip accountSwitchBgChip;

  @NonNull
  public final ConstraintLayout accountSwitchBgContainer;

  @NonNull
  public final TextView accountSwitchBgDescription;

  @NonNull
  public final TextView accountSwitchBgHeader;

  @NonNull
  public final ImageView accountSwitchBgImage;

  /**
   * The toolbar and its CollapsingToolbarLayout are final like every field here, so pointing them
   * at other views means building a new binding.
   */
  @NonNull
  public final MaterialToolbar accountToolbar;

  @NonNull
  public final CollapsingToolbarLayout accountToolbarLayout;

  @NonNull
  public final TextView coffeeAccount;

  /**
   * From here on the fields drop the account prefix but stay in alphabetical order, and the
   * constructor parameters copy that order exactly.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NestedScrollView content;

  /**
   * Declared easy, hard, med by name rather than by difficulty. The Impl slots run easy 31, med
   * 32, hard 33, so the hard button is second here but comes from bindings[33].
   */
  @NonNull
  public final RadioButton gameLevelEasyRadioBtn;

  @NonNull
  public final RadioButton gameLevelHardRadioBtn;

  @NonNull
  public final RadioButton gameLevelMedRadioBtn;

  @NonNull
  public final View gameSettingsChevronDown;

  @NonNull
  public final ConstraintLayout gameSettingsContainer;

  @NonNull
  public final TextView gameSettingsDescription;

  @NonNull
  public final TextView gameSettingsHeader;

  /**
   * header and image are generic names; in the Impl they take slots 51 and 50, right after
   * stayConnectedContainer at 49.
   */
  @NonNull
  public final TextView header;

  @NonNull
  public final View icSettingsWheel;

  /**
   * Social account text views; igDivider and twitterDivider are plain Views that sit between them
   * in the slot order 54 to 58.
   */
  @NonNull
  public final TextView igAccount;

  @NonNull
  public final View igDivider;

  @NonNull
  public final View image;

  @NonNull
  public final TextView linkedinAccount;

  @NonNull
  public final ConstraintLayout socialMediaConnectContainer;

  /**
   * Plain View from slot 73, the last slot the Impl maps.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View stayConnectedChevronDown;

  @NonNull
  public final ConstraintLayout stayConnectedContainer;

  @NonNull
  public final TextView twitterAccount;

  @NonNull
  public final View twitterCoffee;

  @NonNull
  public final View twitterDivider;

  /**
   * Takes every view by position, in the same order as the fields. Parameters of one type, such as
   * the three RadioButtons, would swap silently if that order changed, because the compiler only
   * checks types.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView accountAboutAppCard, ConstraintLayout accountAboutAppContainer,
      TextView accountAboutAppHeader, View accountAboutAppImage, AppBarLayout accountAppBar,
      CardView accountAsteroidsCard, Chip accountAsteroidsChip,
      ConstraintLayout accountAsteroidsContainer, TextView accountAsteroidsDescription,
      TextView accountAsteroidsHeader, ImageView accountAsteroidsImage, CardView accountBlackjackCard,
      Chip accountBlackjackChip, ConstraintLayout accountBlackjackContainer,
      TextView accountBlackjackDescription, TextView accountBlackjackHeader,
      ImageView accountBlackjackImage, CardView accountEmailCard,
      ConstraintLayout accountEmailContainer, TextView accountEmailHeader, View accountEmailImage,
      CardView accountGameInstructionsCard, ConstraintLayout accountGameInstructionsContainer,
      TextView accountGameInstructionsHeader, View accountGameInstructionsImage,
      CardView accountGameSettingsCard, RadioGroup accountGameSettingsRadioGroup,
      CardView accountPongCard, Chip accountPongChip, ConstraintLayout accountPongContainer,
      TextView accountPongDescription, TextView accountPongHeader, ImageView accountPongImage,
      CardView accountRateAppCard, ConstraintLayout accountRateAppContainer,
      TextView accountRateAppHeader, View accountRateAppImage, CardView accountShareAppCard,
      ConstraintLayout accountShareAppContainer, TextView accountShareAppHeader,
      View accountShareAppImage, CardView accountStayConnectedCard, CardView accountSwitchBgCard,
      Chip accountSwitchBgChip, ConstraintLayout accountSwitchBgContainer,
      TextView accountSwitchBgDescription, TextView accountSwitchBgHeader,
      ImageView accountSwitchBgImage, MaterialToolbar accountToolbar,
      CollapsingToolbarLayout accountToolbarLayout, TextView coffeeAccount,
      ConstraintLayout container, NestedScrollView content, RadioButton gameLevelEasyRadioBtn,
      RadioButton gameLevelHardRadioBtn, RadioButton gameLevelMedRadioBtn,
      View gameSettingsChevronDown, ConstraintLayout gameSettingsContainer,
      TextView gameSettingsDescription, TextView gameSettingsHeader, TextView header,
      View icSettingsWheel, TextView igAccount, View igDivider, View image,
      TextView linkedinAccount, ConstraintLayout socialMediaConnectContainer, View space,
      View stayConnectedChevronDown, ConstraintLayout stayConnectedContainer,
      TextView twitterAccount, View twitterCoffee, View twitterDivider) {
    // The local field count goes straight to ViewDataBinding, which sets aside one observer slot
    // per field; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment just stores the reference given, with no null check of its own.
    this.accountAboutAppCard = accountAboutAppCard;
    this.accountAboutAppContainer = accountAboutAppContainer;
    this.accountAboutAppHeader = accountAboutAppHeader;
    this.accountAboutAppImage = accountAboutAppImage;
    this.accountAppBar = accountAppBar;
    this.accountAsteroidsCard = accountAsteroidsCard;
    this.accountAsteroidsChip = accountAsteroidsChip;
    this.accountAsteroidsContainer = accountAsteroidsContainer;
    this.accountAsteroidsDescription = accountAsteroidsDescription;
    this.accountAsteroidsHeader = accountAsteroidsHeader;
    this.accountAsteroidsImage = accountAsteroidsImage;
    this.accountBlackjackCard = accountBlackjackCard;
    this.accountBlackjackChip = accountBlackjackChip;
    this.accountBlackjackContainer = accountBlackjackContainer;
    this.accountBlackjackDescription = accountBlackjackDescription;
    this.accountBlackjackHeader = accountBlackjackHeader;
    this.accountBlackjackImage = accountBlackjackImage;
    this.accountEmailCard = accountEmailCard;
    this.accountEmailContainer = accountEmailContainer;
    this.accountEmailHeader = accountEmailHeader;
    this.accountEmailImage = accountEmailImage;
    this.accountGameInstructionsCard = accountGameInstructionsCard;
    this.accountGameInstructionsContainer = accountGameInstructionsContainer;
    this.accountGameInstructionsHeader = accountGameInstructionsHeader;
    this.accountGameInstructionsImage = accountGameInstructionsImage;
    this.accountGameSettingsCard = accountGameSettingsCard;
    this.accountGameSettingsRadioGroup = accountGameSettingsRadioGroup;
    this.accountPongCard = accountPongCard;
    this.accountPongChip = accountPongChip;
    this.accountPongContainer = accountPongContainer;
    this.accountPongDescription = accountPongDescription;
    this.accountPongHeader = accountPongHeader;
    this.accountPongImage = accountPongImage;
    this.accountRateAppCard = accountRateAppCard;
    this.accountRateAppContainer = accountRateAppContainer;
    this.accountRateAppHeader = accountRateAppHeader;
    this.accountRateAppImage = accountRateAppImage;
    this.accountShareAppCard = accountShareAppCard;
    this.accountShareAppContainer = accountShareAppContainer;
    this.accountShareAppHeader = accountShareAppHeader;
    this.accountShareAppImage = accountShareAppImage;
    this.accountStayConnectedCard = accountStayConnectedCard;
    this.accountSwitchBgCard = accountSwitchBgCard;
    this.accountSwitchBgChip = accountSwitchBgChip;
    this.accountSwitchBgContainer = accountSwitchBgContainer;
    this.accountSwitchBgDescription = accountSwitchBgDescription;
    this.accountSwitchBgHeader = accountSwitchBgHeader;
    this.accountSwitchBgImage = accountSwitchBgImage;
    this.accountToolbar = accountToolbar;
    this.accountToolbarLayout = accountToolbarLayout;
    this.coffeeAccount = coffeeAccount;
    this.container = container;
    this.content = content;
    this.gameLevelEasyRadioBtn = gameLevelEasyRadioBtn;
    this.gameLevelHardRadioBtn = gameLevelHardRadioBtn;
    this.gameLevelMedRadioBtn = gameLevelMedRadioBtn;
    this.gameSettingsChevronDown = gameSettingsChevronDown;
    this.gameSettingsContainer = gameSettingsContainer;
    this.gameSettingsDescription = gameSettingsDescription;
    this.gameSettingsHeader = gameSettingsHeader;
    this.header = header;
    this.icSettingsWheel = icSettingsWheel;
    this.igAccount = igAccount;
    this.igDivider = igDivider;
    this.image = image;
    this.linkedinAccount = linkedinAccount;
    this.socialMediaConnectContainer = socialMediaConnectContainer;
    this.space = space;
    this.stayConnectedChevronDown = stayConnectedChevronDown;
    this.stayConnectedContainer = stayConnectedContainer;
    this.twitterAccount = twitterAccount;
    this.twitterCoffee = twitterCoffee;
    this.twitterDivider = twitterDivider;
  }

  /**
   * Inflates the account layout under parent root with the default DataBindingComponent;
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A variant that takes an explicit component. inflateInternal inflates R.layout.fragment_account
   * and returns its binding, typed here by the type argument.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the binding's root
   * view itself.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied to the
    // inflated root view.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.fragment_account, whose id is passed along so the
    // matching binding is produced.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
