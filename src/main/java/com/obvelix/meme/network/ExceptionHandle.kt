/*
 * Turns any Throwable from a request into a ResponseThrowable carrying an ERROR code and message,
 * so callers deal with one error type. A when expression tests the exception's type in order, and
 * the first match picks the ERROR entry. The original exception is kept as the cause.
 */
package com.obvelix.meme.network

import android.net.ParseException
import android.util.MalformedJsonException

import com.google.gson.JsonParseException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.json.JSONException

import retrofit2.HttpException

object ExceptionHandle {
    fun handleException(e: Throwable): ResponseThrowable {
        // An existing ResponseThrowable is returned as is, so handling it again never wraps it
        // twice. Unknown-host failures get TIMEOUT_ERROR, the same as socket timeouts. Anything
        // unmatched keeps UNKNOWN's key but uses its own message when that message is non-empty.
        return when (e) {
            is ResponseThrowable -> e
            is HttpException -> ResponseThrowable(ERROR.HTTP_ERROR, e)
            is JsonParseException,
            is JSONException,
            is ParseException,
            is MalformedJsonException,
            -> ResponseThrowable(ERROR.PARSE_ERROR, e)
            is ConnectException ->
                ResponseThrowable(
                    ERROR.NETWORD_ERROR,
                    e
                )
            is SSLException ->
                ResponseThrowable(
                    ERROR.SSL_ERROR,
                    e
                )
            is SocketTimeoutException ->
                ResponseThrowable(
                    ERROR.TIMEOUT_ERROR,
                    e
                )
            is UnknownHostException ->
                ResponseThrowable(
                    ERROR.TIMEOUT_ERROR,
                    e
                )
            else ->
                if (!e.message.isNullOrEmpty()) ResponseThrowable(
                    ERROR.UNKNOWN.key,
                    e.message!!,
                    e
                ) else ResponseThrowable(
                    ERROR.UNKNOWN,
                    e
                )
        }
    }
}
