package com.brideno.jibu.widget.dialog

import android.view.View
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.brideno.jibu.databinding.EditSportPopBinding

internal class SportItemClickListener(
    private val eSportDialogBinding: EditSportPopBinding,
    private val dialog: EditSportDialog
) : FamiliarRecyclerView.OnItemClickListener {

    override fun onItemClick(parent: FamiliarRecyclerView, view: View, position: Int) {
        selectedSportOf(dialog).setImage_resource(sportAdapterOf(dialog).getItem(position).getImage_resource())
        selectedSportOf(dialog).setName(sportAdapterOf(dialog).getItem(position).getName())
        eSportDialogBinding.firstRecyclerLayout.visibility = View.GONE
        eSportDialogBinding.secondRecyclerLayout.visibility = View.VISIBLE
    }
}
