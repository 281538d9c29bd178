/*
 * Response envelope contract: status code, message, typed data and success check.
 */
package com.obvelix.meme.base

interface IBaseResponse<T> {
    fun code(): Int
    fun msg(): String
    fun data(): T
    fun isSuccess(): Boolean
}
