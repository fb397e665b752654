/*
 * Shows every stored memo in a list and reloads it from the memo DAO on each resume, so changes
 * made in the detail screen appear on return. A tap opens the detail activity with the memo's id,
 * and the add button opens it with no id. A long press asks for confirmation, then deletes by id
 * and reloads. Loading and deleting both make the main thread wait for the database call.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.databinding.PlanbFragmentMemoBinding
import com.calnotra.jibuplanb.ui.MemoDetailActivity
import com.calnotra.jibuplanb.ui.adapter.MemoAdapter
import com.calnotra.jibuplanb.ui.db.room.database.DaoProvider
import com.calnotra.jibuplanb.ui.memo.entity.MemoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class MemoFragment : AbstractBaseFragment<PlanbFragmentMemoBinding, ViewModel>() {
    override fun getBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): PlanbFragmentMemoBinding {
        return PlanbFragmentMemoBinding.inflate(layoutInflater)
    }
    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }
    override fun onClick(v: View?) {

    }
    /**
     * Lazy so that requireContext runs only after the fragment is attached, not when the fragment
     * is constructed.
     */
    private val memoDao by lazy {
        DaoProvider.getMemoDao(requireContext())
    }
    /**
     * Built once and kept for the fragment's lifetime, so the list and click listeners survive
     * view recreation.
     */
    private val adapter by lazy {
        MemoAdapter().apply {
            setItemClickListener(object : MemoAdapter.ItemClickListener {
                override fun onItemClick(position: Int, item: MemoEntity) {
                    MemoDetailActivity.start(requireContext(), item.id)
                }
                override fun onItemLongClick(position: Int, item: MemoEntity) {
                    AlertDialog.Builder(requireContext())
                        .setMessage("是否进行删除")
                        .setPositiveButton("确定") { di, _ ->
                            runBlocking {
                                // The delete runs on the IO dispatcher while the dialog click
                                // waits for it; the main thread is blocked, so it can't run there.
                                withContext(Dispatchers.IO) {
                                    memoDao.deleteById(item.id)
                                }
                                // Reloads after the delete so the removed memo leaves the list.
                                updateData()
                                di.dismiss()
                            }
                        }
                        .setNegativeButton("取消") { _, _ -> }.show()

                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recycler.adapter = adapter
        binding.imgAdd.setOnClickListener {
            MemoDetailActivity.start(requireContext())
        }
    }

    /**
     * Swaps the adapter's whole list for a fresh mutable copy of all memos from the DAO, while the
     * calling thread waits for the query.
     */
    private fun updateData() {
        runBlocking {
            adapter.replaceItems(memoDao.getAll().toMutableList())
        }
    }

    /**
     * Reloading here picks up memos added or edited in MemoDetailActivity.
     */
    override fun onResume() {
        super.onResume()
        updateData()
    }
}
