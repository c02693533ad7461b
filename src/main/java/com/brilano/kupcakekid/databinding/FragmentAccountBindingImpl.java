/*
 * Binds the account screen's views by slot number and fills the abstract holder's fields from
 * them, keeping the root CoordinatorLayout privately. A static table maps 73 view ids to slots 1
 * through 73. mapBindings walks root into a 74-slot array with slot 0 for the root, and the
 * private constructor casts each slot to its field's type and passes it by position. The other
 * methods run one dirty-flag cycle under the object's lock: invalidateAll marks a rebind and
 * requests it, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.brilano.kupcakekid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilano.kupcakekid.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from the app bar down to space. Each id needs its own slot below the 74 passed
        // to mapBindings; two ids on one slot would give two fields the same view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_app_bar, 1);
        sViewsWithIds.put(R.id.account_toolbar_layout, 2);
        sViewsWithIds.put(R.id.account_toolbar, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.account_asteroids_card, 6);
        sViewsWithIds.put(R.id.account_asteroids_container, 7);
        sViewsWithIds.put(R.id.account_asteroids_image, 8);
        sViewsWithIds.put(R.id.account_asteroids_header, 9);
        sViewsWithIds.put(R.id.account_asteroids_description, 10);
        sViewsWithIds.put(R.id.account_asteroids_chip, 11);
        sViewsWithIds.put(R.id.account_pong_card, 12);
        sViewsWithIds.put(R.id.account_pong_container, 13);
        sViewsWithIds.put(R.id.account_pong_image, 14);
        sViewsWithIds.put(R.id.account_pong_header, 15);
        sViewsWithIds.put(R.id.account_pong_description, 16);
        sViewsWithIds.put(R.id.account_pong_chip, 17);
        sViewsWithIds.put(R.id.account_switch_bg_card, 18);
        sViewsWithIds.put(R.id.account_switch_bg_container, 19);
        sViewsWithIds.put(R.id.account_switch_bg_image, 20);
        sViewsWithIds.put(R.id.account_switch_bg_header, 21);
        sViewsWithIds.put(R.id.account_switch_bg_description, 22);
        sViewsWithIds.put(R.id.account_switch_bg_chip, 23);
        sViewsWithIds.put(R.id.account_game_settings_card, 24);
        sViewsWithIds.put(R.id.game_settings_container, 25);
        sViewsWithIds.put(R.id.ic_settings_wheel, 26);
        sViewsWithIds.put(R.id.game_settings_header, 27);
        sViewsWithIds.put(R.id.game_settings_description, 28);
        sViewsWithIds.put(R.id.game_settings_chevron_down, 29);
        sViewsWithIds.put(R.id.account_game_settings_radio_group, 30);
        // Easy, med and hard take 31, 32 and 33 here, though the base class lists them easy, hard,
        // med.
        sViewsWithIds.put(R.id.game_level_easy_radio_btn, 31);
        sViewsWithIds.put(R.id.game_level_med_radio_btn, 32);
        sViewsWithIds.put(R.id.game_level_hard_radio_btn, 33);
        sViewsWithIds.put(R.id.account_blackjack_card, 34);
        sViewsWithIds.put(R.id.account_blackjack_container, 35);
        sViewsWithIds.put(R.id.account_blackjack_image, 36);
        sViewsWithIds.put(R.id.account_blackjack_header, 37);
        sViewsWithIds.put(R.id.account_blackjack_description, 38);
        sViewsWithIds.put(R.id.account_blackjack_chip, 39);
        sViewsWithIds.put(R.id.account_game_instructions_card, 40);
        sViewsWithIds.put(R.id.account_game_instructions_container, 41);
        sViewsWithIds.put(R.id.account_game_instructions_image, 42);
        sViewsWithIds.put(R.id.account_game_instructions_header, 43);
        sViewsWithIds.put(R.id.account_about_app_card, 44);
        sViewsWithIds.put(R.id.account_about_app_container, 45);
        sViewsWithIds.put(R.id.account_about_app_image, 46);
        sViewsWithIds.put(R.id.account_about_app_header, 47);
        sViewsWithIds.put(R.id.account_stay_connected_card, 48);
        sViewsWithIds.put(R.id.stay_connected_container, 49);
        sViewsWithIds.put(R.id.image, 50);
        sViewsWithIds.put(R.id.header, 51);
        sViewsWithIds.put(R.id.stay_connected_chevron_down, 52);
        sViewsWithIds.put(R.id.social_media_connect_container, 53);
        sViewsWithIds.put(R.id.ig_account, 54);
        sViewsWithIds.put(R.id.ig_divider, 55);
        sViewsWithIds.put(R.id.twitter_account, 56);
        sViewsWithIds.put(R.id.twitter_divider, 57);
        sViewsWithIds.put(R.id.linkedin_account, 58);
        sViewsWithIds.put(R.id.twitter_coffee, 59);
        sViewsWithIds.put(R.id.coffee_account, 60);
        sViewsWithIds.put(R.id.account_rate_app_card, 61);
        sViewsWithIds.put(R.id.account_rate_app_container, 62);
        sViewsWithIds.put(R.id.account_rate_app_image, 63);
        sViewsWithIds.put(R.id.account_rate_app_header, 64);
        sViewsWithIds.put(R.id.account_share_app_card, 65);
        sViewsWithIds.put(R.id.account_share_app_container, 66);
        sViewsWithIds.put(R.id.account_share_app_image, 67);
        sViewsWithIds.put(R.id.account_share_app_header, 68);
        sViewsWithIds.put(R.id.account_email_card, 69);
        sViewsWithIds.put(R.id.account_email_container, 70);
        sViewsWithIds.put(R.id.account_email_image, 71);
        sViewsWithIds.put(R.id.account_email_header, 72);
        sViewsWithIds.put(R.id.space, 73);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 74 is the root slot plus the 73 table entries, so a new view id in the table means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. Argument order follows the base
        // constructor, not slot order. For example, accountPongChip is the 29th argument and is
        // cast from bindings[17], the slot R.id.account_pong_chip maps to. If a view in the layout
        // changes type, its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[46]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (com.google.android.material.chip.Chip) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.view.View) bindings[71]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.RadioGroup) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.view.View) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.google.android.material.chip.Chip) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[32]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[57]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; setRootTag then
        // links the binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, which executeBindings will clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit this class sets, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings; the flag is written first so the
        // scheduled pass finds it set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to clear the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with zero local fields no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; the views keep whatever state the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
