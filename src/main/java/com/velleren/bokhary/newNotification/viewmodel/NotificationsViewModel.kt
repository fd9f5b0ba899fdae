/*
 * Exposes notifications from the repository to observers as a state flow. getNotifications
 * collects the repository flow in the view model's coroutine scope and copies each emitted state
 * into the backing flow.
 */
package com.velleren.bokhary.newNotification.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.bokhary.SharedPrefManager
import com.velleren.bokhary.chat.data.ResponseState
import com.velleren.bokhary.newNotification.data.NotificationsResponse
import com.velleren.bokhary.newNotification.data.repo.NotificationsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val notificationsRepository: NotificationsRepository,private val sharedPrefManager: SharedPrefManager) : ViewModel() {

    /**
     * Null until the first state arrives, so observers must handle the empty case.
     */
    internal val _notifications = MutableStateFlow<ResponseState<NotificationsResponse>?>(null)
    val notifications: StateFlow<ResponseState<NotificationsResponse>?> = _notifications
    fun getNotifications(){
        viewModelScope.launch {
            // Language and client id are read when the call is made, so a later call picks up
            // changed preferences.
            notificationsRepository.getNotifications(sharedPrefManager.lang, sharedPrefManager.user.client_id).collectLatest {
                _notifications.value = it
            }
        }
    }

}
