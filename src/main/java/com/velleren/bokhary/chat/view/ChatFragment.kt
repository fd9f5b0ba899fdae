/*
 * Shows a support chat conversation and lets the user send new messages to it. onViewCreated
 * builds the repository, factory and ChatViewModel, hides the host activity's bottom navigation,
 * branch and cart views, and sets the toolbar back button and title. The conversation is reloaded
 * through viewModel.getSupportChat on resume, on each Notification chat event and after a
 * successful send. Each reload's result arrives through the viewModel.chat flow and is passed to
 * the adapter. Sending calls addSupportChat and then collects the addChat flow to clear the input
 * or show an error.
 */
package com.velleren.bokhary.chat.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velleren.bokhary.Api_Service
import com.velleren.bokhary.Config
import com.velleren.bokhary.Notification
import com.velleren.bokhary.R
import com.velleren.bokhary.SharedPrefManager
import com.velleren.bokhary.chat.adapter.ChatAdapter
import com.velleren.bokhary.chat.data.ResponseState
import com.velleren.bokhary.chat.data.repo.ChatRepository
import com.velleren.bokhary.chat.data.repo.ChatViewModelFactory
import com.velleren.bokhary.chat.viewmodel.ChatViewModel
import com.velleren.bokhary.databinding.FragmentChatBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChatFragment : Fragment() {
    private var _binding: FragmentChatBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val chatAdapter: ChatAdapter by lazy {
        ChatAdapter()
    }
    private lateinit var apiService: Api_Service
    lateinit var viewModel: ChatViewModel
    private lateinit var viewModelFactory: ChatViewModelFactory
    private lateinit var globalPreferences: SharedPrefManager
    private lateinit var back : ImageButton
    private lateinit var title : TextView
    private lateinit var navigationView: BottomNavigationView
    private lateinit var branchRel: RelativeLayout
    private lateinit var cartRel: RelativeLayout
    /**
     * Makes the progress bar appear only on the first Loading state seen by this fragment
     * instance, so later reloads refresh without a spinner.
     */
    var isFirst = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        globalPreferences = SharedPrefManager.getInstance(requireContext()!!)
        apiService = Config.getClient().create(Api_Service::class.java)
        val repository = ChatRepository(apiService)
        viewModelFactory = ChatViewModelFactory(repository, globalPreferences)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChatViewModel::class.java)
        // Requires the host activity to contain every one of these views; a missing id makes the
        // `!!` throw.
        navigationView = activity?.findViewById(R.id.bottom_navigation)!!
        navigationView.visibility = View.GONE
        branchRel = activity?.findViewById(R.id.branch_rel)!!
        branchRel.visibility = View.GONE
        cartRel = activity?.findViewById(R.id.no_cart)!!
        cartRel.visibility = View.GONE
        back =  activity?.findViewById(R.id.back)!!
        title = activity?.findViewById(R.id.toolbar_title)!!
        title.text=getString(R.string.chat)
        back.visibility = View.VISIBLE
        back.setOnClickListener {
            // Returns to the previous screen by popping the fragment back stack.
            requireFragmentManager().popBackStack()

        }

        // Wires the send button, sets up the list, then starts both observers before onResume
        // makes its first getSupportChat call.
        setupActions()
        setUpAdapter()
        handleFirebaseObserver()
        observeSupportChatResponse()



    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment returns to the foreground, so messages that arrived while it
        // was hidden are loaded.
        viewModel.getSupportChat()
    }

    private fun handleFirebaseObserver() {
        // Tied to the view lifecycle, so events stop reaching this fragment once its view is
        // destroyed.
        Notification.getInstance().chat.observe(viewLifecycleOwner) {
            viewModel.getSupportChat()
        }
    }

    private fun setupActions() {
        binding.apply {

            btnSend.setOnClickListener {
                // Whitespace-only input is ignored, and surrounding spaces are removed, so "  hi "
                // is sent as "hi".
                if (etChat.text.trim().isNotEmpty()) {
                    viewModel.addSupportChat(etChat.text.trim().toString())
                    observeSendMessage()
                }
            }
        }
    }

    fun setUpAdapter() {
        binding.apply {
            rvChat.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    // Anchors the items to the bottom of the list, so a short conversation sits
                    // just above the input, next to the newest message.
                    stackFromEnd = true
                    reverseLayout = false
                }
                adapter = chatAdapter
            }
        }
    }

    private fun observeSendMessage() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addChat.collect { state ->
                when (state) {
                    is ResponseState.Loading -> {

                    }

                    is ResponseState.Success -> {
                        // The input is cleared once the message is sent, and the conversation is
                        // reloaded so the new message appears.
                        binding.etChat.text.clear()
                        viewModel.getSupportChat()
                    }

                    is ResponseState.Error -> {
                        // A failed send keeps the input, so the message can be sent again.
                        showToast(state.message ?: "Error")
                    }

                    null -> {}
                }
            }
        }
    }

    private fun observeSupportChatResponse() {
        // Collected on the view's lifecycle: it stops when the view is destroyed and starts again
        // with the new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chat.collect { state ->
                when (state) {
                    is ResponseState.Loading -> {
                        // Sets the flag after showing the spinner, so the spinner is shown at most
                        // once for this fragment instance.
                        if (!isFirst) {
                            showLoading()
                            isFirst = true
                        }
                    }

                    is ResponseState.Success -> {
                        hideLoading()
                        state.data.apply {
                            // A null or empty result leaves the list that is already shown
                            // unchanged.
                            if (!product.isNullOrEmpty()) {
                                setUpAdapter()
                                chatAdapter.submitList(state.data.product)
                                // Posted so the scroll runs after the current layout pass. With
                                // five messages it scrolls to index 4, the newest one.
                                binding.rvChat.post {
                                    binding.rvChat.scrollToPosition(chatAdapter.itemCount - 1)
                                }
                            }
                        }

                    }

                    is ResponseState.Error -> {
                        hideLoading()
                        showToast(state.message ?: "Error")
                    }

                    null -> {}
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

    private fun showToast(message: String) {
        Toast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view alive while it sits
        // on the back stack.
        _binding = null
    }

}
