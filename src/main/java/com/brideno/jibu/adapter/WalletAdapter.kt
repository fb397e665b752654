/*
 * Lists TaskCash entries in a wallet dialog with task name and points. SingleTypeListAdapter
 * supplies the data and drives row creation and binding through the two overrides.
 */
package com.brideno.jibu.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmera.clibrary.net.model.response.TaskCash
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.databinding.ItemWalletDialogBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter

class WalletAdapter(ddRecyclerViewLayout: CRecyclerViewLayout) :
    SingleTypeListAdapter<TaskCash, ItemWalletDialogBinding>(ddRecyclerViewLayout) {

    override fun bindingLayout(parent: ViewGroup): ItemWalletDialogBinding {
        return ItemWalletDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onItemBinding(binding: ItemWalletDialogBinding, item: TaskCash, position: Int) {
        binding.titleText.text = item.taskName
        // Points appear between a fixed prefix and suffix. For example, 100 points show the
        // prefix, then "100", then the suffix.
        binding.valueText.text = StringDecryptor.decrypt("GNaGuNjvl9eKlg==") + item.points + StringDecryptor.decrypt("2beh1YjuKQ==")
    }

}
