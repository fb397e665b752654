/*
 * Robolectric test of CRecyclerViewLayout with a single-type adapter of plain TextViews. A header,
 * an empty-state text and an item click listener are set up, and the visible rows are read after a
 * manual measure and layout. The test checks the empty text appears after the header while there
 * are no items, and that clicks report the adapter position without the header.
 */
package com.utils.library

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.utils.library.refresh.recyclerview.CRecyclerViewLayout
import com.utils.library.ui.adapter.SingleTypeListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibRecyclerLayoutTest {

    /**
     * ViewBinding has one method, getRoot, so the lambda builds a binding whose root is the new
     * TextView.
     */
    private class TextAdapter(layout: CRecyclerViewLayout) : SingleTypeListAdapter<String, ViewBinding>(layout) {
        override fun bindingLayout(parent: ViewGroup): ViewBinding {
            val text = TextView(parent.context)
            return ViewBinding { text }
        }

        override fun onItemBinding(binding: ViewBinding, item: String, position: Int) {
            (binding.root as TextView).text = item
        }
    }

    /**
     * Raw ints passed as measure specs carry mode UNSPECIFIED with sizes 1000 and 2000. The rows
     * read are the children laid out, and each child is assumed to be a TextView.
     */
    private fun CRecyclerViewLayout.texts(): List<String> {
        measure(1000, 2000)
        layout(0, 0, 1000, 2000)
        return (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun headerItemsClicksAndEmptyText() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = CRecyclerViewLayout(activity)
        activity.setContentView(list)
        val adapter = TextAdapter(list)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        list.addHeaderView(TextView(activity).apply { text = "header" })
        list.setEmptyViewSetTxt(0, "nothing yet", false)
        val clicked = mutableListOf<String>()
        list.setOnItemClickListener { _, _, position -> clicked += adapter.getItem(position) }

        assertEquals(listOf("header", "nothing yet"), list.texts())

        adapter.setNewDatas(listOf("a", "b"))
        assertEquals(listOf("header", "a", "b"), list.texts())
        list.getChildAt(2).performClick()
        list.getChildAt(0).performClick()
        // Child 2 is "b", at adapter position 1 because the header takes child 0. The header's
        // click reports nothing.
        assertEquals(listOf("b"), clicked)
    }
}
