/*
 * Gives typed access to the views of the include_main_banner layout, whose root must be a
 * ConstraintLayout. inflate builds the view tree without letting the inflater attach it,
 * optionally adds it to parent, and passes the root to bind. bind resolves twenty-one ids in a
 * fixed order, stops at the first one it cannot find and reports it by resource name. Only the
 * three-argument inflate exists here, so a caller without a parent passes null and false.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.R;
import com.brideno.jibu.StringDecoder;

public final class IncludeMainBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also passes this same object to the constructor as mainBanner.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Four plain View references; bind accepts any View subclass for view_one through view_four.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  /**
   * bind requires seek_bar to resolve to a SeekBar; a view of another type throws
   * ClassCastException on assignment instead of breaking out.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  /**
   * The eighth image arrives as imageView and is stored in imageEight; mainBanner is the same
   * object as rootView and gets no field of its own.
   */
  private IncludeMainBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View viewOne,
      @NonNull View viewTwo, @NonNull View viewThree, @NonNull View viewFour,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull ImageView imageSix,
      @NonNull ImageView imageSeven, @NonNull ImageView imageView, @NonNull SeekBar seekBar,
      @NonNull ConstraintLayout mainBanner, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull TextView textSeven, @NonNull TextView textEight) {
    this.rootView = rootView;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageView;
    this.seekBar = seekBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; parent only lends layout params.
    View root = inflater.inflate(R.layout.include_main_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainBannerBinding bind(@NonNull View rootView) {
    // Last id attempted; after a break it identifies the first view that was not found.
    int id;
    // Lookups run view_one to view_four, then image_one to image_eight, seek_bar, and text_one to
    // text_eight; the first null leaves the block and skips every later lookup.
    missingId: {
      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = rootView.findViewById(id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = rootView.findViewById(id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = rootView.findViewById(id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = rootView.findViewById(id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.image_six;
      ImageView imageSix = rootView.findViewById(id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.image_seven;
      ImageView imageSeven = rootView.findViewById(id);
      if (imageSeven == null) {
        break missingId;
      }

      id = R.id.image_eight;
      ImageView imageEight = rootView.findViewById(id);
      if (imageEight == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, so it needs no id. Because this runs
      // before the text lookups, a root that is not a ConstraintLayout throws ClassCastException
      // even when a text id is also missing.
      ConstraintLayout mainBanner = (ConstraintLayout) rootView;

      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_four;
      TextView textFour = rootView.findViewById(id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.text_five;
      TextView textFive = rootView.findViewById(id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.text_six;
      TextView textSix = rootView.findViewById(id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.text_seven;
      TextView textSeven = rootView.findViewById(id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.text_eight;
      TextView textEight = rootView.findViewById(id);
      if (textEight == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view.
      return new IncludeMainBannerBinding((ConstraintLayout) rootView, viewOne, viewTwo,
          viewThree, viewFour, imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix,
          imageSeven, imageEight, seekBar, mainBanner, textOne, textTwo, textThree, textFour,
          textFive, textSix, textSeven, textEight);
    }
    // Example: with every view, image and the seek bar present but text_three absent, the block
    // exits with id equal to R.id.text_three, which getResourceName expands to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the decoded prefix followed by that name.
    throw new NullPointerException(StringDecoder.decode("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
