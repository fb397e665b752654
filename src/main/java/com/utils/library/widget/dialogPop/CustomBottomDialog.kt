package com.utils.library.widget.dialogPop

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * StrongBottomSheetDialog 使用的底部弹窗
 */
class CustomBottomDialog(context: Context) : BottomSheetDialog(context)
