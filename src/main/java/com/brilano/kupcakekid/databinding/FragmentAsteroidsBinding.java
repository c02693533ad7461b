/*
 * Binds the fragment_asteroids layout to typed references: a FrameLayout root holding a Game view,
 * a ConstraintLayout game pad, six AppCompatButton keys and two Space spacers. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id in a
 * fixed order and hands them to the private constructor, so an instance exists only when all ten
 * children are found. A missing child stops binding with a NullPointerException that names its
 * resource.
 */
package com.brilano.kupcakekid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilano.kupcakekid.R;
import com.brilano.kupcakekid.ui.asteroids.Game;

/**
 * Every field is final and set once in the constructor, and none can be null, because bind refuses
 * to build an instance when any lookup returns null.
 */
public final class FragmentAsteroidsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Space buttonSpace;

  @NonNull
  public final Space buttonSpaceTwo;

  @NonNull
  public final Game game;

  @NonNull
  public final ConstraintLayout gamePad;

  @NonNull
  public final AppCompatButton keypadA;

  @NonNull
  public final AppCompatButton keypadB;

  @NonNull
  public final AppCompatButton keypadDown;

  @NonNull
  public final AppCompatButton keypadLeft;

  @NonNull
  public final AppCompatButton keypadRight;

  @NonNull
  public final AppCompatButton keypadUp;

  private FragmentAsteroidsBinding(@NonNull FrameLayout rootView, @NonNull Space buttonSpace,
      @NonNull Space buttonSpaceTwo, @NonNull Game game, @NonNull ConstraintLayout gamePad,
      @NonNull AppCompatButton keypadA, @NonNull AppCompatButton keypadB,
      @NonNull AppCompatButton keypadDown, @NonNull AppCompatButton keypadLeft,
      @NonNull AppCompatButton keypadRight, @NonNull AppCompatButton keypadUp) {
    this.rootView = rootView;
    this.buttonSpace = buttonSpace;
    this.buttonSpaceTwo = buttonSpaceTwo;
    this.game = game;
    this.gamePad = gamePad;
    this.keypadA = keypadA;
    this.keypadB = keypadB;
    this.keypadDown = keypadDown;
    this.keypadLeft = keypadLeft;
    this.keypadRight = keypadRight;
    this.keypadUp = keypadUp;
  }

  /**
   * Returns the root view that bind received, which bind has already cast to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentAsteroidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsteroidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_asteroids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAsteroidsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so a break carries that id out of the block. For example,
    // if button_space and game are present but gamePad is not, id holds R.id.gamePad when the
    // block is left, and the keypad lookups never run.
    missingId: {
      id = R.id.button_space;
      Space buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.button_space_two;
      Space buttonSpaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpaceTwo == null) {
        break missingId;
      }

      id = R.id.game;
      Game game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.gamePad;
      ConstraintLayout gamePad = ViewBindings.findChildViewById(rootView, id);
      if (gamePad == null) {
        break missingId;
      }

      id = R.id.keypad_a;
      AppCompatButton keypadA = ViewBindings.findChildViewById(rootView, id);
      if (keypadA == null) {
        break missingId;
      }

      id = R.id.keypad_b;
      AppCompatButton keypadB = ViewBindings.findChildViewById(rootView, id);
      if (keypadB == null) {
        break missingId;
      }

      id = R.id.keypad_down;
      AppCompatButton keypadDown = ViewBindings.findChildViewById(rootView, id);
      if (keypadDown == null) {
        break missingId;
      }

      id = R.id.keypad_left;
      AppCompatButton keypadLeft = ViewBindings.findChildViewById(rootView, id);
      if (keypadLeft == null) {
        break missingId;
      }

      id = R.id.keypad_right;
      AppCompatButton keypadRight = ViewBindings.findChildViewById(rootView, id);
      if (keypadRight == null) {
        break missingId;
      }

      id = R.id.keypad_up;
      AppCompatButton keypadUp = ViewBindings.findChildViewById(rootView, id);
      if (keypadUp == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new FragmentAsteroidsBinding((FrameLayout) rootView, buttonSpace, buttonSpaceTwo, game,
          gamePad, keypadA, keypadB, keypadDown, keypadLeft, keypadRight, keypadUp);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
