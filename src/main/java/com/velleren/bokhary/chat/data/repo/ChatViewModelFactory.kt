/*
 * Builds ChatViewModel instances for ViewModelProvider from the repository and preference manager
 * it was constructed with.
 */
package com.velleren.bokhary.chat.data.repo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.bokhary.SharedPrefManager
import com.velleren.bokhary.chat.viewmodel.ChatViewModel

class    ChatViewModelFactory(
    private val repo: ChatRepository,
    private val globalPreferences: SharedPrefManager,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for ChatViewModel or any supertype of it, such as ViewModel itself; every other
        // class reaches the exception.
        if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ChatViewModel(repo ,globalPreferences) as T
        }
        throw IllegalArgumentException("ViewModel class not found")
    }
}
