/*
 * Gives fragments a view binding tied to the lifetime of their view, and a ViewModel of the class
 * a subclass names. onCreateView stores the binding from getBinding, then onViewCreated calls
 * onFragmentViewCreated, and onDestroyView clears the binding again.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class AbstractBaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment(), View.OnClickListener {

    private var _binding: VB? = null

    /**
     * Throws when read before onCreateView or after onDestroyView, so view work belongs between
     * those two callbacks.
     */
    val binding: VB get() = _binding!!

    /**
     * Created on first read and scoped to this fragment through ViewModelProvider.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(getViewModel())
    }

    /**
     * 由子类创建 ViewBinding
     */
    protected abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    protected abstract fun getViewModel(): Class<VM>
    protected abstract fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?)
    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = getBinding(inflater, container)
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 当 viewBinding 为空时，不执行任何操作
        if (_binding == null) return
        observeViewmodelEvent()
        onFragmentViewCreated(view, savedInstanceState)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be freed while the fragment itself lives on, as
        // on the back stack.
        _binding = null
    }

    private fun observeViewmodelEvent() {}

}
