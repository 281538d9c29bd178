/*
 * Plain class, not a data class, so instances compare by reference and have no copy.
 */
package com.obvelix.meme.data.me

class LoginGYManager(
    val accessCode: String,
    val clienttype: Int,
    val expireTime: Long,
    val msg: String,
    val number: String,
    val operatorType: String,
    val process_id: String
)
