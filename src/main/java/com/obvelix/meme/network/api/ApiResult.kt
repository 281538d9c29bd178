/*
 * Generic server response envelope exposing code, message and payload through IBaseResponse.
 */
package com.obvelix.meme.network.api

import com.obvelix.meme.base.IBaseResponse

data class ApiResult<T>(val code: Int, val message: String, val data: T) : IBaseResponse<T> {
    override fun code(): Int {
        return code
    }

    override fun msg(): String {
        return message
    }

    override fun data(): T {
        return data
    }

    /**
     * Only code 200 counts as success.
     */
    override fun isSuccess(): Boolean {
        return code == 200
    }
}
