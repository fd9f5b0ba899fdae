/*
 * Supplies the two order tabs for a view pager, and every fragment gets the same order id under
 * "order_id". When the stored language is English the current-orders tab comes first; otherwise
 * the order is reversed, and getItem and getPageTitle use the same mapping so titles match
 * content.
 */
package com.velleren.bokhary.newOrders.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velleren.bokhary.R
import com.velleren.bokhary.SharedPrefManager
import com.velleren.bokhary.fragments.Current_orders
import com.velleren.bokhary.fragments.Last_Orders

class LastOrderTabsAdapter(private val context:Context,fm: FragmentManager,private  val orderId:String) : FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return  2
    }


    private fun isEnglish(): Boolean {
        // Read from preferences on every call, so each getItem or getPageTitle call sees the
        // language stored at that moment.
        return SharedPrefManager.getInstance(context).lang.equals("en",ignoreCase = true)
    }

    // Tab order is reversed when the language is not English
    override fun getItem(position: Int): Fragment {
        return when{
            isEnglish() && position == 0 -> {
                createFragment(Current_orders())
            }
            isEnglish() && position == 1 -> {
                createFragment(Last_Orders())
            }
            !isEnglish() && position == 0 -> {
                createFragment(Last_Orders())
            }
            else -> createFragment(Current_orders())
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when{
            isEnglish() && position == 0 -> {
                context.getString(R.string.current)
            }
            isEnglish() && position == 1 -> {
               context.getString(R.string.last)
            }
            !isEnglish() && position == 0 -> {
                context.getString(R.string.last)
            }
            else -> context.getString(R.string.current)
        }
    }

    /**
     * A new bundle replaces any arguments the fragment already had.
     */
    private fun createFragment(fragment: Fragment):Fragment{
        val bundle = Bundle()
        bundle.putString("order_id",orderId)
        fragment.arguments = bundle
        return  fragment
    }
}
