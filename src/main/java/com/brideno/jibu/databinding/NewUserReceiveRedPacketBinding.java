/*
 * Binds the new_user_receive_red_packet layout, which nests two included layouts, each wrapped by
 * its own binding class. bind finds the container of each include by id and passes it to that
 * include's bind. The outer binding therefore exposes the two child bindings rather than
 * individual views, and getRoot returns the ConstraintLayout root.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.R;
import com.brideno.jibu.StringDecoder;

public final class NewUserReceiveRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout receiveRedPacketContentFirstMain;

  @NonNull
  public final ReceiveRedPacketPacketBinding packetBinding;

  @NonNull
  public final ReceiveRedPacketReceiveNewUserBinding receiveNewUserBinding;

  private NewUserReceiveRedPacketBinding(
      @NonNull ConstraintLayout receiveRedPacketContentFirstMain,
      @NonNull ReceiveRedPacketPacketBinding packetBinding,
      @NonNull ReceiveRedPacketReceiveNewUserBinding receiveNewUserBinding) {
    this.receiveRedPacketContentFirstMain = receiveRedPacketContentFirstMain;
    this.packetBinding = packetBinding;
    this.receiveNewUserBinding = receiveNewUserBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return receiveRedPacketContentFirstMain;
  }

  @NonNull
  public static NewUserReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_user_receive_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserReceiveRedPacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.packet_binding;
      View packetBinding = rootView.findViewById(id);
      if (packetBinding == null) {
        break missingId;
      }
      // The packet_binding child is bound before receive_new_user_binding is even looked up, so
      // that child's own checks run first.
      ReceiveRedPacketPacketBinding binding_packetBinding = ReceiveRedPacketPacketBinding.bind(packetBinding);

      id = R.id.receive_new_user_binding;
      View receiveNewUserBinding = rootView.findViewById(id);
      if (receiveNewUserBinding == null) {
        break missingId;
      }
      ReceiveRedPacketReceiveNewUserBinding binding_receiveNewUserBinding = ReceiveRedPacketReceiveNewUserBinding.bind(receiveNewUserBinding);

      return new NewUserReceiveRedPacketBinding((ConstraintLayout) rootView, binding_packetBinding,
          binding_receiveNewUserBinding);
    }
    // Only the two include ids can reach here; id holds whichever of them returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
