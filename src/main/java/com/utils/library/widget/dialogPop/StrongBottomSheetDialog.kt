package com.utils.library.widget.dialogPop

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.utils.library.R

/**
 * 默认展开且不可隐藏的BottomSheetDialogFragment
 * @param VB
 */
abstract class StrongBottomSheetDialog<VB: ViewBinding> : BottomSheetDialogFragment() {
    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and the binding being reset; it throws while _binding is
     * null.
     */
    protected val binding get() = _binding!!
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onViewCreated casts the dialog back to CustomBottomDialog, so this must keep returning
        // that type.
        return CustomBottomDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent's view is discarded; the binding root is the content.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = setBindinglayout(inflater, container)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window and its bottom sheet container exist.
        var dialog: BottomSheetDialog = (getDialog() as BottomSheetDialog)
        //设置背景色为透明
        dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    /**
     * 使用binding 绑定
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @return VB
     */
    protected abstract fun setBindinglayout(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun createViewed()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 获取 BottomSheetDialog 对话框对象
        val dialog: CustomBottomDialog = getDialog() as CustomBottomDialog
        // Opens fully expanded instead of at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // 设置不可隐藏
        dialog.behavior.isHideable = false
        // Subclass setup runs after the binding and sheet behaviour are ready.
        createViewed()
    }

    /**
     * FragmentManager已销毁或状态已保存时不显示，避免抛出IllegalStateException。
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // A destroyed or state-saved manager would make the commit throw IllegalStateException, so
        // the dialog is skipped.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            try {
                val ft=manager.beginTransaction();
                // Removes this fragment first so a repeated show does not try to add an instance
                // that is already added.
                ft.remove(this).commit()
                super.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Display the dialog, adding the fragment using an existing transaction
     * and then committing the transaction.
     *
     * @param transaction An existing transaction in which to add the fragment.
     * @param tag         The optional tag to use for adding the fragment.
     * @return Returns the identifier of the committed transaction, as per
     * [FragmentTransaction.commit].
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return super.show(transaction, tag)
    }

    fun showpop(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }

    override fun dismiss() {
        // Allows dismissing after state is saved, accepting loss of that change on restore.
        dismissAllowingStateLoss()
    }

}
