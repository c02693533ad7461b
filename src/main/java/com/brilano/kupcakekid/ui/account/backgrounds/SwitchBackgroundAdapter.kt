/*
 * Shows GameBackground options in a RecyclerView, each row with its drawable and title, and passes
 * a tapped row's item to onItemClicked. The list starts empty until updateAdapter supplies one,
 * which getItemCount, getItem and binding then read.
 */
package com.brilano.kupcakekid.ui.account.backgrounds

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brilano.kupcakekid.databinding.ItemSwitchBackgroundBinding

class SwitchBackgroundAdapter(
    private val context: Context,
    private val onItemClicked: (screen: GameBackground) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data = emptyList<GameBackground>()
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): GameViewHolder {
        val binding: ItemSwitchBackgroundBinding =
            ItemSwitchBackgroundBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false,
            )
        return GameViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is GameViewHolder) {
            // onCreateViewHolder returns only GameViewHolder, so every bound holder passes this
            // check.
            val item: GameBackground = getItem(position)
            holder.render(item)
        }
    }

    // Each position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // RecyclerView recycles views per type, so a holder is reused only for its own position;
        // onCreateViewHolder ignores viewType, so all rows share one layout.
        return position
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun getItem(position: Int): GameBackground {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return data[position]
    }

    fun updateAdapter(data: List<GameBackground>) {
        this.data = data
        // The list is swapped by reference and every row is rebound.
        notifyDataSetChanged()
    }

    inner class GameViewHolder(val binding: ItemSwitchBackgroundBinding) :
        RecyclerView.ViewHolder(
            binding.root,
        ) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time, so it matches the latest binding; a row at
                // NO_POSITION, such as one just removed, is ignored.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onItemClicked(getItem(absoluteAdapterPosition))
            }
        }

        fun render(gameBackground: GameBackground) {
            binding.switchBackgroundImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    gameBackground.background,
                ),
            )
            binding.switchBackgroundLabel.text = context.getString(gameBackground.title)
        }
    }
}
