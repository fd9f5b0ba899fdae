/*
 * Shows notification rows in a RecyclerView. A list handed to submitList is diffed by
 * CategoryDiffCallback. Each row is bound to its item's text, its date and a font chosen by
 * language. A tap passes that row's item to the click lambda given at construction.
 */
package com.velleren.bokhary.newNotification.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velleren.bokhary.R
import com.velleren.bokhary.SharedPrefManager
import com.velleren.bokhary.databinding.ItemNotificationBinding
import com.velleren.bokhary.newNotification.data.AllNotificationsItem

class NotificationsAdapter(
    private val context: Context,
    private val onNotificationClickListener: (AllNotificationsItem) -> Unit
) : ListAdapter<AllNotificationsItem, NotificationsAdapter.MyViewHolder>(CategoryDiffCallback()) {

    // Lazy initialization of the Typeface
    private val typeface: Typeface? by lazy {
        // Resolved once per adapter on first use, so a later language change needs a new adapter;
        // languages other than en and ar give null.
        when (SharedPrefManager.getInstance(context).lang) {
            "en" -> ResourcesCompat.getFont(context, R.font.amaranth_bold)
            "ar" -> ResourcesCompat.getFont(context, R.font.bein_black)
            else -> null
        }
    }

    // ViewHolder class
    inner class MyViewHolder(private val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: AllNotificationsItem) {
            binding.apply {
                tvMessage.text = model.text
                tvDate.text = model.date
                tvMessage.typeface = typeface
                tvDate.typeface = typeface

                // Set on every bind because holders are recycled, so a tap reports the model
                // currently shown, not an earlier one.
                itemView.setOnClickListener {
                    onNotificationClickListener(model)
                }
            }
        }
    }

    // Create ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemNotificationBinding.inflate(layoutInflater, parent, false)
        return MyViewHolder(binding)
    }

    // Bind ViewHolder
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItem reads from the list last applied by submitList.
        holder.bind(getItem(position))
    }

    // DiffUtil callback
    class CategoryDiffCallback : DiffUtil.ItemCallback<AllNotificationsItem>() {
        override fun areItemsTheSame(oldItem: AllNotificationsItem, newItem: AllNotificationsItem): Boolean {
            // This matches by id, so a freshly parsed list keeps the rows it already shows.
            return oldItem.id == newItem.id
        }

        /**
         * Compares with equals, so a row with the same id rebinds only when that equality reports
         * a change.
         */
        override fun areContentsTheSame(oldItem: AllNotificationsItem, newItem: AllNotificationsItem): Boolean {
            // DiffUtil only asks this after areItemsTheSame is true, meaning for the same id here.
            return oldItem == newItem
        }
    }
}
