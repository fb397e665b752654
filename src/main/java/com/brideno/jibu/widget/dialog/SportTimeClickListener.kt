package com.brideno.jibu.widget.dialog

import android.view.View
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.brideno.jibu.databinding.EditSportPopBinding

/*
 * Click listener for the time items in the EditSportDialog.
 *
 * @property binding The binding instance.
 * @property dialog The EditSportDialog instance.
 */
internal class SportTimeClickListener(
    private val binding: EditSportPopBinding,
    private val dialog: EditSportDialog
) : FamiliarRecyclerView.OnItemClickListener {

    /**
     * Copies only the time from the tapped row into the shared selected sport, so the other fields
     * set earlier stay as they were.
     */
    override fun onItemClick(parent: FamiliarRecyclerView, view: View, position: Int) {
        // The listener is called before the lists are reset and the dialog closes, so it sees
        // selectedSport with the new time.
        dialog.selectedSport.time = dialog.timeAdapter.getItem(position).time
        // With no listener set, the time still changes and the dialog still closes.
        dialog.listener?.onSportSelected(dialog.selectedSport)
        // Restores the first list before dismissing, so a reused dialog opens on the first list
        // again.
        binding.firstRecyclerLayout.visibility = View.VISIBLE
        binding.secondRecyclerLayout.visibility = View.GONE
        dialog.dismiss()
    }
}
