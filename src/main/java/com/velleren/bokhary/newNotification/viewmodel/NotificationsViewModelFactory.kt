/*
 * Builds NotificationsViewModel instances for the lifecycle provider, passing in the repository
 * and preferences it was given; any other requested class makes create throw.
 */
package com.velleren.bokhary.newNotification.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.bokhary.SharedPrefManager
import com.velleren.bokhary.newNotification.data.repo.NotificationsRepository

class NotificationsViewModelFactory(
    private val repo: NotificationsRepository,
    private val globalPreferences: SharedPrefManager): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, and the unchecked
        // cast then returns this model.
        return if(modelClass.isAssignableFrom(NotificationsViewModel::class.java)) {
            NotificationsViewModel(
                repo,globalPreferences
            ) as T
        } else {
            throw IllegalArgumentException("ViewModel class not found")
        }
    }
}
