package com.brideno.jibu.utils;

import android.content.Context;

import com.calvitro.cblibrary.utils.AppUtils;
import com.brideno.jibu.StringDecryptor;

import java.util.Objects;

public abstract class ChannelNoticeText {
  public static String getNoticeOne(Context context) {
    if (!Objects.equals(AppUtils.getValue(context, StringDecryptor.decrypt("")),
        StringDecryptor.decrypt("")) && !Objects.equals(AppUtils.getValue(context,
        StringDecryptor.decrypt("")), StringDecryptor.decrypt(""))) {
      return StringDecryptor.decrypt("");
    }
    return StringDecryptor.decrypt("");
  }

  public static String getNoticeTwo(Context context) {
    if (!Objects.equals(AppUtils.getValue(context, StringDecryptor.decrypt("")),
        StringDecryptor.decrypt("")) && !Objects.equals(AppUtils.getValue(context,
        StringDecryptor.decrypt("")), StringDecryptor.decrypt(""))) {
      return StringDecryptor.decrypt("");
    }
    return StringDecryptor.decrypt("");
  }

  public static String getNoticeThree(Context context) {
    if (!Objects.equals(AppUtils.getValue(context, StringDecryptor.decrypt("")),
        StringDecryptor.decrypt("")) && !Objects.equals(AppUtils.getValue(context,
        StringDecryptor.decrypt("")), StringDecryptor.decrypt(""))) {
      return StringDecryptor.decrypt("");
    }
    return StringDecryptor.decrypt("");
  }
}
