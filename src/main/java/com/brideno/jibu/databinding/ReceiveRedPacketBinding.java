/*
 * Binds a layout whose root is a ConstraintLayout and which holds three sections, each with its
 * own binding. inflate expands resource 2131427684 and passes the root to bind. bind finds each
 * section view by id in turn, binds it at once through that section's bind, and builds this
 * binding from the three results. A missing section view raises a NullPointerException naming its
 * resource.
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

public final class ReceiveRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReceiveRedPacketPacketBinding packet;

  @NonNull
  public final ReceiveRedPacketReceiveNewUserBinding newUser;

  @NonNull
  public final ReceiveRedPacketReceiveBinding receive;

  /**
   * Parameters come in the order packet, receive, newUser, matching the order in which bind finds
   * the sections. The fields, however, declare newUser before receive.
   */
  private ReceiveRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReceiveRedPacketPacketBinding packet,
      @NonNull ReceiveRedPacketReceiveBinding receive,
      @NonNull ReceiveRedPacketReceiveNewUserBinding newUser) {
    this.rootView = rootView;
    this.packet = packet;
    this.receive = receive;
    this.newUser = newUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself. addView
    // below attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(2131427684, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // A view missing inside the packet section makes ReceiveRedPacketPacketBinding.bind throw with
    // that inner id, before 2131232073 here is ever searched.
    missingId: {
      id = 2131232072;
      View packet = rootView.findViewById(id);
      if (packet == null) {
        break missingId;
      }
      ReceiveRedPacketPacketBinding binding_packet = ReceiveRedPacketPacketBinding.bind(packet);

      id = 2131232073;
      View receive = rootView.findViewById(id);
      if (receive == null) {
        break missingId;
      }
      ReceiveRedPacketReceiveBinding binding_receive = ReceiveRedPacketReceiveBinding.bind(receive);

      id = 2131232074;
      View newUser = rootView.findViewById(id);
      if (newUser == null) {
        break missingId;
      }
      ReceiveRedPacketReceiveNewUserBinding binding_newUser = ReceiveRedPacketReceiveNewUserBinding.bind(newUser);

      return new ReceiveRedPacketBinding((ConstraintLayout) rootView, binding_packet,
          binding_receive, binding_newUser);
    }
    // id holds the section id that came back null, for example 2131232074 when the packet and
    // receive views were found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
