/*
 * Loads and sends support chat messages, publishing each repository state through a read-only
 * StateFlow. Both calls read the language and client id from shared preferences at call time. They
 * then collect the repository flow inside viewModelScope, so collection stops when the view model
 * is cleared.
 */
package com.velleren.bokhary.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.bokhary.SharedPrefManager
import com.velleren.bokhary.chat.data.ChatRequest
import com.velleren.bokhary.chat.data.ChatResponse
import com.velleren.bokhary.chat.data.ResponseState
import com.velleren.bokhary.chat.data.repo.ChatRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChatViewModel(private val chatRepository: ChatRepository, private val sharedPrefManager: SharedPrefManager) : ViewModel() {
    /**
     * Null means no state has arrived yet from getSupportChat.
     */
    private val _chat = MutableStateFlow<ResponseState<ChatResponse>?>(null)
    val chat: StateFlow<ResponseState<ChatResponse>?> = _chat
    /**
     * Kept separate from _chat so a send's progress or result never replaces the loaded
     * conversation.
     */
    private val _addChat = MutableStateFlow<ResponseState<ChatResponse>?>(null)
    val addChat: StateFlow<ResponseState<ChatResponse>?> = _addChat

    fun getSupportChat() {
        viewModelScope.launch {
            chatRepository.getSupportChatFlow(sharedPrefManager.lang,sharedPrefManager.user.client_id).collectLatest { chat ->
                _chat.value = chat
            }
        }
    }

    fun addSupportChat(content: String) {
        viewModelScope.launch {
            chatRepository.addSupportChatFlow(ChatRequest(sharedPrefManager.user.client_id,sharedPrefManager.lang,content)).collectLatest { addChat ->
                _addChat.value = addChat
            }
        }
    }

}
