/*
 * Wraps two blocking API calls in cold flows that report progress as ResponseState values. Each
 * flow emits Loading first, runs the call on the IO dispatcher, then emits a Success or Error.
 * Nothing runs until a flow is collected, and every collection repeats the request.
 */
package com.velleren.bokhary.chat.data.repo

import com.velleren.bokhary.Api_Service
import com.velleren.bokhary.chat.data.ChatRequest
import com.velleren.bokhary.chat.data.ChatResponse
import com.velleren.bokhary.chat.data.ResponseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class ChatRepository (private val apiService: Api_Service){

    fun getSupportChatFlow(lang:String,clientId:String): Flow<ResponseState<ChatResponse>> = flow {
        emit(ResponseState.Loading)
        try {
            // Execute blocks its thread, so it runs on IO; emit stays outside withContext, because
            // emitting from another context breaks the flow's context rules.
            val response = withContext(Dispatchers.IO) {
                apiService.getSupportChat(lang,clientId).execute()
            }
            if (response.isSuccessful) {
                // A successful status with a null body is reported as an error.
                response.body()?.let { chatResponse ->
                    emit(ResponseState.Success(chatResponse))
                } ?: emit(ResponseState.Error("Empty response body"))
            } else {
                // A non-2xx status, e.g. 404, becomes the message "Error code: 404".
                emit(ResponseState.Error("Error code: ${response.code()}"))
            }
        } catch (e: Exception) {
            // A null exception message falls back to the fixed text.
            emit(ResponseState.Error(e.message ?: "Network error"))
        }
    }



    /**
     * Same sequence as getSupportChatFlow, but posts the request object.
     */
    fun addSupportChatFlow(request: ChatRequest): Flow<ResponseState<ChatResponse>> = flow {
        emit(ResponseState.Loading)
        try {
            val response = withContext(Dispatchers.IO) {
                apiService.addSupportChat(request).execute()
            }
            if (response.isSuccessful) {
                response.body()?.let { chatResponse ->
                    emit(ResponseState.Success(chatResponse))
                } ?: emit(ResponseState.Error("Empty response body"))
            } else {
                emit(ResponseState.Error("Error code: ${response.code()}"))
            }
        } catch (e: Exception) {
            emit(ResponseState.Error(e.message ?: "Network error"))
        }
    }

}
