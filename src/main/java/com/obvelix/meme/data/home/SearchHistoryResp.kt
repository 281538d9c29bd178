/*
 * Immutable record of an integer id, a user id, a data string and a creation time.
 */
package com.obvelix.meme.data.home

data class SearchHistoryResp(
    val id: Int,
    val userId: String,
    val `data`: String,
    val createTime: String
)
