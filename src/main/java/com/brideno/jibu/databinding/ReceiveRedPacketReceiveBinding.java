/*
 * Binds the red packet receive dialog's view tree to typed fields so callers can set the amount,
 * sender, tip and title texts and wire the open and close controls. bind is the only entry point:
 * it looks up fourteen child views by id in a fixed order and stops at the first one that is
 * absent. A missing view ends in a NullPointerException naming that id's resource, so a layout
 * that lacks any of these ids fails at bind time rather than at first use. The constructor keeps
 * nine of the child views as public fields and drops the rest.
 */
package com.brideno.jibu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.R;
import com.brideno.jibu.StringDecryptor;
import com.utils.library.widget.GradientButton;
import com.utils.library.widget.GradientTextView;

/**
 * @description 红包领取弹框 VIEWBINDING
 */
public final class ReceiveRedPacketReceiveBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the view it was given to
     * ConstraintLayout, so a root of another type fails with ClassCastException before this is
     * set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the view with id receive_amount_text; it is a GradientTextView, unlike the plain
     * AppCompatTextView fields.
     */
    @NonNull
    public final GradientTextView amountText;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatTextView closeText;
    @NonNull
    public final GradientTextView digitText;
    @NonNull
    public final AppCompatTextView moneyText;
    @NonNull
    public final GradientButton openButton;
    @NonNull
    public final AppCompatTextView senderText;
    @NonNull
    public final AppCompatTextView tipText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Receives every view bind found, but only the root and nine children are stored; icon, bg,
     * sendLayout, disableLayout and content must still exist for bind to succeed, even though no
     * field exposes them.
     */
    private ReceiveRedPacketReceiveBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull GradientButton openButton, @NonNull ConstraintLayout icon,
                                           @NonNull GradientTextView amountText, @NonNull GradientTextView digitText,
                                           @NonNull AppCompatImageView bg, @NonNull AppCompatImageView closeImage,
                                           @NonNull LinearLayout sendLayout, @NonNull LinearLayout disableLayout,
                                           @NonNull ConstraintLayout content, @NonNull AppCompatTextView titleText,
                                           @NonNull AppCompatTextView senderText, @NonNull AppCompatTextView tipText,
                                           @NonNull AppCompatTextView moneyText, @NonNull AppCompatTextView closeText) {
        this.rootView = rootView;
        this.openButton = openButton;
        this.amountText = amountText;
        this.digitText = digitText;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.senderText = senderText;
        this.tipText = tipText;
        this.moneyText = moneyText;
        this.closeText = closeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Does no inflation, so the caller passes a view that already holds this layout. Each lookup
     * first writes its id into id and then breaks out of the labeled block on null, so after a
     * break id always names the first absent view. For example, if digit_text is missing,
     * open_button, icon and receive_amount_text are found, id is set to R.id.digit_text, and the
     * break skips every later lookup.
     */
    @NonNull
    public static ReceiveRedPacketReceiveBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left either by the return at its end, when all views are present,
        // or by a break, which falls through to the exception below.
        missingId:
        {
            id = R.id.open_button;
            GradientButton openButton = rootView.findViewById(R.id.open_button);
            if (openButton == null) {
                break missingId;
            }
            id = R.id.icon;
            ConstraintLayout icon = rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missingId;
            }
            id = R.id.receive_amount_text;
            GradientTextView amountText = rootView.findViewById(R.id.receive_amount_text);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.digit_text;
            GradientTextView digitText = rootView.findViewById(R.id.digit_text);
            if (digitText == null) {
                break missingId;
            }
            id = R.id.bg;
            AppCompatImageView bg = rootView.findViewById(R.id.bg);
            if (bg == null) {
                break missingId;
            }
            id = R.id.close_image;
            AppCompatImageView closeImage = rootView.findViewById(R.id.close_image);
            if (closeImage == null) {
                break missingId;
            }
            id = R.id.send_layout;
            LinearLayout sendLayout = rootView.findViewById(R.id.send_layout);
            if (sendLayout == null) {
                break missingId;
            }
            id = R.id.disable_layout;
            LinearLayout disableLayout = rootView.findViewById(R.id.disable_layout);
            if (disableLayout == null) {
                break missingId;
            }
            id = R.id.content;
            ConstraintLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }
            id = R.id.receive_title_text;
            AppCompatTextView titleText = rootView.findViewById(R.id.receive_title_text);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.sender_text;
            AppCompatTextView senderText = rootView.findViewById(R.id.sender_text);
            if (senderText == null) {
                break missingId;
            }
            id = R.id.tip_text;
            AppCompatTextView tipText = rootView.findViewById(R.id.tip_text);
            if (tipText == null) {
                break missingId;
            }
            id = R.id.money_text;
            AppCompatTextView moneyText = rootView.findViewById(R.id.money_text);
            if (moneyText == null) {
                break missingId;
            }
            id = R.id.close_text;
            AppCompatTextView closeText = rootView.findViewById(R.id.close_text);
            if (closeText == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups returned non-null; the order of the arguments
            // must match the constructor's parameter list, since several of them share a type.
            return new ReceiveRedPacketReceiveBinding((ConstraintLayout) rootView, openButton,
                icon, amountText, digitText, bg, closeImage, sendLayout, disableLayout,
                content, titleText, senderText, tipText, moneyText, closeText);
        }
        // getResourceName turns the numeric id into its package, type and entry name, and that
        // text is appended to the fixed message prefix returned by StringDecryptor.decrypt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decrypt(
                "fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
    }
}
