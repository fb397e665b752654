/*
 * Base for centered dialogs built on a view binding. onCreateView inflates the binding through
 * setBindinglayout, onViewCreated then calls createViewed, and onDestroyView drops the binding
 * again. onStart clears the window background so that only the layout's own background shows. show
 * and dismiss are guarded against fragment-state errors.
 */
package com.utils.library.widget.dialogPop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * 居中弹窗基类：binding 绑定布局，createViewed 中初始化
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {
    /**
     * Null outside the view lifecycle; binding throws if read while this is null.
     */
    private var _binding: VB? = null

    /**
     * Valid between onCreateView and onDestroyView.
     */
    protected val binding get() = _binding!!

    protected abstract fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): VB

    abstract fun createViewed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = setBindinglayout(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is usable inside createViewed.
        createViewed()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the view tree after the view is destroyed.
        _binding = null
    }

    /**
     * Not shown when the manager is destroyed or its state is saved, or while already added.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!manager.isDestroyed && !manager.isStateSaved && !isAdded) {
            super.show(manager, tag)
        }
    }

    override fun dismiss() {
        // The state-loss variant avoids the IllegalStateException a dismiss would throw after the
        // host's state is saved.
        dismissAllowingStateLoss()
    }
}
