/*
 * Shows the orders screen: a pager of the two order tabs with dot indicators, plus toolbar and
 * cart views owned by the hosting activity. onViewCreated reads the order id and language before
 * wiring the pager and the activity views. onResume then shows or hides the cart and branch areas
 * using the views initViews found. The binding exists only between onCreateView and onDestroyView.
 */
package com.velleren.bokhary.newOrders.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velleren.bokhary.R
import com.velleren.bokhary.SharedPrefManager
import com.velleren.bokhary.databinding.FragmentOrdersBinding
import com.velleren.bokhary.fragments.MyCart
import com.velleren.bokhary.newOrders.adapter.LastOrderTabsAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView

class OrdersFragment : Fragment() {
    private var _binding : FragmentOrdersBinding? = null
    /**
     * Throws if read outside the view's lifetime, because _binding is cleared in onDestroyView.
     */
    private val binding : FragmentOrdersBinding get() = _binding!!
    /**
     * Lazy, so the adapter is built on first use in initViewPager, after orderId has been read
     * from the arguments; building it earlier would pass an empty id.
     */
    val adapter : LastOrderTabsAdapter by lazy {
        LastOrderTabsAdapter(requireContext(), childFragmentManager,orderId)
    }
    private var orderId = ""
    private lateinit var fragmentManager: FragmentManager
    var typeface: Typeface? = null
    private lateinit var globalPreferences : SharedPrefManager
    private lateinit var back: ImageButton
    private lateinit var  cartImg: ImageView
    private var lang = ""
    private lateinit var navigationView: BottomNavigationView
    private lateinit var yesCartRel: RelativeLayout
    private lateinit var noCartRel: RelativeLayout
    private lateinit var branchRel: RelativeLayout
    private lateinit var cartNum: TextView
    private lateinit var title: TextView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrdersBinding.inflate(inflater, container, false)
       return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        globalPreferences = SharedPrefManager.getInstance(requireContext())
        // A missing bundle or key falls back to an empty id, which is passed on to both tabs.
        orderId = arguments?.getString("order_id") ?: ""
        lang = globalPreferences.lang
        initViewPager()
        initViews()
    }
    private fun initViewPager() {
        binding.pager.adapter = adapter
        // For non-English languages the adapter puts current orders at index 1, so "ar" opens on
        // current orders; other non-English languages stay on index 0, past orders.
        if(lang == "ar") {
            binding.pager.currentItem = 1
        }
        binding.tabDots.setupWithViewPager(binding.pager)
    }


    private fun initViews() {
        // These views are looked up in the activity, not the binding; the !! makes a missing id or
        // a detached fragment throw.
        navigationView = activity?.findViewById(R.id.bottom_navigation)!!
        fragmentManager = requireActivity().supportFragmentManager
        branchRel = activity?.findViewById(R.id.branch_rel)!!

        yesCartRel = activity?.findViewById(R.id.yes_cart)!!
        noCartRel=activity?.findViewById(R.id.no_cart)!!
        cartNum = activity?.findViewById(R.id.num)!!
        back = activity?.findViewById(R.id.back)!!
        title = activity?.findViewById(R.id.toolbar_title)!!
        title.text = getString(R.string.myorders)
        branchRel.visibility = View.GONE

        back.visibility = View.VISIBLE

        title.visibility = View.VISIBLE

        yesCartRel.setOnClickListener {
            val cart = MyCart()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.container, cart).addToBackStack("xyz")
                .commit()
        }
        back.setOnClickListener {
            requireFragmentManager().popBackStack()
        }

        // English gets a bold font and a back button rotated half a turn; any other language uses
        // the other font with no rotation.
        if (globalPreferences.lang == "en") {
            typeface = ResourcesCompat.getFont(requireActivity(), R.font.amaranth_bold)
            back.rotation = 180f
        } else {
            typeface = ResourcesCompat.getFont(requireActivity(), R.font.bein_black)
        }
        title.typeface = typeface
    }
    override fun onResume() {
        super.onResume()
        // With an "origin" argument all cart and branch areas are hidden. Otherwise branch is
        // shown and exactly one of the two cart layouts is visible, chosen by whether the stored
        // cart count is above zero.
        if (arguments?.getString("origin")!=null) {
            cartImg = activity?.findViewById(R.id.cart)!!
            // Relies on initViews having assigned these lateinit views in onViewCreated, which
            // runs before onResume.
            yesCartRel.visibility = View.GONE
            noCartRel.visibility = View.GONE
            branchRel.visibility = View.GONE
        }
        else {
            branchRel.visibility = View.VISIBLE
            if (SharedPrefManager.getInstance(context).get_Cart() > 0) {
                cartImg = activity?.findViewById(R.id.cart)!!
                noCartRel.visibility = View.INVISIBLE
                yesCartRel.visibility = View.VISIBLE
                cartNum.text = SharedPrefManager.getInstance(context)
                    .get_Cart().toString()
            } else {
                cartImg = activity?.findViewById(R.id.cart1)!!
                yesCartRel.visibility = View.INVISIBLE
                noCartRel.visibility = View.VISIBLE

            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
