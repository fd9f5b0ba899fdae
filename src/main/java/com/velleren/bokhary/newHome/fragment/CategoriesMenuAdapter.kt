/*
 * Binds category names into clickable rows and reports taps by adapter position. Rows come from
 * differ, which diffs by category id through CategoryDiff. The font is chosen once, when the first
 * row is created, from the stored language, and then reused for every later row.
 */
package com.velleren.bokhary.newHome.fragment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.velleren.bokhary.R
import com.velleren.bokhary.SharedPrefManager
import com.velleren.bokhary.newHome.data.SubProductItem

/**
 * The category strip: one row per category with its name. A tap reports the row's position, which
 * is the same category's position in the items list.
 */
class CategoriesMenuAdapter : RecyclerView.Adapter<CategoriesMenuAdapter.MyViewHolder>() {

    /**
     * Callers submit lists here; binding and getItemCount read differ.currentList, so the rows
     * follow the last list the differ has applied.
     */
    val differ = AsyncListDiffer(this, CategoryDiff)

    private var onItemClick: ((Int) -> Unit)? = null
    private var typeface: Typeface? = null

    fun setOnItemClick(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Only the first onCreateViewHolder reads preferences; a language other than "en" or "ar"
        // leaves a null typeface for every row.
        if (typeface == null) {
            val lang = SharedPrefManager.getInstance(parent.context).lang
            typeface = when (lang) {
                "en" -> ResourcesCompat.getFont(parent.context, R.font.amaranth_bold)
                "ar" -> ResourcesCompat.getFont(parent.context, R.font.bein_black)
                else -> null
            }
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val category = differ.currentList[position]
        holder.categoryName.text = category?.parentCategoryName ?: ""
        // Colours are reset on every bind, so a recycled row never keeps a mark from the category
        // it showed before.
        holder.categoryName.typeface = typeface
        // A recycled row starts unmarked; the fragment marks the one matching the list's scroll.
        holder.itemView.backgroundTintList =
            ContextCompat.getColorStateList(holder.itemView.context, R.color.white)
        holder.categoryName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
    }

    override fun getItemCount(): Int = differ.currentList.size

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val categoryName: TextView = view.findViewById(R.id.dish_name)

        init {
            view.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while a row is being removed or is not yet
                // bound, so such taps are dropped instead of reporting a stale index.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick?.invoke(position)
                }
            }
        }
    }
}
