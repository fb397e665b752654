/*
 * Bottom sheet dialog that, once created, can apply a peek height and a maximum window height and
 * hooks a state callback into the sheet's behavior. The behavior is looked up from the Material
 * container view inside the window and cached in a field, so the height and callback setters
 * depend on that view existing when onCreate runs.
 */
package com.calnotra.jibuplanb.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class StrongBottomSheetDialog extends BottomSheetDialog
{
  /**
   * 最大高度
   */
  private int maxHeight;

  /**
   * 折叠高度
   */
  private int peekHeight;

  /**
   * 窗口
   */
  private Window window;

  /**
   * 模式
   */
  private BottomSheetBehavior behavior;

  public StrongBottomSheetDialog(@NonNull Context context){
    super(context);
    window=getWindow();
  }

  /**
   * 获取BottomSheetBehavior
   */
  private BottomSheetBehavior getBottomSheetBehavior(){
    // Returns the cached behavior after the first successful lookup; null is returned, and nothing
    // cached, while the container view is absent.
    if(behavior!=null){
      return behavior;
    }
    View view=window.findViewById(R.id.design_bottom_sheet);
    if(view==null){
      return null;
    }
    return behavior=BottomSheetBehavior.from(view);
  }

  /**
   * 处理BottomSheet滑动状态的回调
   */
  private final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback=new BottomSheetBehavior.BottomSheetCallback(){
    @Override
    public void onStateChanged(@NonNull View bottomSheet,int newState){
      // Hiding by swipe dismisses the dialog, and the state is then put back to collapsed so the
      // sheet does not start hidden if the dialog is shown again.
      if(newState==BottomSheetBehavior.STATE_HIDDEN){
        dismiss();
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
      }

    }

    @Override
    public void onSlide(@NonNull View bottomSheet,float slideOffset){

    }
  };

  /**
   * 配置BottomSheetCallback
   */
  private void setBottomSheetCallback(){
    if(getBottomSheetBehavior()!=null){
      behavior.setBottomSheetCallback(bottomSheetCallback);
    }

  }

  /**
   * 配置BottomSheet最大高度
   */
  private void setMaxHeight(){
    // Zero or negative means no limit, so the window keeps its existing layout.
    if(maxHeight<=0){
      return;
    }
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,maxHeight);
    window.setGravity(Gravity.BOTTOM);
  }

  /**
   * 配置BottomSheet折叠高度
   */
  private void setPeekHeight(){
    // A value of zero or less leaves the behavior's own peek height unchanged.
    if(peekHeight<=0){
      return;
    }
    if(getBottomSheetBehavior()!=null){
      behavior.setPeekHeight(peekHeight);
    }


  }

  @Override
  protected void onCreate(Bundle savedInstanceState){
    // Runs first so the base dialog's setup exists before the sheet view is searched and the
    // window layout is changed.
    super.onCreate(savedInstanceState);
    setPeekHeight();
    setMaxHeight();
    setBottomSheetCallback();
  }
}
