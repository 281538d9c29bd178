package com.obvelix.meme.base

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.obvelix.meme.network.ExceptionHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Runs the block on the main thread in this view model's scope. A failure is mapped by
     * ExceptionHandle and told to the user instead of ending the app.
     */
    fun launchGo(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch {
        try {
            block()
        } catch (e: Throwable) {
            val error = ExceptionHandle.handleException(e)
            Log.e("BaseViewModel", "code:${error.code} ${error.errMsg}", e)
            ToastUtils.showShort(error.errMsg)
        }
    }
}
