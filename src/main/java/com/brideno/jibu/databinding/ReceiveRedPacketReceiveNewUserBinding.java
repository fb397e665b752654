/*
 * Binds the new-user red packet dialog's view tree to typed fields for the open button, close
 * controls, title and amount. bind looks up seven child views by id in a fixed order, and the
 * first absent one stops it with a NullPointerException that names that id's resource. The
 * constructor keeps the root and five of those children.
 */
package com.brideno.jibu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.R;
import com.brideno.jibu.StringDecryptor;
import com.utils.library.widget.GradientButton;

/**
 * @description 新用户红包弹框
 */
public final class ReceiveRedPacketReceiveNewUserBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to ConstraintLayout, and returned unchanged by
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id money_text, passed to the constructor as moneyText.
     */
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatTextView closeText;
    @NonNull
    public final GradientButton openButton;
    /**
     * Filled from the view with id tip_text, not from a title id.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * bg and content are required by bind but not kept in any field.
     */
    private ReceiveRedPacketReceiveNewUserBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull GradientButton openButton, @NonNull AppCompatImageView bg,
                                                  @NonNull AppCompatImageView closeImage, @NonNull ConstraintLayout content,
                                                  @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView moneyText,
                                                  @NonNull AppCompatTextView closeText) {
        this.rootView = rootView;
        this.openButton = openButton;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.amountText = moneyText;
        this.closeText = closeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes an already inflated view, since this class has no inflate method. Each step records
     * its id before calling findViewById, so when a lookup returns null the break leaves id
     * pointing at the view that was missing. For example, a layout without close_image stops after
     * open_button and bg are found, with id equal to R.id.close_image.
     */
    @NonNull
    public static ReceiveRedPacketReceiveNewUserBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.open_button;
            GradientButton openButton = (GradientButton) rootView.findViewById(R.id.open_button);
            if (openButton == null) {
                break missingId;
            }
            id = R.id.bg;
            AppCompatImageView bg = (AppCompatImageView) rootView.findViewById(R.id.bg);
            if (bg == null) {
                break missingId;
            }
            id = R.id.close_image;
            AppCompatImageView closeImage = (AppCompatImageView) rootView.findViewById(R.id.close_image);
            if (closeImage == null) {
                break missingId;
            }
            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }
            id = R.id.tip_text;
            AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(R.id.tip_text);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.money_text;
            AppCompatTextView moneyText = (AppCompatTextView) rootView.findViewById(R.id.money_text);
            if (moneyText == null) {
                break missingId;
            }
            id = R.id.close_text;
            AppCompatTextView closeText = (AppCompatTextView) rootView.findViewById(R.id.close_text);
            if (closeText == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded.
            return new ReceiveRedPacketReceiveNewUserBinding((ConstraintLayout) rootView, openButton,
                    bg, closeImage, content, titleText, moneyText, closeText);
        }
        // The resource entry name of the missing id is appended to the fixed prefix returned by
        // StringDecryptor.decrypt, so the message identifies which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decrypt(
                "fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
    }
}
