/*
 * Builds a home menu screen with two linked lists: a category strip and a list of product groups,
 * both filled from one category request for the stored language, branch and client. Scrolling the
 * product list highlights the category at the first visible position and scrolls the category list
 * toward its neighbour. Tapping a category scrolls the product list to the same position, so both
 * adapters must receive the same list in the same order. The header wires the host activity's
 * bottom navigation, search, branch, back and cart controls from values in SharedPrefManager. When
 * the category response marks the client as not verified, a logged-in user is logged out on the
 * server, shown the response message and sent to a fresh MainActivity task.
 */
package com.velleren.bokhary.newHome.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.velleren.bokhary.Api_Service
import com.velleren.bokhary.Config
import com.velleren.bokhary.ConnectionDetection
import com.velleren.bokhary.R
import com.velleren.bokhary.SharedPrefManager
import com.velleren.bokhary.activities.MainActivity
import com.velleren.bokhary.Beans.Check_Model
import com.velleren.bokhary.databinding.FragmentNewHomeBinding
import com.velleren.bokhary.fragments.Add_order
import com.velleren.bokhary.fragments.MyCart
import com.velleren.bokhary.fragments.Search
import com.velleren.bokhary.newHome.data.ParentSubCategoryProductResponse
import com.google.android.material.bottomnavigation.BottomNavigationView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Must be hosted in a MainActivity whose layout holds R.id.bottom_navigation and R.id.container,
 * since setBottomNavigation casts the activity and replaces fragments in that container.
 */
class NewHomeFragment : Fragment() {

    /**
     * Set in onCreateView; every later method reads views through it, so none of them may run
     * before the view is created.
     */
    private lateinit var binding: FragmentNewHomeBinding
    /**
     * Adapter of the product-group list; created in setupItemsRecyclerView and filled by the
     * category response.
     */
    private lateinit var parentMenuAdapter: ParentMenuAdapter
    /**
     * Adapter of the category strip; it is given the same list as parentMenuAdapter, which keeps a
     * category's position equal to its group's position in the other list.
     */
    private lateinit var categoriesMenuAdapter: CategoriesMenuAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNewHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRestaurantMenu()
    }

    /**
     * Order matters: both adapters must exist before getCategories, because its callback submits
     * lists to both lateinit fields and would throw if either were still unset. The header and
     * bottom navigation are set first, so they show even when the request fails or is skipped
     * offline.
     */
    private fun getRestaurantMenu() {
        setBottomNavigation()
        setupCategoriesRecyclerView()
        setupItemsRecyclerView()
        getCategories()
    }

    private fun setupItemsRecyclerView() {
        // The scroll listener below casts this layout manager to LinearLayoutManager, so it must
        // stay one.
        binding.itemsByCategoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Both fonts are forced with !!, so a missing font resource throws here; a null client_id
        // is passed as an empty string.
        parentMenuAdapter = ParentMenuAdapter(
            parentFragmentManager,
            SharedPrefManager.getInstance(activity).lang,
            ResourcesCompat.getFont(requireContext(),R.font.amaranth_bold)!!,
            ResourcesCompat.getFont(requireContext(),R.font.bein_black)!!,
            Config.getClient().create(Api_Service::class.java),
            SharedPrefManager.getInstance(requireContext()).user.client_id
                ?: "",requireContext()
        )
        binding.itemsByCategoryRecyclerView.adapter = parentMenuAdapter

        // Runs on every scroll step, keeping the category strip in step with the first visible
        // product group.
        binding.itemsByCategoryRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // This is -1 when no item is laid out; with no children, findViewByPosition finds
                // no view, so the highlight calls below change nothing.
                val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
                // Aligns the target category with the start of the list instead of scrolling only
                // far enough to show it.
                val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(
                    requireContext()
                ) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                // The category at the first visible group's position is highlighted, then only the
                // neighbour the list just left is reset. For example, first visible 3 while
                // scrolling down highlights 3, resets 2 and targets 4.
                changeBackgroundOfCategories(firstVisibleItemPosition, true)
                // A dy of zero, which onScrolled also reports after a layout pass, takes the
                // upward branch.
                if (dy > 0)
                // Top to Bottom
                {
                    smoothScroller.targetPosition = firstVisibleItemPosition + 1
                    changeBackgroundOfCategories(firstVisibleItemPosition - 1, false)

                } else {
                    // At the top the target stays 0, so no negative position is requested. For
                    // example, first visible 0 targets 0 and resets 1, while first visible 5
                    // targets 4 and resets 6.
                    if (firstVisibleItemPosition != 0) {
                        smoothScroller.targetPosition = firstVisibleItemPosition - 1
                    } else {
                        smoothScroller.targetPosition = firstVisibleItemPosition
                    }
                    changeBackgroundOfCategories(firstVisibleItemPosition + 1, false)
                }
                // Does nothing if the category list has no layout manager.
                binding.categoryRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
            }
        })
    }

    private fun setupCategoriesRecyclerView() {
        binding.itemsByCategoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        categoriesMenuAdapter = CategoriesMenuAdapter()
        binding.categoryRecyclerView.adapter = categoriesMenuAdapter
        // A tap scrolls the product list so that the group at the tapped position sits at its top;
        // this relies on both adapters holding the same list.
        categoriesMenuAdapter.setOnItemClick { position: Int ->
            val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(
                requireContext()
            ) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
            smoothScroller.targetPosition = position
            binding.itemsByCategoryRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)

        }

    }

    private fun getCategories() {
        val apiService = Config.getClient().create(Api_Service::class.java)
        // Offline, no request is sent and only the network error toast appears, so both lists keep
        // whatever they held.
        if (ConnectionDetection(requireContext()).isConnected) {
            // Sends the stored language, branch id and client id; unlike the adapter set-up, a
            // null client id is passed on as is.
            apiService.getParentCategories2(
                SharedPrefManager.getInstance(requireContext()).getLang(),
                SharedPrefManager.getInstance(requireContext()).branch.branch_id,
                SharedPrefManager.getInstance(requireContext()).user.client_id
            )
                .enqueue(object : Callback<ParentSubCategoryProductResponse?> {
                    override fun onResponse(
                        call: Call<ParentSubCategoryProductResponse?>,
                        response: Response<ParentSubCategoryProductResponse?>
                    ) {
                        // An answer that comes after this screen was left is dropped.
                        if (!isAdded) return
                        // A missing body and a success other than 1 both end in the same network
                        // error toast.
                        if (response.body() != null) {
                            val productResponse: ParentSubCategoryProductResponse? = response.body()
                            if (productResponse?.success == 1) {
                                // The lists are submitted before the verification check, so the
                                // menu is filled even for a client who is about to be logged out.
                                parentMenuAdapter.differ.submitList(productResponse?.product)
                                categoriesMenuAdapter.differ.submitList(productResponse?.product)
                                // A clientVerified of 0 starts a server logout only for a
                                // logged-in user; any other value, or a guest, leaves the session
                                // alone.
                                if (productResponse?.clientVerified == 0) {
                                    if (SharedPrefManager.getInstance(context).isLoggedIn) {
                                        val service = Config.getClient().create(
                                            Api_Service::class.java
                                        )
                                        // The local session is not touched here; it is cleared
                                        // only later, when the popup's OK is pressed.
                                        service.logout(
                                            SharedPrefManager.getInstance(context).user.client_id,
                                            SharedPrefManager.getInstance(
                                                requireContext()
                                            ).getLang()
                                        ).enqueue(
                                            object : Callback<Check_Model?> {
                                                override fun onResponse(
                                                    call: Call<Check_Model?>,
                                                    response: Response<Check_Model?>
                                                ) {
                                                    // Checked again because this second answer can also
                                                    // arrive after the screen was left, when
                                                    // requireContext would throw.
                                                    if (!isAdded) return
                                                    val model = response.body()
                                                    if (model != null) {
                                                        // A body whose success is not 1 shows nothing; only
                                                        // a missing body falls through to the toast.
                                                        if (model.success == 1) {
                                                            val inflater =
                                                                requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                                            val popupView =
                                                                inflater.inflate(R.layout.message_popup, null)
                                                            // Full-screen and focusable, so it takes input and
                                                            // covers the screen beneath until dismissed.
                                                            val popup = PopupWindow(
                                                                popupView,
                                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                                true
                                                            )
                                                            val ok = popupView.findViewById<Button>(R.id.ok)
                                                            val text =
                                                                popupView.findViewById<TextView>(R.id.text)
                                                            // Shows the category response's message, not the
                                                            // logout response's, and an empty text when that
                                                            // message is null.
                                                            text.text = productResponse?.message ?: ""
                                                            ok.setOnClickListener {
                                                                popup.dismiss()
                                                                // The local session is cleared only on OK, after the
                                                                // server logout has already succeeded.
                                                                SharedPrefManager.getInstance(
                                                                    context
                                                                ).logout()
                                                                val intent = Intent(
                                                                    context,
                                                                    MainActivity::class.java
                                                                )
                                                                // NEW_TASK with CLEAR_TASK drops every activity of
                                                                // the current task, so back cannot return to the
                                                                // logged-out screens; NO_ANIMATION skips the
                                                                // transition.
                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                                                                startActivity(intent)
                                                            }
                                                            // The root supplies the window token; with CENTER
                                                            // and offsets of 0 the full-size popup covers the
                                                            // screen.
                                                            popup.showAtLocation(
                                                                binding.root,
                                                                Gravity.CENTER,
                                                                0,
                                                                0
                                                            )
                                                        }
                                                    } else {
                                                        Toast.makeText(
                                                            context,
                                                            productResponse?.message,
                                                            Toast.LENGTH_SHORT
                                                        ).show()
                                                    }
                                                }

                                                override fun onFailure(
                                                    call: Call<Check_Model?>,
                                                    t: Throwable
                                                ) {
                                                    // A failed logout shows the category response's
                                                    // message too.
                                                    if (isAdded) Toast.makeText(context, productResponse?.message, Toast.LENGTH_SHORT).show()
                                                }
                                            })
                                    }
                                }
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    resources.getString(R.string.networkerror),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                requireContext(),
                                resources.getString(R.string.networkerror),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onFailure(
                        call: Call<ParentSubCategoryProductResponse?>,
                        t: Throwable
                    ) {
                        // isAdded is checked first because requireContext and resources throw once
                        // the fragment is detached.
                        if (isAdded) Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.networkerror),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        } else {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.networkerror),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setBottomNavigation() {
        // Looks the view up in the host activity, so the bottom navigation must be in the
        // activity's layout, not this fragment's.
        val navView =
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_navigation)
        navView.visibility = View.VISIBLE
        navView.selectedItemId = R.id.navigation_home
        // null removes tinting so the icons keep their own colours.
        navView.itemIconTintList = null
        // The !! throws if the fragment has no activity, and the cast fails if the host is not a
        // MainActivity.
        navView.setOnItemSelectedListener((activity as MainActivity?)!!)
        binding.searchRel.setOnClickListener {
            val fragment: Fragment = Search()
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            // Replacing and adding to the back stack lets back return to this home screen.
            fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null)
                .commit()
        }

        binding.branch.setOnClickListener {
            val fragment: Fragment = Add_order()
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null)
                .commit()
        }

        // The branch row shows only when a stored branch has an id; the branch's name fills the
        // label.
        if (SharedPrefManager.getInstance(requireContext()).branch.branch_id != null) {
            binding.branchRel.visibility = View.VISIBLE
            binding.branch.text = SharedPrefManager.getInstance(requireContext()).branch.name
        } else {
            binding.branchRel.visibility = View.GONE
        }
        binding.back.setOnClickListener { parentFragmentManager.popBackStack() }
        // A stored cart count above zero shows the badge with that number; zero or below shows the
        // empty-cart view. INVISIBLE keeps the hidden view's space in the layout.
        if (SharedPrefManager.getInstance(requireContext()).get_Cart() > 0) {
            binding.noCart.visibility = View.INVISIBLE
            binding.yesCart.visibility = View.VISIBLE
            binding.num.text = SharedPrefManager.getInstance(requireContext()).get_Cart().toString()
        } else {
            binding.yesCart.visibility = View.INVISIBLE
            binding.noCart.visibility = View.VISIBLE
        }
        // cart and cart1 open the same MyCart screen under the back stack name xyz.
        binding.cart.setOnClickListener {
            val fragment = MyCart()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment).addToBackStack("xyz")
                .commit()
        }

        binding.cart1.setOnClickListener(
            View.OnClickListener {
                val fragment = MyCart()
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment).addToBackStack("xyz")
                    .commit()
            })
    }

    /**
     * Only category views that are currently laid out are found; an off-screen position or -1
     * yields no view, and nothing changes. Selected gets the red tint and a primary-dark name,
     * unselected the white tint and a black name.
     */
    private fun changeBackgroundOfCategories(position: Int, selected: Boolean) {
        val selectedBg =
            ContextCompat.getColorStateList(requireContext(), R.color.red)
        val defaultBg =
            ContextCompat.getColorStateList(requireContext(), R.color.white)
        var view: View? = null
        if (selected) {
            view = binding.categoryRecyclerView.layoutManager?.findViewByPosition(position)
            view?.backgroundTintList = selectedBg
            val categoryName = view?.findViewById<TextView>(R.id.dish_name)
            // view cannot be null here, because categoryName is non-null only when view was found.
            categoryName?.setTextColor(view!!.context.getColor(R.color.colorPrimaryDark))
        } else if (!selected) {
            view = binding.categoryRecyclerView.layoutManager?.findViewByPosition(position)
            view?.backgroundTintList = defaultBg
            val categoryName = view?.findViewById<TextView>(R.id.dish_name)
            categoryName?.setTextColor(view!!.context.getColor(R.color.black))
        }

    }


}
