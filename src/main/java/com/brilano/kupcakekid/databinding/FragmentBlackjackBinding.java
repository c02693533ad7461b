/*
 * Binds the fragment_blackjack layout, rooted at a ConstraintLayout, to typed fields. These are a
 * dealer row and a player row of five ImageViews each, hit, stay and new-game buttons, text views
 * for the blackjack labels and score, a stats icon, a close icon, three LinearLayout groups and a
 * FrameLayout ad container. inflate builds the view tree and passes its root to bind, which
 * resolves each id in order and creates the instance through the private constructor. The root is
 * exposed twice, through getRoot and through container. Binding fails with a NullPointerException
 * that carries the name of the first id not found.
 */
package com.brilano.kupcakekid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilano.kupcakekid.R;

/**
 * All twenty-three public fields are final and non-null once bind returns; container and getRoot
 * refer to the same object.
 */
public final class FragmentBlackjackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView blackJack;

  @NonNull
  public final TextView blackJackPays;

  @NonNull
  public final ImageView blackJackStats;

  @NonNull
  public final ImageView close;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and rootView hold the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * dealerCard1 to dealerCard5 are five separate fields rather than an array, so code that walks a
   * hand must address each one by name; the player cards follow the same pattern.
   */
  @NonNull
  public final ImageView dealerCard1;

  @NonNull
  public final ImageView dealerCard2;

  @NonNull
  public final ImageView dealerCard3;

  @NonNull
  public final ImageView dealerCard4;

  @NonNull
  public final ImageView dealerCard5;

  @NonNull
  public final Button hitButton;

  @NonNull
  public final LinearLayout linearLayoutDealerCards;

  @NonNull
  public final LinearLayout linearLayoutPlayersCard;

  @NonNull
  public final LinearLayout linearLayoutStayHitButtons;

  @NonNull
  public final Button newGameButton;

  @NonNull
  public final ImageView playerCard1;

  @NonNull
  public final ImageView playerCard2;

  @NonNull
  public final ImageView playerCard3;

  @NonNull
  public final ImageView playerCard4;

  @NonNull
  public final ImageView playerCard5;

  @NonNull
  public final TextView score;

  @NonNull
  public final Button stayButton;

  /**
   * Assigns each argument to its field in declaration order; the rootView and container arguments
   * receive the same view from bind.
   */
  private FragmentBlackjackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TextView blackJack,
      @NonNull TextView blackJackPays, @NonNull ImageView blackJackStats, @NonNull ImageView close,
      @NonNull ConstraintLayout container, @NonNull ImageView dealerCard1,
      @NonNull ImageView dealerCard2, @NonNull ImageView dealerCard3,
      @NonNull ImageView dealerCard4, @NonNull ImageView dealerCard5, @NonNull Button hitButton,
      @NonNull LinearLayout linearLayoutDealerCards,
      @NonNull LinearLayout linearLayoutPlayersCard,
      @NonNull LinearLayout linearLayoutStayHitButtons, @NonNull Button newGameButton,
      @NonNull ImageView playerCard1, @NonNull ImageView playerCard2,
      @NonNull ImageView playerCard3, @NonNull ImageView playerCard4,
      @NonNull ImageView playerCard5, @NonNull TextView score, @NonNull Button stayButton) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.blackJack = blackJack;
    this.blackJackPays = blackJackPays;
    this.blackJackStats = blackJackStats;
    this.close = close;
    this.container = container;
    this.dealerCard1 = dealerCard1;
    this.dealerCard2 = dealerCard2;
    this.dealerCard3 = dealerCard3;
    this.dealerCard4 = dealerCard4;
    this.dealerCard5 = dealerCard5;
    this.hitButton = hitButton;
    this.linearLayoutDealerCards = linearLayoutDealerCards;
    this.linearLayoutPlayersCard = linearLayoutPlayersCard;
    this.linearLayoutStayHitButtons = linearLayoutStayHitButtons;
    this.newGameButton = newGameButton;
    this.playerCard1 = playerCard1;
    this.playerCard2 = playerCard2;
    this.playerCard3 = playerCard3;
    this.playerCard4 = playerCard4;
    this.playerCard5 = playerCard5;
    this.score = score;
    this.stayButton = stayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent; the resulting view is not attached anywhere.
   */
  @NonNull
  public static FragmentBlackjackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlackjackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. addView then attaches only when asked, and with attachToParent true and a
    // null parent that call throws.
    View root = inflater.inflate(R.layout.fragment_blackjack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from fragment_blackjack, or any tree with the same ids and a
   * ConstraintLayout root; it does not inflate anything itself.
   */
  @NonNull
  public static FragmentBlackjackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first failure wins. If both dealerCard3 and score are
    // missing, id is still R.id.dealerCard3 when the block is left, because the break happens
    // before score is ever searched.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.black_jack;
      TextView blackJack = ViewBindings.findChildViewById(rootView, id);
      if (blackJack == null) {
        break missingId;
      }

      id = R.id.black_jack_pays;
      TextView blackJackPays = ViewBindings.findChildViewById(rootView, id);
      if (blackJackPays == null) {
        break missingId;
      }

      id = R.id.black_jack_stats;
      ImageView blackJackStats = ViewBindings.findChildViewById(rootView, id);
      if (blackJackStats == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when a later required view is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dealerCard1;
      ImageView dealerCard1 = ViewBindings.findChildViewById(rootView, id);
      if (dealerCard1 == null) {
        break missingId;
      }

      id = R.id.dealerCard2;
      ImageView dealerCard2 = ViewBindings.findChildViewById(rootView, id);
      if (dealerCard2 == null) {
        break missingId;
      }

      id = R.id.dealerCard3;
      ImageView dealerCard3 = ViewBindings.findChildViewById(rootView, id);
      if (dealerCard3 == null) {
        break missingId;
      }

      id = R.id.dealerCard4;
      ImageView dealerCard4 = ViewBindings.findChildViewById(rootView, id);
      if (dealerCard4 == null) {
        break missingId;
      }

      id = R.id.dealerCard5;
      ImageView dealerCard5 = ViewBindings.findChildViewById(rootView, id);
      if (dealerCard5 == null) {
        break missingId;
      }

      id = R.id.hit_button;
      Button hitButton = ViewBindings.findChildViewById(rootView, id);
      if (hitButton == null) {
        break missingId;
      }

      id = R.id.linear_layout_dealer_cards;
      LinearLayout linearLayoutDealerCards = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDealerCards == null) {
        break missingId;
      }

      id = R.id.linear_layout_players_card;
      LinearLayout linearLayoutPlayersCard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPlayersCard == null) {
        break missingId;
      }

      id = R.id.linear_layout_stay_hit_buttons;
      LinearLayout linearLayoutStayHitButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStayHitButtons == null) {
        break missingId;
      }

      id = R.id.new_game_button;
      Button newGameButton = ViewBindings.findChildViewById(rootView, id);
      if (newGameButton == null) {
        break missingId;
      }

      id = R.id.playerCard1;
      ImageView playerCard1 = ViewBindings.findChildViewById(rootView, id);
      if (playerCard1 == null) {
        break missingId;
      }

      id = R.id.playerCard2;
      ImageView playerCard2 = ViewBindings.findChildViewById(rootView, id);
      if (playerCard2 == null) {
        break missingId;
      }

      id = R.id.playerCard3;
      ImageView playerCard3 = ViewBindings.findChildViewById(rootView, id);
      if (playerCard3 == null) {
        break missingId;
      }

      id = R.id.playerCard4;
      ImageView playerCard4 = ViewBindings.findChildViewById(rootView, id);
      if (playerCard4 == null) {
        break missingId;
      }

      id = R.id.playerCard5;
      ImageView playerCard5 = ViewBindings.findChildViewById(rootView, id);
      if (playerCard5 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.stay_button;
      Button stayButton = ViewBindings.findChildViewById(rootView, id);
      if (stayButton == null) {
        break missingId;
      }

      // The root is cast again here; this cast cannot fail once the container cast above has
      // succeeded.
      return new FragmentBlackjackBinding((ConstraintLayout) rootView, adViewContainer, blackJack,
          blackJackPays, blackJackStats, close, container, dealerCard1, dealerCard2, dealerCard3,
          dealerCard4, dealerCard5, hitButton, linearLayoutDealerCards, linearLayoutPlayersCard,
          linearLayoutStayHitButtons, newGameButton, playerCard1, playerCard2, playerCard3,
          playerCard4, playerCard5, score, stayButton);
    }
    // Only a break reaches this line, so id names a view whose lookup returned null. The message
    // is the fixed prefix followed by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
