/*
 * Binds the sign-in dialog's view tree to typed fields: a confirm button, a content container,
 * eight images and eight day labels. Callers either pass an already inflated view to bind or call
 * inflate, which inflates the sign_dialog layout and then hands it to bind. bind looks up
 * twenty-five child views by id in a fixed order, and the first absent one ends in a
 * NullPointerException naming that id's resource. The ids and the layout are taken from the R
 * class imported from com.utils.library rather than the app's own R. The constructor keeps
 * nineteen of the found views and drops the rest.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.StringDecryptor;
import com.utils.library.R;

/**
 * @description 签到弹框 VIEWBINDING
 */
public final class SignDialogBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to ConstraintLayout, so the sign_dialog
     * layout's root must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button confirmButton;
    /**
     * The only container the binding exposes; content_layout is looked up as well but is not kept.
     */
    @NonNull
    public final RelativeLayout contentContainer;
    /**
     * The day fields are TextViews. The first seven come from the date_first to date_seventh
     * views, not from the day_ LinearLayouts that share their names.
     */
    @NonNull
    public final TextView dayEight;
    @NonNull
    public final TextView dayFifth;
    @NonNull
    public final TextView dayFirst;
    @NonNull
    public final TextView dayFourth;
    @NonNull
    public final TextView daySecond;
    @NonNull
    public final TextView daySeventh;
    @NonNull
    public final TextView daySixth;
    @NonNull
    public final TextView dayThird;
    /**
     * The img fields come from img_second to img_eight, except imgFirst, which bind takes from the
     * view with id icon_image.
     */
    @NonNull
    public final ImageView imgEight;
    @NonNull
    public final ImageView imgFifth;
    @NonNull
    public final ImageView imgFirst;
    @NonNull
    public final ImageView imgFourth;
    @NonNull
    public final ImageView imgSecond;
    @NonNull
    public final ImageView imgSeventh;
    @NonNull
    public final ImageView imgSixth;
    @NonNull
    public final ImageView imgThird;

    /**
     * Takes twenty-six views in the order bind finds them, and the many same-typed parameters make
     * that order the only thing linking each view to its field. contentLayout, the four day
     * LinearLayouts, statusFirst and statusThird are required by bind but not stored.
     */
    private SignDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
                              @NonNull ConstraintLayout contentLayout, @NonNull RelativeLayout contentContainer,
                              @NonNull ImageView imgFirst, @NonNull ImageView imgSecond, @NonNull ImageView imgThird,
                              @NonNull ImageView imgFourth, @NonNull ImageView imgFifth, @NonNull ImageView imgSixth,
                              @NonNull ImageView imgSeventh, @NonNull ImageView imgEight, @NonNull LinearLayout dayFirst,
                              @NonNull LinearLayout daySecond, @NonNull LinearLayout dayThird, @NonNull LinearLayout dayFourth,
                              @NonNull TextView dateFirst, @NonNull TextView dateSecond, @NonNull TextView dateThird,
                              @NonNull TextView dateFourth, @NonNull TextView dateFifth, @NonNull TextView dateSixth,
                              @NonNull TextView dateSeventh, @NonNull TextView statusFirst, @NonNull TextView statusSecond,
                              @NonNull TextView statusThird) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.contentContainer = contentContainer;
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
        this.imgFourth = imgFourth;
        this.imgFifth = imgFifth;
        this.imgSixth = imgSixth;
        this.imgSeventh = imgSeventh;
        this.imgEight = imgEight;
        // Each dayN field is filled from the matching dateN parameter.
        this.dayFirst = dateFirst;
        this.daySecond = dateSecond;
        this.dayThird = dateThird;
        this.dayFourth = dateFourth;
        this.dayFifth = dateFifth;
        this.daySixth = dateSixth;
        this.daySeventh = dateSeventh;
        this.dayEight = statusSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks every id in a fixed sequence, writing it into id before each lookup. A null result
     * breaks out of the labeled block, so id holds the first missing view. For example, if
     * img_fourth is absent, the lookups from confirm_button to img_third succeed, id becomes
     * R.id.img_fourth, and nothing after it is looked up.
     */
    @NonNull
    public static SignDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The order of the lookups decides which missing view gets reported when several are
            // absent: only the first one found missing appears in the exception.
            id = R.id.confirm_button;
            Button confirmButton = (Button) rootView.findViewById(R.id.confirm_button);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(R.id.content_layout);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.content_container;
            RelativeLayout contentContainer = (RelativeLayout) rootView.findViewById(R.id.content_container);
            if (contentContainer == null) {
                break missingId;
            }
            // The view for imgFirst is looked up under icon_image, so a missing icon_image is
            // reported under that name, not as an img_ id.
            id = R.id.icon_image;
            ImageView imgFirst = (ImageView) rootView.findViewById(R.id.icon_image);
            if (imgFirst == null) {
                break missingId;
            }
            id = R.id.img_second;
            ImageView imgSecond = (ImageView) rootView.findViewById(R.id.img_second);
            if (imgSecond == null) {
                break missingId;
            }
            id = R.id.img_third;
            ImageView imgThird = (ImageView) rootView.findViewById(R.id.img_third);
            if (imgThird == null) {
                break missingId;
            }
            id = R.id.img_fourth;
            ImageView imgFourth = (ImageView) rootView.findViewById(R.id.img_fourth);
            if (imgFourth == null) {
                break missingId;
            }
            id = R.id.img_fifth;
            ImageView imgFifth = (ImageView) rootView.findViewById(R.id.img_fifth);
            if (imgFifth == null) {
                break missingId;
            }
            id = R.id.img_sixth;
            ImageView imgSixth = (ImageView) rootView.findViewById(R.id.img_sixth);
            if (imgSixth == null) {
                break missingId;
            }
            id = R.id.img_seventh;
            ImageView imgSeventh = (ImageView) rootView.findViewById(R.id.img_seventh);
            if (imgSeventh == null) {
                break missingId;
            }
            id = R.id.img_eight;
            ImageView imgEight = (ImageView) rootView.findViewById(R.id.img_eight);
            if (imgEight == null) {
                break missingId;
            }
            // The four day_ lookups only make bind fail when one of them is absent; their
            // LinearLayouts are not stored in any field.
            id = R.id.day_first;
            LinearLayout dayFirst = (LinearLayout) rootView.findViewById(R.id.day_first);
            if (dayFirst == null) {
                break missingId;
            }
            id = R.id.day_second;
            LinearLayout daySecond = (LinearLayout) rootView.findViewById(R.id.day_second);
            if (daySecond == null) {
                break missingId;
            }
            id = R.id.day_third;
            LinearLayout dayThird = (LinearLayout) rootView.findViewById(R.id.day_third);
            if (dayThird == null) {
                break missingId;
            }
            id = R.id.day_fourth;
            LinearLayout dayFourth = (LinearLayout) rootView.findViewById(R.id.day_fourth);
            if (dayFourth == null) {
                break missingId;
            }
            // The seven date_ TextViews become dayFirst to daySeventh on the binding.
            id = R.id.date_first;
            TextView dateFirst = (TextView) rootView.findViewById(R.id.date_first);
            if (dateFirst == null) {
                break missingId;
            }
            id = R.id.date_second;
            TextView dateSecond = (TextView) rootView.findViewById(R.id.date_second);
            if (dateSecond == null) {
                break missingId;
            }
            id = R.id.date_third;
            TextView dateThird = (TextView) rootView.findViewById(R.id.date_third);
            if (dateThird == null) {
                break missingId;
            }
            id = R.id.date_fourth;
            TextView dateFourth = (TextView) rootView.findViewById(R.id.date_fourth);
            if (dateFourth == null) {
                break missingId;
            }
            id = R.id.date_fifth;
            TextView dateFifth = (TextView) rootView.findViewById(R.id.date_fifth);
            if (dateFifth == null) {
                break missingId;
            }
            id = R.id.date_sixth;
            TextView dateSixth = (TextView) rootView.findViewById(R.id.date_sixth);
            if (dateSixth == null) {
                break missingId;
            }
            id = R.id.date_seventh;
            TextView dateSeventh = (TextView) rootView.findViewById(R.id.date_seventh);
            if (dateSeventh == null) {
                break missingId;
            }
            // All three status_ views must be present for bind to succeed.
            id = R.id.status_first;
            TextView statusFirst = (TextView) rootView.findViewById(R.id.status_first);
            if (statusFirst == null) {
                break missingId;
            }
            id = R.id.status_second;
            TextView statusSecond = (TextView) rootView.findViewById(R.id.status_second);
            if (statusSecond == null) {
                break missingId;
            }
            id = R.id.status_third;
            TextView statusThird = (TextView) rootView.findViewById(R.id.status_third);
            if (statusThird == null) {
                break missingId;
            }
            // Reached only when all twenty-five lookups succeeded; the root is cast to
            // ConstraintLayout here.
            return new SignDialogBinding((ConstraintLayout) rootView, confirmButton, contentLayout,
                    contentContainer, imgFirst, imgSecond, imgThird, imgFourth, imgFifth, imgSixth,
                    imgSeventh, imgEight, dayFirst, daySecond, dayThird, dayFourth, dateFirst, dateSecond,
                    dateThird, dateFourth, dateFifth, dateSixth, dateSeventh, statusFirst, statusSecond,
                    statusThird);
        }
        // Converts the missing id into its resource name and appends it to the fixed prefix
        // returned by StringDecryptor.decrypt, then throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecryptor.decrypt(
                "fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and nothing is
     * attached.
     */
    @NonNull
    public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is then called on
     * it directly.
     */
    @NonNull
    public static SignDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params from
        // parent but return the inflated root itself, which is what bind needs.
        View root = inflater.inflate(R.layout.sign_dialog, parent, false);
        // Attaches manually after inflating, so the view is added to parent at most once.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any id missing from the inflated layout surfaces here as the NullPointerException thrown
        // by bind.
        return bind(root);
    }
}
