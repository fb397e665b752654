/*
 * Binds the coin-collect dialog's view tree to three typed fields for a title, an icon and an
 * amount text. inflate builds the take_golds_dialog layout and passes it to bind. bind can also
 * take an already inflated view: it checks seven child ids in a fixed order, and the first absent
 * one ends in a NullPointerException naming its resource. The constructor keeps only the root and
 * three of those views.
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
 * @description 金币领取弹框 VIEWBINDING
 */
public final class TakeGoldsDialogBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountText;
    /**
     * Holds the view with id icon_image, passed to the constructor as coinImage.
     */
    @NonNull
    public final ImageView coinIcon;
    @NonNull
    public final TextView titleText;

    /**
     * The two spare images and two spare texts come from result_image, amount_icon, message_text
     * and amount_hint_text; bind requires them to be present but they are not stored.
     */
    private TakeGoldsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmButton,
                                   @NonNull ImageView spareImageFirst, @NonNull ImageView spareImageSecond,
                                   @NonNull ImageView coinImage, @NonNull TextView spareTextFirst,
                                   @NonNull TextView spareTextSecond, @NonNull TextView amountText) {
        this.rootView = rootView;
        // The confirmButton parameter carries the view bind found under title_text.
        this.titleText = confirmButton;
        this.coinIcon = coinImage;
        this.amountText = amountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each step stores its id before findViewById, and a null result breaks to the throw, so id
     * always names the first missing view. For example, a layout without amount_hint_text passes
     * the first five checks and fails with id equal to R.id.amount_hint_text.
     */
    @NonNull
    public static TakeGoldsDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.title_text;
            TextView confirmButton = (TextView) rootView.findViewById(R.id.title_text);
            if (confirmButton == null) {
                break missingId;
            }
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
            ImageView coinImage = (ImageView) rootView.findViewById(R.id.icon_image);
            if (coinImage == null) {
                break missingId;
            }
            id = R.id.message_text;
            TextView spareTextFirst = (TextView) rootView.findViewById(R.id.message_text);
            if (spareTextFirst == null) {
                break missingId;
            }
            id = R.id.amount_hint_text;
            TextView spareTextSecond = (TextView) rootView.findViewById(R.id.amount_hint_text);
            if (spareTextSecond == null) {
                break missingId;
            }
            id = R.id.confirm_text;
            TextView amountText = (TextView) rootView.findViewById(R.id.confirm_text);
            if (amountText == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded.
            return new TakeGoldsDialogBinding((ConstraintLayout) rootView, confirmButton, spareImageFirst,
                    spareImageSecond, coinImage, spareTextFirst, spareTextSecond, amountText);
        }
        // The missing id's resource name is appended to the fixed prefix returned by
        // StringDecryptor.decrypt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decrypt(
                "fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static TakeGoldsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflation uses parent only for layout
     * params, and the root is added to parent afterwards by addView.
     */
    @NonNull
    public static TakeGoldsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.take_golds_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
