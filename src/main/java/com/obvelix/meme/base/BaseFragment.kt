package com.obvelix.meme.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by VB as the fragment's view, then calls initView. The view model
 * named by VM is the host activity's, so a fragment and its activity share one of each kind.
 */
abstract class BaseFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {
    lateinit var mBinding: VB
    private val types
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments

    @Suppress("UNCHECKED_CAST")
    @get:JvmName("viewModel")
    protected val viewModel: VM by lazy {
        ViewModelProvider(requireActivity()).get(types[0] as Class<VM>)
    }

    fun getViewModel(): VM = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        @Suppress("UNCHECKED_CAST")
        mBinding = (types[1] as Class<*>).getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {
    }
}
