/*
 * Exception carrying a numeric code and error text, filled from an ERROR entry's key and value,
 * from explicit values, or from a response's code() and msg().
 */
package com.obvelix.meme.network

import com.obvelix.meme.base.IBaseResponse

open class ResponseThrowable : Exception {

    var code = 0

    var errMsg = ""

    constructor(
        error: ERROR,
        e: Throwable? = null,
    ) : super(e) {
        code = error.key
        errMsg = error.value
    }

    constructor(
        code: Int,
        msg: String,
        e: Throwable? = null,
    ) : super(e) {
        this.code = code
        this.errMsg = msg
    }

    /**
     * Copies the code and message that a response object reports.
     */
    constructor(
        base: IBaseResponse<*>,
        e: Throwable? = null,
    ) : super(e) {
        code = base.code()
        errMsg = base.msg()
    }
}
