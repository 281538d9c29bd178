/*
 * Pairs a token string with nested user fields; both properties are non-null, so each must be
 * given at construction.
 */
package com.obvelix.meme.data.me

data class LoginResp(
    val userInfo: Data,
    val token: String
) {
    /**
     * Nested data class, referenced as LoginResp.Data, whose equality compares all fourteen
     * fields.
     */
    data class Data(
        val userId: Int,
        val account: String,
        val nickname: String,
        val headImgUrl: String,
        val sign: String,
        val gender: Int,
        val address: String,
        val unionId: String,
        val birthday: String,
        val createTime: String,
        val updateTime: String,
        val deleted: Boolean,
        val enabled: Boolean,
        val remark: String
    )
}
