/*
 * Shows chat messages in a RecyclerView, giving each message one of two bubble layouts.
 * getItemViewType sorts each item by its from field, onCreateViewHolder inflates the matching
 * binding for that type, and onBindViewHolder copies the message text and time into it. New lists
 * arrive through ListAdapter's submitList, where DiffCallback decides which rows changed.
 */
package com.velleren.bokhary.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velleren.bokhary.chat.data.ChatItem
import com.velleren.bokhary.databinding.ItemMyChatBubbleBinding
import com.velleren.bokhary.databinding.ItemOthersChatBubbleBinding

class ChatAdapter : ListAdapter<ChatItem, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        /**
         * These values only need to differ from each other, because each one maps to exactly one
         * holder class in onCreateViewHolder.
         */
        private const val VIEW_TYPE_MY_CHAT = 1
        private const val VIEW_TYPE_OTHERS_CHAT = 2
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Only the exact string "1" selects the own-message layout; any other value, null
        // included, gets the other layout.
        return if (item.from == "1") VIEW_TYPE_MY_CHAT else VIEW_TYPE_OTHERS_CHAT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_MY_CHAT -> MyChatViewHolder(ItemMyChatBubbleBinding.inflate(inflater, parent, false))
            VIEW_TYPE_OTHERS_CHAT -> OthersChatViewHolder(ItemOthersChatBubbleBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder's class follows the view type chosen for this position, so each item binds
        // into the layout getItemViewType picked.
        when (holder) {
            is MyChatViewHolder -> holder.bind(item)
            is OthersChatViewHolder -> holder.bind(item)
        }
        holder.setIsRecyclable(false) // Chat bubble holders are never recycled
    }

    inner class MyChatViewHolder(private val binding: ItemMyChatBubbleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatItem) {
            // A null content or date sets null text, which leaves that TextView empty.
            binding.tvMessage.text = item.content
            binding.tvTime.text = item.dateAdded
        }
    }

    inner class OthersChatViewHolder(private val binding: ItemOthersChatBubbleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatItem) {
            binding.tvMessage.text = item.content
            binding.tvTime.text = item.dateAdded
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ChatItem>() {
        /**
         * Rows match by id, so a message that keeps its id but changes is updated in place; two
         * items with null ids also count as the same.
         */
        override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean = oldItem.id == newItem.id
        /**
         * Data class equality compares every field, including the nested client, so any changed
         * field causes a rebind.
         */
        override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean = oldItem == newItem
    }
}
