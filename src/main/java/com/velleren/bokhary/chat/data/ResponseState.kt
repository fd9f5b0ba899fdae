/*
 * Sealed result type a flow emits: loading, a successful payload, or an error message.
 */
package com.velleren.bokhary.chat.data

sealed class ResponseState<out T> {
    data class Success<out T>(val data: T) : ResponseState<T>()
    data class Error<out T>(val message: String?) : ResponseState<T>()
    object Loading : ResponseState<Nothing>()
}
