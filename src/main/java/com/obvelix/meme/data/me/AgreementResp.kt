/*
 * Immutable data class of seven fields; equality compares every field value.
 */
package com.obvelix.meme.data.me

data class AgreementResp(
    val id: Int,
    val name: String,
    val type: Int,
    val createTime: String,
    val updateTime: String,
    val deleted: Boolean,
    val content: String
)
