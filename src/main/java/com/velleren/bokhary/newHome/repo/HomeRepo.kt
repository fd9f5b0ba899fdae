/*
 * Loads parent categories with their subcategory products, using the saved language, branch id and
 * client id as request arguments.
 */
package com.velleren.bokhary.newHome.repo

import android.content.Context

import com.velleren.bokhary.Api_Service
import com.velleren.bokhary.SharedPrefManager
import com.velleren.bokhary.newHome.data.ParentSubCategoryProductResponse

import retrofit2.Response

class HomeRepo(private val apiService: Api_Service,private val mContext:Context) {

    fun  getParentCategory(): Response<ParentSubCategoryProductResponse> {
        try {
        // execute() blocks the calling thread, so callers must stay off the main thread; HTTP
        // error codes return inside the Response rather than throwing.
        return apiService.getParentCategories2(SharedPrefManager.getInstance(mContext).lang,SharedPrefManager.getInstance(mContext).branch.branch_id,SharedPrefManager.getInstance(mContext).user.client_id).execute()
        } catch (e: Exception) {
            throw RuntimeException("An error occurred during the network request: ${e.message}", e)
        }
    }

}
