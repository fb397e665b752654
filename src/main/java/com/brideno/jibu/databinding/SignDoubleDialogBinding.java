/*
 * Binds the sign-in doubling dialog's view tree to typed fields for the title, icon, message,
 * amount and confirm text. inflate builds the sign_double_dialog layout and passes it to bind.
 * bind can also take an already inflated view: it looks up eight child views by id in a fixed
 * order, and the first absent one ends in a NullPointerException naming its resource. The
 * constructor keeps the root and five of the found views.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.R;
import com.brideno.jibu.StringDecryptor;

/**
 * @description 签到翻倍弹框 VIEWBINDING
 */
public final class SignDoubleDialogBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView confirmText;
    /**
     * Holds the view with id title_text; bind passes it into the constructor's parameter named
     * confirmButton.
     */
    @NonNull
    public final TextView titleText;

    /**
     * spareImageFirst, spareImageSecond and spareTextView come from result_image, amount_icon and
     * amount_hint_text; bind requires them to exist but they are not stored.
     */
    private SignDoubleDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmButton,
                                 @NonNull ImageView spareImageFirst, @NonNull ImageView spareImageSecond,
                                 @NonNull ImageView iconImage, @NonNull TextView messageText,
                                 @NonNull TextView spareTextView, @NonNull TextView amountText,
                                 @NonNull TextView confirmText) {
        this.rootView = rootView;
        this.titleText = confirmButton;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.amountText = amountText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Writes each id into id before its lookup, and a null result breaks out of the labeled block,
     * so the exception reports the first absent view. For example, a layout lacking message_text
     * passes the checks for title_text, result_image, amount_icon and icon_image, then stops with
     * id equal to R.id.message_text.
     */
    @NonNull
    public static SignDoubleDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.title_text;
            TextView titleText = (TextView) rootView.findViewById(R.id.title_text);
            if (titleText == null) {
                break missingId;
            }
            // result_image and amount_icon are only checked for presence.
            id = R.id.result_image;
            ImageView spareImageFirst = (ImageView) rootView.findViewById(R.id.result_image);
            if (spareImageFirst == null) {
                break missingId;
            }
            id = R.id.amount_icon;
            ImageView spareImageSecond = (ImageView) rootView.findViewById(R.id.amount_icon);
            if (spareImageSecond == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = (ImageView) rootView.findViewById(R.id.icon_image);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView messageText = (TextView) rootView.findViewById(R.id.message_text);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.amount_hint_text;
            TextView spareTextFirst = (TextView) rootView.findViewById(R.id.amount_hint_text);
            if (spareTextFirst == null) {
                break missingId;
            }
            id = R.id.amount_text;
            TextView amountText = (TextView) rootView.findViewById(R.id.amount_text);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.confirm_text;
            TextView confirmText = (TextView) rootView.findViewById(R.id.confirm_text);
            if (confirmText == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded.
            return new SignDoubleDialogBinding((ConstraintLayout) rootView, titleText, spareImageFirst,
                    spareImageSecond, iconImage, messageText, spareTextFirst, amountText, confirmText);
        }
        // The missing id's resource name is appended to the fixed prefix returned by
        // StringDecryptor.decrypt to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decrypt(
                "fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static SignDoubleDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static SignDoubleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attach set to false makes the inflater build layout params from
        // parent but return the new root itself, which bind then receives; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.sign_double_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
