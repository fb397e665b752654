/*
 * Base fragment that inflates a subclass-supplied view binding, creates a fragment-scoped view
 * model of the class the subclass names, and wires up the host activity, toolbar views and click
 * handling. onCreateView builds the binding and records the container. onViewCreated then records
 * the host activity and only after that calls onFragmentViewCreated. The binding is cleared in
 * onDestroyView and the host in onDetach, so each is usable only between those callbacks. Every
 * click registered through the helpers arrives at onClick.
 */
package com.utils.library.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.utils.library.R
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.SimpleProgressDialog

abstract class AbstractBaseFragment<VB:ViewBinding,VM:ViewModel> : Fragment(),View.OnClickListener {
    /**
     * Holds the container passed to onCreateView, not the binding root, so the toolbar getters
     * search the parent layout. It is null when there is no container.
     */
    protected var rootView: ViewGroup? = null
    protected var mContext: Context? = null
    protected val PAGESIZE = 20
    private val EXTRA_PARENT_FRAGMENT_CLASS_NAME = "Base_Extra_ParentFragmentClassName"
    var _binding: VB? = null
    /**
     * Set in onViewCreated and cleared in onDetach; finish() does nothing while it is null.
     */
    var mActivity: AbstractBaseActivity<*, *>? = null
    /**
     * Each toolbar view is looked up on each use, so a recreated view is found; touching it before
     * onCreateView, or with a null container, throws because rootView is still null.
     */
    protected val mToolbar: Toolbar get() =
        rootView!!.findViewById(R.id.m_toolbar)
    protected val mToolbarBack: ImageView get() =
        rootView!!.findViewById(R.id.toolbar_back)
    protected val mToolbarRight: TextView get() =
        rootView!!.findViewById(R.id.toolbar_action)

    private val mToolbarTitle: TextView get() =
        rootView!!.findViewById(R.id.toolbar_title)
    /**
     * Created on first access by a provider scoped to this fragment, using the class returned by
     * getViewModel().
     */
    protected val mViewmodel: VM by lazy {
        ViewModelProvider(this).get(getViewModel())
    }
    /**
     * Built on first access; requireContext() throws if the fragment is not attached at that
     * moment.
     */
    protected val progressDialog : SimpleProgressDialog by lazy{
        requireContext().getShowSimpleDialogProgress()
    }
    open fun finish() {
        if (mActivity != null && !mActivity?.isFinishing!!) {
            mActivity?.finish()
        }
    }
    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    protected abstract fun getViewModel():Class<VM>

    protected abstract fun getBinding(inflater: LayoutInflater,viewGroup: ViewGroup?):VB

    protected abstract fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?)

    protected fun getToolbar() = mToolbar

    protected fun getLeftToolbarIcon() = mToolbarBack

    /**
     * Shows the right action as a side effect, so callers only need to fill it in.
     */
    protected fun getRightToolbarIcon() :TextView{
        mToolbarRight.visibility = View.VISIBLE
        return mToolbarRight
    }

    /**
     * Throws outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    protected val binding: VB get() = _binding!!

    protected fun initToolbar(rootView: View?, titleResourceId: Int) {
        initToolbar(rootView, resources.getString(titleResourceId))
    }

    protected fun initToolbar(rootView : View?,title : String?) {
        mToolbarTitle.text = title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = getBinding(inflater,container)
        rootView = container
        mContext = container?.context
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null;
    }

    override fun onDetach() {
        mActivity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws unless the host is an AbstractBaseActivity.
        mActivity = activity as AbstractBaseActivity<*, *>
        // Subclass setup runs only when a binding exists, so onFragmentViewCreated can rely on
        // binding.
        if (null != _binding) {
            observeViewmodelEvent()
            onFragmentViewCreated(view, savedInstanceState)
        }
    }

    override fun onClick(v: View) {

    }

    protected fun setAllViewCLickListener(){
        // Only direct children of the binding root get the listener, so nested views are not
        // reached; a root that is not a ViewGroup throws here.
        val vg = binding.root as ViewGroup
        val count = vg.childCount
        for (i in 0 until count) {
            if (vg.getChildAt(i) is View) {
                (vg.getChildAt(i) as View).setOnClickListener(this)
            }
        }
    }

    protected fun setViewClickListener(vararg views :View){
        views.asSequence().forEach{
            it.setOnClickListener(this)
        }
    }

    fun startActivity(clazz: Class<*>) {
        val intent = Intent(activity, clazz)
        // Tags the intent with this fragment's class name so the started activity can read which
        // fragment launched it.
        intent.putExtra(EXTRA_PARENT_FRAGMENT_CLASS_NAME, javaClass.name)
        super.startActivity(intent)
    }

    private fun observeViewmodelEvent(){
    }
}
