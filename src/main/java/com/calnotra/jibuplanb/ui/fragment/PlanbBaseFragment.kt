/*
 * Base fragment that inflates a subclass-supplied view binding and hands control to a subclass
 * hook once the view exists. The binding lives in a nullable field: it is set in onCreateView and
 * cleared in onDestroyView. Subclasses supply three things: the binding inflation, the ViewModel
 * class and the post-creation hook.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * fragment 基类
 */
abstract class PlanbBaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment(),
    View.OnClickListener {

    /**
     * Created lazily on first access through a provider scoped to this fragment, using the class
     * the subclass returns from getViewModel.
     */
    private val mViewmodel by lazy { ViewModelProvider(this)[getViewModel()] }

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    protected val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = getBinding(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment instance can outlive its view, and a held binding would
        // keep the old view hierarchy reachable.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass hook runs only while a binding exists.
        if (_binding != null) {
            observeViewmodelEvent()
            onFragmentViewCreated(view, savedInstanceState)
        }
    }

    private fun observeViewmodelEvent() {

    }

    /**
     * The root of the returned binding becomes this fragment's view.
     */
    protected abstract fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): VB

    /**
     * ViewModel
     */
    protected abstract fun getViewModel(): Class<VM>

    /**
     * view created
     */
    protected abstract fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?)
}
