/*
 * Runs the notifications API call inside a cold Flow that emits Loading, then a Success or an
 * Error. The blocking Retrofit call is moved onto the IO dispatcher.
 */
package com.velleren.bokhary.newNotification.data.repo

import com.velleren.bokhary.Api_Service
import com.velleren.bokhary.chat.data.ResponseState
import com.velleren.bokhary.newNotification.data.NotificationsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class NotificationsRepository(val apiService: Api_Service) {
    fun getNotifications(lang: String, clientId:String): Flow<ResponseState<NotificationsResponse>> = flow {
        emit(ResponseState.Loading)
        try {
            val response = withContext(Dispatchers.IO) {
                apiService.getNotifications(lang, clientId).execute()
            }

            // A non-2xx reply becomes an Error carrying the status, such as "Error code: 404", and
            // ends the flow.
            if (!response.isSuccessful) {
                emit(ResponseState.Error("Error code: ${response.code()}"))
                return@flow
            }

            val body = response.body()
            if (body == null) {
                emit(ResponseState.Error("Empty response body"))
            } else {
                emit(ResponseState.Success(body))
            }

        } catch (e: Exception) {
            // If the exception has no message, the Error falls back to "Network error".
            emit(ResponseState.Error(e.message ?: "Network error"))
        }
    }
}
