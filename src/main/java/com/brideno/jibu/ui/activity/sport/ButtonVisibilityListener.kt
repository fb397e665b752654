package com.brideno.jibu.ui.activity.sport

import android.view.View

internal class ButtonVisibilityListener(private val owner: EditViewOwner) : View.OnClickListener {
    override fun onClick(view: View?) {
        SportActivity.adapterOf(owner.activity).setEditMode(!SportActivity.adapterOf(owner.activity).isEditMode())
        owner.activity.binding.secondButton.visibility =
            if (!SportActivity.adapterOf(owner.activity).isEditMode()) View.VISIBLE else View.GONE
        owner.activity.binding.firstButton.visibility =
            if (!SportActivity.adapterOf(owner.activity).isEditMode()) View.GONE else View.VISIBLE
    }
}
