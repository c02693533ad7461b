/*
 * Concrete data binding for the blackjack stats dialog layout. It maps the inflated view tree into
 * a 21-slot array and hands the views to the abstract binding's constructor. Slot 0 is the root,
 * and slots 1 to 20 hold the views whose ids are listed in sViewsWithIds. There are no variables
 * or observed fields, so a binding pass only clears the dirty flag.
 */
package com.brilano.kupcakekid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilano.kupcakekid.R;

public class FragmentDialogBlackjackStatsBindingImpl extends FragmentDialogBlackjackStatsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, e.g. R.id.ok to 20. mapBindings
        // puts the view with that id at that index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.player_count, 4);
        sViewsWithIds.put(R.id.divider_player, 5);
        sViewsWithIds.put(R.id.cpu, 6);
        sViewsWithIds.put(R.id.cpu_count, 7);
        sViewsWithIds.put(R.id.divider_cpu, 8);
        sViewsWithIds.put(R.id.total_games, 9);
        sViewsWithIds.put(R.id.blackjack_total_games, 10);
        sViewsWithIds.put(R.id.divider_total_games, 11);
        sViewsWithIds.put(R.id.win_percent, 12);
        sViewsWithIds.put(R.id.blackjack_win_percentage, 13);
        sViewsWithIds.put(R.id.divider_win_percent, 14);
        sViewsWithIds.put(R.id.blackjack, 15);
        sViewsWithIds.put(R.id.blackjack_count, 16);
        sViewsWithIds.put(R.id.divider_reset, 17);
        sViewsWithIds.put(R.id.blackjack_reset, 18);
        sViewsWithIds.put(R.id.blackjack_checkbox, 19);
        sViewsWithIds.put(R.id.ok, 20);
    }

    public FragmentDialogBlackjackStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 id views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDialogBlackjackStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields. The casts pass slots in the order of the parent
        // constructor's parameters, with slot 0 as the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // The root's tag is cleared before setRootTag ties the root view to this binding.
        this.didYouKnowContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
