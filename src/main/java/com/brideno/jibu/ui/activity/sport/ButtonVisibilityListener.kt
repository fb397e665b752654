package com.brideno.jibu.ui.activity.sport

import android.view.View

internal class ButtonVisibilityListener(private val owner: EditViewListener) : View.OnClickListener {
    override fun onClick(view: View?) {
        SportActivity.adapterOf(owner.activity).setEditing(!SportActivity.adapterOf(owner.activity).isEditing())
        owner.activity.binding.secondButton.visibility =
            if (!SportActivity.adapterOf(owner.activity).isEditing()) View.VISIBLE else View.GONE
        owner.activity.binding.firstButton.visibility =
            if (!SportActivity.adapterOf(owner.activity).isEditing()) View.GONE else View.VISIBLE
    }
}
