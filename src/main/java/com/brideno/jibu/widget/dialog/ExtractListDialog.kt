/*
 * Bottom-sheet dialog that shows the extract history in a list. On view creation it sets up the
 * RecyclerView and an image-view click listener, then fetches the history from the cash connector
 * while a progress dialog is shown. On success the data goes to the adapter, and on failure only
 * the progress dialog is hidden.
 */
package com.brideno.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.show
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.adapter.ExtractItemAdapter
import com.brideno.jibu.databinding.ExtractListDialogBinding
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog

class ExtractListDialog :
    StrongBottomSheetDialog<ExtractListDialogBinding>() {
    private val apiRequestService by lazy { ApiRequestService.INSTANCES }
    /**
     * Lazy, so requireContext is first called once the dialog is attached.
     */
    private val progressDialog by lazy { requireContext().getShowSimpleDialogProgress() }
    private var adapter: ExtractItemAdapter? = null

    private fun initData() {
        lifecycleScope.launchWhenCreated {
            // The block runs again each time the lifecycle re-enters CREATED, so the fetch can
            // repeat.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                progressDialog.show()
                apiRequestService.cashConnector.fetchExtractHistory(requireContext(), { data ->
                    progressDialog.dismiss()
                    adapter?.setNewDatas(data)
                    // Nothing to list: notify the user and close the dialog
                    if (adapter?.itemCount == 0) {
                        requireContext().show(StringDecryptor.decrypt("1qqy1qfP6J6A1Y2l"))
                        dismiss()
                    }
                },
                    {
                        progressDialog.dismiss()
                    })
            }
        }
    }

    override fun createViewed() {
        binding.recyclerLayout.apply {
            // The adapter must exist before initData, because the success callback fills it
            // through this nullable field.
            this@ExtractListDialog.adapter = ExtractItemAdapter(this)
            binding.imageView.setOnClickListener(ExtractListDismissListener(this@ExtractListDialog))
            layoutManager = LinearLayoutManager(binding.root.context)
            setAdapter(this@ExtractListDialog.adapter)
        }
        initData()
    }


    override fun setBindinglayout(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ExtractListDialogBinding {
        // Inflated without a parent view.
        return ExtractListDialogBinding.inflate(inflater)
    }

}
