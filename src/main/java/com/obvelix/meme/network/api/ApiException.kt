/*
 * Runtime exception carrying a numeric code and a message.
 */
package com.obvelix.meme.network.api

class ApiException(var code: Int, override var message: String) : RuntimeException()
