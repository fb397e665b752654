/*
 * Base activity that wires a view binding, a lazily created ViewModel, a progress dialog and the
 * shared toolbar views. onCreate runs in a fixed order: the subclass builds the binding, the
 * binding root becomes the content view, then onCreated runs, so views are ready there. The
 * activity is the click listener for any views passed to setViewClickListener, and its onClick
 * does nothing unless overridden.
 */
package com.utils.library.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.custom.dynamic.uicomponents.DynamicDialogFragment
import com.utils.library.R
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.SimpleProgressDialog

/**
 * Subclasses supply the binding and ViewModel class, and put their setup in onCreated. The toolbar
 * views are those of include_mtoolbar and are looked up on first use only.
 */
abstract class AbstractBaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity(), View.OnClickListener {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * The persuade dialog last shown by showPersuadeDialog.
     */
    var persuadeDialog: DynamicDialogFragment? = null

    /**
     * Created or fetched on first access, scoped to this activity through ViewModelProvider, so
     * the same instance survives a configuration change.
     */
    protected val mViewmodel: VM by lazy {
        ViewModelProvider(this).get(getViewModel())
    }

    protected val progressDialog: SimpleProgressDialog by lazy {
        getShowSimpleDialogProgress()
    }

    /**
     * The first read must come after setContentView, or the lookup finds no view; this lazy is
     * unsynchronized.
     */
    protected val mToolbarTitle: TextView by lazy(mode = LazyThreadSafetyMode.NONE) {
        findViewById(R.id.mtoolbar_center_title)
    }

    protected val mToolbarRight: TextView by lazy(mode = LazyThreadSafetyMode.NONE) {
        findViewById(R.id.mtoolbar_right_textview)
    }

    protected abstract fun getViewModel(): Class<VM>

    protected abstract fun setBindinglayout(): VB

    protected abstract fun onCreated(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and onCreated, which both use it.
        binding = setBindinglayout()
        setContentView(binding.root)
        onCreated(savedInstanceState)
    }

    protected fun initToolbar(resId: Int) {
        initToolbar(getString(resId))
    }

    protected fun initToolbar(title: String?) {
        mToolbarTitle.text = title
    }

    /**
     * Makes the right toolbar view visible on every call, then hands it back for the caller to
     * fill in.
     */
    protected fun getRightToolbarIcon(): TextView {
        mToolbarRight.visibility = View.VISIBLE
        return mToolbarRight
    }

    /**
     * Every view passed in reports its clicks to onClick.
     */
    protected fun setViewClickListener(vararg views: View) {
        views.forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View) {
    }
}
