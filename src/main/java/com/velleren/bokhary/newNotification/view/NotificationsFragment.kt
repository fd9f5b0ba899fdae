/*
 * Shows a list of notifications inside the activity's shared container and adjusts the activity's
 * toolbar, bottom navigation and cart views around it. onViewCreated builds the API client,
 * repository and view model, then wires the activity views, the list adapter and a collector of
 * the view model's notification state, in that order. onResume asks for a fresh list when a
 * connection is detected and refreshes the bottom bar and cart views. The collector switches
 * between a progress bar, an empty-state image and text, and the list. Tapping a row replaces the
 * container with the chat or orders screen, pushed on the back stack.
 */
package com.velleren.bokhary.newNotification.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velleren.bokhary.Api_Service
import com.velleren.bokhary.Config
import com.velleren.bokhary.ConnectionDetection
import com.velleren.bokhary.R
import com.velleren.bokhary.SharedPrefManager
import com.velleren.bokhary.chat.data.ResponseState
import com.velleren.bokhary.chat.view.ChatFragment
import com.velleren.bokhary.databinding.FragmentNotificationsBinding
import com.velleren.bokhary.fragments.MyCart
import com.velleren.bokhary.newNotification.adapter.NotificationsAdapter
import com.velleren.bokhary.newNotification.data.repo.NotificationsRepository
import com.velleren.bokhary.newNotification.viewmodel.NotificationsViewModel
import com.velleren.bokhary.newNotification.viewmodel.NotificationsViewModelFactory
import com.velleren.bokhary.newOrders.view.OrdersFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.launch

class NotificationsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws a
     * NullPointerException if used outside that window.
     */
    private var _binding: FragmentNotificationsBinding? = null
    private val binding get() = _binding!!


    private lateinit var globalPreferences: SharedPrefManager
    private lateinit var connectionDetection: ConnectionDetection

    private lateinit var apiService: Api_Service
    private lateinit var viewModelFactory: NotificationsViewModelFactory
    private lateinit var viewModel: NotificationsViewModel


    private lateinit var cartImg: ImageView
    private lateinit var navigationView: BottomNavigationView
    private lateinit var branchRel: RelativeLayout
    private lateinit var cartRel: RelativeLayout
    private lateinit var back: ImageButton
    private lateinit var title: TextView
    private lateinit var yesCartRel: RelativeLayout
    private lateinit var noCartRel: RelativeLayout
    private lateinit var cartNum: TextView
    var typeface: Typeface? = null
    private lateinit var fragmentManager: FragmentManager


    /**
     * Lazy so that requireContext runs only on first use, in setUpNotificationAdapter, once the
     * fragment is attached. The click handler acts on two row types: "support_chat" opens the chat
     * screen, "order" opens the orders screen, and any other type does nothing. Each navigation is
     * added to the back stack, so back returns here.
     */
    private val notificationAdapter by lazy {
        NotificationsAdapter(requireContext()) { item ->
            if (item.type == "support_chat") {
                val chatFragment = ChatFragment()
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.container, chatFragment)
                    .addToBackStack(null)
                    .commit()
            } else if (item.type == "order") {
                    // Any non-null "origin" argument on this screen, whatever its value, makes the
                    // orders screen open with origin "addOrder"; without it the orders screen gets
                    // no arguments.
                    arguments?.getString("origin")?.let {
                        val ordersFragment = OrdersFragment()
                        val bundle = Bundle()
                        bundle.putString("origin", "addOrder")
                        ordersFragment.arguments = bundle
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.container, ordersFragment)
                            .addToBackStack(null)
                            .commit()
                    } ?: run {
                        val ordersFragment = OrdersFragment()
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.container, ordersFragment)
                            .addToBackStack(null)
                            .commit()
                    }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * The order matters: preferences must be set before initViews reads the language, and the view
     * model must exist before the collector subscribes to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        globalPreferences = SharedPrefManager.getInstance(requireContext())
        connectionDetection = ConnectionDetection(context)

        apiService = Config.getClient().create(Api_Service::class.java)
        val repository = NotificationsRepository(apiService)

        viewModelFactory =
            NotificationsViewModelFactory(repository, globalPreferences)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(NotificationsViewModel::class.java)

        initViews()
        setUpNotificationAdapter()
        observeGetNotificationResponse()
    }
    /**
     * Views are looked up in the activity's layout, not this fragment's, and each !! throws if the
     * activity lacks that id. cartRel and noCartRel both use the no_cart id, so they refer to the
     * same view and the cart click listener sits on the empty-cart view.
     */
    private fun initViews() {
        navigationView = activity?.findViewById(R.id.bottom_navigation)!!
        fragmentManager = requireActivity().supportFragmentManager
        branchRel = activity?.findViewById(R.id.branch_rel)!!
        cartRel = activity?.findViewById(R.id.no_cart)!!
        back = activity?.findViewById(R.id.back)!!
        title = activity?.findViewById(R.id.toolbar_title)!!
        title.text = getString(R.string.notifications)
        yesCartRel = activity?.findViewById(R.id.yes_cart)!!
        noCartRel = activity?.findViewById(R.id.no_cart)!!
        cartNum = activity?.findViewById(R.id.num)!!
        branchRel.visibility = View.GONE
        back.visibility = View.VISIBLE
        title.visibility = View.VISIBLE
        cartRel.setOnClickListener {
            val cartFragment = MyCart()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.container, cartFragment)
                .addToBackStack(null)
                .commit()
        }
        back.setOnClickListener {
            requireFragmentManager().popBackStack()
        }

        // For "en" the back arrow is turned 180 degrees and a different font is used; every other
        // language keeps the default arrow orientation.
        if (globalPreferences.lang == "en") {
            typeface = ResourcesCompat.getFont(requireActivity(), R.font.amaranth_bold)
            back.rotation = 180f
        } else {
            typeface = ResourcesCompat.getFont(requireActivity(), R.font.bein_black)
        }
        title.typeface = typeface
    }

    private fun setUpNotificationAdapter() {
        binding?.rvNotifications?.adapter = notificationAdapter
    }

    /**
     * Fetching on every resume reloads the list when the user comes back from the chat or orders
     * screen. When offline only a toast is shown and the current list stays as it is.
     */
    override fun onResume() {
        super.onResume()

        if (connectionDetection!!.isConnected)  {
            viewModel.getNotifications()
        }    else {
            showToast(getString(R.string.networkerror))
        }
        handleBottomView()
    }
    // Hides the activity's bottom bar and cart views when opened from an order flow, otherwise shows them with the cart state
    private fun handleBottomView() {
        // Runs while this screen is in the activity's fragment manager, which then holds at least this fragment.
        if (fragmentManager.fragments.isNotEmpty()) {
            // Any non-null origin hides all five activity views, so the screen runs without the
            // bottom bar or cart.
            if (this.arguments?.getString("origin") != null) {
                navigationView.visibility = View.GONE
                cartRel.visibility = View.GONE
                branchRel.visibility = View.GONE
                yesCartRel.visibility = View.GONE
                noCartRel.visibility = View.GONE
            } else {
                // With a cart count of 3, the filled-cart view is shown with the text "3".
                // INVISIBLE rather than GONE keeps the hidden cart view's space in the toolbar.
                if (SharedPrefManager.getInstance(context).get_Cart() > 0) {
                    cartImg = activity?.findViewById(R.id.cart)!!
                    noCartRel.visibility = View.INVISIBLE
                    yesCartRel.visibility = View.VISIBLE
                    cartNum.text = "" + SharedPrefManager.getInstance(context).get_Cart()
                } else {
                    cartImg = activity?.findViewById(R.id.cart1)!!
                    yesCartRel.visibility = View.INVISIBLE
                    noCartRel.visibility = View.VISIBLE
                }
                navigationView.visibility = View.VISIBLE
                branchRel.visibility = View.VISIBLE
            }
        }
    }

    private fun observeGetNotificationResponse() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed and never
        // touches the binding after onDestroyView clears it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.notifications.collect { response ->

                response ?: return@collect

                // Null states, such as one emitted before any request, are skipped by the return
                // above.
                when (response) {
                    is ResponseState.Loading -> showLoading()

                    is ResponseState.Success -> {
                        hideLoading()


                        // A null list and an empty list both show the empty state. The adapter is
                        // not updated then, so it keeps its old items while hidden.
                        if(response.data.product.isNullOrEmpty()){
                            binding.emptyNotificationImg.visibility = View.VISIBLE
                            binding.emptyTxt.visibility = View.VISIBLE
                            binding.rvNotifications.visibility = View.GONE
                        }else{
                            binding.emptyNotificationImg.visibility = View.GONE
                            binding.emptyTxt.visibility = View.GONE
                            binding.rvNotifications.visibility = View.VISIBLE
                            notificationAdapter.submitList(response.data.product ?: emptyList())
                        }
                    }

                    is ResponseState.Error -> {
                        // On error the list and empty-state visibility stay as they were; only the
                        // progress bar is hidden and the message is shown.
                        hideLoading()
                        showToast(response.message)
                    }
                }
            }
        }
    }
    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }
    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE

    }
    private fun showToast(message: String?) {
        // A null message falls back to the literal "Error".
        Toast.makeText(requireContext(), message ?: "Error", Toast.LENGTH_SHORT).show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; the next onCreateView inflates a
        // new binding.
        _binding = null
    }
}
