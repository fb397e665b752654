/*
 * Gives typed access to a dialog layout whose root is a ConstraintLayout and whose five included
 * sections each have their own binding. inflate expands the layout and hands the root to bind.
 * bind looks up each section view by id in a fixed order and binds it through that section's bind
 * method. It then passes the results to the private constructor. The first absent view stops the
 * lookup and raises a NullPointerException whose message ends with that view's resource name.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.StringDecryptor;

public final class ReceiveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReceiveDialogLoadingBinding loading;

  @NonNull
  public final ReceiveRedPacketReceiveNewUserBinding redPacketReceiveNewUser;

  @NonNull
  public final ReceiveDialogStartBinding start;

  @NonNull
  public final ReceiveDialogSuccessBinding success;

  private ReceiveDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReceiveDialogFailBinding fail,
      @NonNull ReceiveRedPacketReceiveNewUserBinding redPacketReceiveNewUser,
      @NonNull ReceiveDialogLoadingBinding loading, @NonNull ReceiveDialogStartBinding start,
      @NonNull ReceiveDialogSuccessBinding success) {
    this.rootView = rootView;
    this.loading = loading;
    this.redPacketReceiveNewUser = redPacketReceiveNewUser;
    this.start = start;
    this.success = success;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no container and gets no
    // layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself rather than the
    // parent, and bind searches the right tree. The parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(2131427678, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Each section's bind runs right after its view is found. So a view missing inside a section
    // throws from that section's bind, with the inner id, before later sections here are checked.
    missingId: {
      id = 2131232069;
      View fail = rootView.findViewById(id);
      if (fail == null) {
        break missingId;
      }
      ReceiveDialogFailBinding binding_fail = ReceiveDialogFailBinding.bind(fail);

      id = 2131232070;
      View redPacketReceiveNewUser = rootView.findViewById(id);
      if (redPacketReceiveNewUser == null) {
        break missingId;
      }
      ReceiveRedPacketReceiveNewUserBinding binding_redPacketReceiveNewUser = ReceiveRedPacketReceiveNewUserBinding.bind(redPacketReceiveNewUser);

      id = 2131232071;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      ReceiveDialogLoadingBinding binding_loading = ReceiveDialogLoadingBinding.bind(loading);

      id = 2131232075;
      View start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }
      ReceiveDialogStartBinding binding_start = ReceiveDialogStartBinding.bind(start);

      id = 2131232076;
      View success = rootView.findViewById(id);
      if (success == null) {
        break missingId;
      }
      ReceiveDialogSuccessBinding binding_success = ReceiveDialogSuccessBinding.bind(success);

      // The cast requires the bound root to be a ConstraintLayout. Any other root type fails with
      // ClassCastException only after all lookups have succeeded.
      return new ReceiveDialogBinding((ConstraintLayout) rootView, binding_fail,
          binding_redPacketReceiveNewUser, binding_loading, binding_start, binding_success);
    }
    // Example: if the views for 2131232069 and 2131232070 exist but 2131232071 does not, id still
    // holds 2131232071 at the break. The name of that resource ends the exception message, after
    // the text returned by StringDecryptor.decrypt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
