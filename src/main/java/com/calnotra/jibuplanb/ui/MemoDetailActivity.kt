/*
 * Lets the user write a new memo or edit an existing one. The id extra chooses the mode. When the
 * id is positive, the saved title and content are loaded into the two edit fields. On finish, both
 * fields are written back through the DAO: an update for an existing id, an insert otherwise. The
 * load and the save both block the main thread until the IO-dispatcher DAO call returns.
 */
package com.calnotra.jibuplanb.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.databinding.PlanbMemoDetailBinding
import com.calnotra.jibuplanb.ui.db.room.database.DaoProvider
import com.calnotra.jibuplanb.ui.memo.entity.MemoDetailDao
import com.calnotra.jibuplanb.ui.memo.entity.MemoEntity
import com.utils.library.ui.AbstractBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class MemoDetailActivity : AbstractBaseActivity<PlanbMemoDetailBinding, ViewModel>() {
    companion object {
        /**
         * @param id memo详情id
         */
        fun start(context: Context, id: Long = 0) {
            val intent = Intent(context, MemoDetailActivity::class.java)
            // A non-positive id adds no extra, so memoId later reads the default 0 and the screen
            // opens in create mode.
            if (id > 0L) {
                intent.putExtra("id", id)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun setBindinglayout(): PlanbMemoDetailBinding {
        return PlanbMemoDetailBinding.inflate(layoutInflater)
    }

    private val memoDao: MemoDetailDao by lazy {
        DaoProvider.getMemoDao(this)
    }

    /**
     * Read once on first use; 0 (no extra) means a new memo, any positive value names the row to
     * load and later update.
     */
    private val memoId: Long by lazy {
        intent.getLongExtra("id", 0L)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        //点击返回
        binding.backImage.setOnClickListener {
            finish()
        }

        if (memoId > 0) {
            // Blocking here means the fields are filled before onCreated returns.
            runBlocking {
                val memo = withContext(Dispatchers.IO) {
                    memoDao.findById(memoId)
                }
                binding.editText.setText(memo.title)
                binding.contentEditText.setText(memo.content)
            }
        }

        //点击完成
        binding.finishText.setOnClickListener {
            //必须有标题和内容，否则不能保存
            if (binding.editText.text.toString().isNotEmpty() && binding.contentEditText.text.toString().isNotEmpty()) {
                // The save runs on the IO dispatcher while the click handler waits for it, so
                // finish (on the main thread) only happens after the write.
                runBlocking(Dispatchers.IO) {

                    //保存备忘录
                    val title = binding.editText.text.toString()
                    val content = binding.contentEditText.text.toString()

                    // Updating with the same memoId replaces the loaded row; the insert branch
                    // builds the entity without an id.
                    if (memoId > 0L) {
                        memoDao.update(MemoEntity(memoId, title, content))
                    } else {
                        memoDao.insert(MemoEntity(title = title, content = content))
                    }
                }
                finish()
            } else {
                //提示
                Toast.makeText(this, "请输入标题或内容", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
