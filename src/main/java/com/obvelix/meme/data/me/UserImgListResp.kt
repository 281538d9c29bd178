/*
 * Immutable pair of key and value strings; equality compares both.
 */
package com.obvelix.meme.data.me

data class UserImgListResp(
    val myKey: String,
    val myValue: String
)
