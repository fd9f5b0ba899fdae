/*
 * Renders the menu as a vertical list of categories; each category row holds its own nested list
 * of items built by ItemsAdapter. Both category adapters share CategoryDiff, so a new list only
 * rebinds rows whose id or contents changed. An item's add control goes through addToCart. After a
 * successful reply it increments the stored cart count and writes it into the nearest badge above
 * the attached RecyclerView. A tap on an item turns it into a Sub_Category with toSubCategory and
 * opens the dish details. The font is fixed at construction from the language passed in.
 */
package com.velleren.bokhary.newHome.fragment

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.velleren.bokhary.Api_Service
import com.velleren.bokhary.Beans.CartResponse
import com.velleren.bokhary.Beans.Cart_Response2
import com.velleren.bokhary.Beans.Sub_Category
import com.velleren.bokhary.ConnectionDetection
import com.velleren.bokhary.R
import com.velleren.bokhary.SharedPrefManager
import com.velleren.bokhary.fragments.Dish_Fragments
import com.velleren.bokhary.newHome.data.SubCategoryProductItem
import com.velleren.bokhary.newHome.data.SubProductItem

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Categories are the same when their ids are; both menu adapters diff with this. */
internal object CategoryDiff : DiffUtil.ItemCallback<SubProductItem>() {
    /**
     * Identity is the parent category id, so a renamed category is treated as a change in place,
     * not as a removal and an insert.
     */
    override fun areItemsTheSame(oldItem: SubProductItem, newItem: SubProductItem): Boolean =
        oldItem.parentCategoryId == newItem.parentCategoryId

    /**
     * Content equality relies on the equals of SubProductItem.
     */
    override fun areContentsTheSame(oldItem: SubProductItem, newItem: SubProductItem): Boolean =
        oldItem == newItem
}

/**
 * The menu: one row per category, its name over the list of its items. An item shows its name,
 * description, first-size price and image; the add control, shown only on a dish without options,
 * puts it in the cart, and a tap opens the dish details.
 */
class ParentMenuAdapter(
    private val fragmentManager: FragmentManager,
    lang: String?,
    englishFont: Typeface,
    arabicFont: Typeface,
    private val apiService: Api_Service,
    private val clientId: String,
    private val context: Context
) : RecyclerView.Adapter<ParentMenuAdapter.MyViewHolder>() {

    val differ = AsyncListDiffer(this, CategoryDiff)

    /**
     * Any language other than "ar", null included, uses the English font.
     */
    private val typeface: Typeface = if (lang == "ar") arabicFont else englishFont
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so showCartCount can walk up from the list to find the cart badge; it stays null
        // until the adapter is attached.
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.setion_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val category = differ.currentList[position]
        holder.title.text = category?.parentCategoryName ?: ""
        holder.title.typeface = typeface
        // Each bind gets a fresh ItemsAdapter, so a recycled category row never shows another
        // category's items; a null category binds an empty list under an empty title.
        holder.items.adapter =
            ItemsAdapter(category?.items ?: emptyList(), category?.parentCategoryName ?: "")
    }

    override fun getItemCount(): Int = differ.currentList.size

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.section_title)
        val items: RecyclerView = view.findViewById(R.id.section_products_recycler_view)

        init {
            items.layoutManager = LinearLayoutManager(view.context)
            // Nested scrolling is off, so scroll gestures inside a category's list are not passed
            // up as nested scrolls to the outer menu.
            items.isNestedScrollingEnabled = false
        }
    }

    /** The items of one category. */
    inner class ItemsAdapter(
        private val dishes: List<SubCategoryProductItem>,
        private val parentName: String
    ) : RecyclerView.Adapter<ItemsAdapter.ItemHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.recycler_itemm, parent, false)
            return ItemHolder(view)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val dish = dishes[position]
            holder.name.text = dish.subCategoryName ?: ""
            holder.name.typeface = typeface
            holder.desc.text = dish.subCategoryDesc ?: ""
            holder.desc.typeface = typeface
            holder.price.typeface = typeface

            // Only the first size is priced: the after-discount price unless the discount is null
            // or "0".
            val size = dish.sizes?.firstOrNull()
            if (size != null) {
                // Example: a size with discount "0.5" shows its after-discount price, while
                // discount "0" or null shows subCategorySizePrice; either is joined to the
                // currency text by a space.
                val amount = if (size.discount != null && size.discount != "0") {
                    size.subCategorySizePriceAfterDisc
                } else {
                    size.subCategorySizePrice
                }
                holder.price.text = amount + " " + context.resources.getString(R.string.bhd)
            } else {
                holder.price.text = ""
            }

            // A null or empty image loads the app icon directly; a URL that fails to load falls
            // back to the same icon.
            if (!dish.subCategoryImage.isNullOrEmpty()) {
                Glide.with(context).load(dish.subCategoryImage).error(R.drawable.mainicon)
                    .into(holder.image)
            } else {
                Glide.with(context).load(R.drawable.mainicon).into(holder.image)
            }

            // The add control shows only when hasOptions is exactly "0"; a null or any other value
            // hides it and leaves the tap to the details screen.
            holder.addButton.visibility = if (dish.hasOptions == "0") View.VISIBLE else View.GONE
            // Listeners are set again on every bind, replacing those of the dish the recycled
            // holder showed before.
            holder.addButton.setOnClickListener { addToCart(dish) }
            holder.itemView.setOnClickListener {
                // The details replace whatever is in R.id.container and are pushed on the back
                // stack, so Back returns to the menu.
                val fragment = Dish_Fragments.newInstance(toSubCategory(dish, parentName), parentName)
                fragmentManager.beginTransaction().replace(R.id.container, fragment)
                    .addToBackStack("xyz").commit()
            }
        }

        override fun getItemCount(): Int = dishes.size

        inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.name)
            val desc: TextView = view.findViewById(R.id.desc)
            val price: TextView = view.findViewById(R.id.price)
            val image: ImageView = view.findViewById(R.id.image)
            val addButton: ImageView = view.findViewById(R.id.addd)
        }
    }

    /** Adds one of the dish's first size, without additions, to the client's cart. */
    private fun addToCart(dish: SubCategoryProductItem) {
        // An empty client id means no one is signed in, and no request is sent.
        if (clientId.isEmpty()) {
            Toast.makeText(context, context.resources.getString(R.string.logintocontinue), Toast.LENGTH_SHORT).show()
            return
        }
        // A dish without sizes returns here silently, with no toast.
        val size = dish.sizes?.firstOrNull() ?: return
        if (!ConnectionDetection(context).isConnected) {
            Toast.makeText(context, context.resources.getString(R.string.networkerror), Toast.LENGTH_SHORT).show()
            return
        }
        // Empty addition and remove ids send the dish with no extras, always in a quantity of one.
        val cart = CartResponse.CartModel()
        cart.setSub_category_id(dish.subCategoryId)
        cart.setClient_id(clientId)
        cart.setQuantity("1")
        cart.setAddition_id("")
        cart.setSize_id(size.subCategorySizePriceId)
        cart.setRemove_id("")
        apiService.addTOCart(cart).enqueue(object : Callback<Cart_Response2?> {
            override fun onResponse(call: Call<Cart_Response2?>, response: Response<Cart_Response2?>) {
                val body = response.body()
                // A null body, as on an HTTP error, shows the response's status message.
                if (body == null) {
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                } else if (body.success == 1) {
                    Toast.makeText(context, context.resources.getString(R.string.addedtocart), Toast.LENGTH_SHORT).show()
                    // The stored count is bumped locally and read back, so the badge shows the
                    // stored total, not a count from the server.
                    SharedPrefManager.getInstance(context).add_Cart()
                    showCartCount(SharedPrefManager.getInstance(context).get_Cart())
                } else {
                    Toast.makeText(context, body.message, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<Cart_Response2?>, t: Throwable) {
                Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /** The cart badge is the nearest num (with yes_cart and no_cart) around the list. */
    private fun showCartCount(count: Int) {
        // findViewById also searches the view itself, so the walk stops at the closest ancestor
        // that contains a num view.
        var screen = recyclerView?.parent as? View
        while (screen != null && screen.findViewById<View>(R.id.num) == null) {
            screen = screen.parent as? View
        }
        // With no such ancestor, or before the adapter is attached, the count is stored but not
        // shown.
        if (screen == null) return
        screen.findViewById<TextView>(R.id.num).text = count.toString()
        // yes_cart and no_cart are optional; the safe call skips either one that is missing.
        screen.findViewById<View>(R.id.yes_cart)?.visibility = View.VISIBLE
        screen.findViewById<View>(R.id.no_cart)?.visibility = View.INVISIBLE
    }

    /**
     * The dish details take a Sub_Category: the JSON keys are the same, except the image, which the
     * menu calls sub_category_image and the dish sub_category_image_name.
     */
    private fun toSubCategory(dish: SubCategoryProductItem, parentName: String): Sub_Category {
        val gson = Gson()
        // The item becomes a JSON tree so keys can be added before it is read back as
        // Sub_Category; addProperty overwrites a key that is already present.
        val json = gson.toJsonTree(dish).asJsonObject
        if (dish.subCategoryImage != null) {
            json.addProperty("sub_category_image_name", dish.subCategoryImage)
        }
        // The parent name always comes from the category row, replacing any parent name in the
        // item's JSON.
        json.addProperty("parent_category_name", parentName)
        return gson.fromJson(json, Sub_Category::class.java)
    }
}
