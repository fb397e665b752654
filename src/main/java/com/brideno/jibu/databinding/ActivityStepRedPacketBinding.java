/*
 * Wraps the views of the activity_step_red_packet layout so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up every required id below that root, throws on the first one missing,
 * and otherwise calls the private constructor once with all the views it found. An instance then
 * only holds references, and there is no setup order beyond creating it through inflate or bind.
 */
package com.brideno.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brideno.jibu.R;
import com.brideno.jibu.StringDecoder;
import com.brideno.jibu.widget.LocalRedCountDownView;

public final class ActivityStepRedPacketBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so that view must itself
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Countdown views of the app's own LocalRedCountDownView type; bind requires all five
   * local_count_down ids to resolve to that type.
   */
  @NonNull
  public final LocalRedCountDownView countDownOne;

  @NonNull
  public final LocalRedCountDownView countDownTwo;

  @NonNull
  public final LocalRedCountDownView countDownThree;

  @NonNull
  public final LocalRedCountDownView countDownFour;

  @NonNull
  public final LocalRedCountDownView countDownFive;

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

  /**
   * image_six (received as imageView) and linear_root are checked by bind but get no field here;
   * the constructor keeps only the root and the other fifteen views, five each of images,
   * countdowns and texts.
   */
  private ActivityStepRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull ImageView imageFive, @NonNull ImageView imageView, @NonNull
      LocalRedCountDownView countDownOne, @NonNull LocalRedCountDownView countDownTwo, @NonNull
      LocalRedCountDownView countDownThree, @NonNull LocalRedCountDownView countDownFour,
      @NonNull LocalRedCountDownView countDownFive, @NonNull LinearLayout linearRoot,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.countDownOne = countDownOne;
    this.countDownTwo = countDownTwo;
    this.countDownThree = countDownThree;
    this.countDownFour = countDownFour;
    this.countDownFive = countDownFive;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so bind
    // receives the right view; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_step_red_packet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepRedPacketBinding bind(@NonNull View rootView) {
    // Holds the id tried last; after a break it names the first view that could not be found.
    int id;
    // Each lookup leaves this block on null, so later ids are never searched; the order below
    // therefore decides which missing id gets reported.
    missingId: {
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

      // image_six must exist for binding to succeed, even though callers get no field for it.
      id = R.id.image_six;
      ImageView imageSix = rootView.findViewById(id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.local_count_down_one;
      LocalRedCountDownView countDownOne = rootView.findViewById(id);
      if (countDownOne == null) {
        break missingId;
      }

      id = R.id.local_count_down_two;
      LocalRedCountDownView countDownTwo = rootView.findViewById(id);
      if (countDownTwo == null) {
        break missingId;
      }

      id = R.id.local_count_down_three;
      LocalRedCountDownView countDownThree = rootView.findViewById(id);
      if (countDownThree == null) {
        break missingId;
      }

      id = R.id.local_count_down_four;
      LocalRedCountDownView countDownFour = rootView.findViewById(id);
      if (countDownFour == null) {
        break missingId;
      }

      id = R.id.local_count_down_five;
      LocalRedCountDownView countDownFive = rootView.findViewById(id);
      if (countDownFive == null) {
        break missingId;
      }

      id = R.id.linear_root;
      LinearLayout linearRoot = rootView.findViewById(id);
      if (linearRoot == null) {
        break missingId;
      }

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

      // The cast to LinearLayout runs only after all seventeen lookups succeed; a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new ActivityStepRedPacketBinding((LinearLayout) rootView, imageOne, imageTwo,
          imageThree, imageFour, imageFive, imageSix, countDownOne, countDownTwo, countDownThree,
          countDownFour, countDownFive, linearRoot, textOne, textTwo, textThree, textFour,
          textFive);
    }
    // Example: if image_one is found but image_two is not, id still equals R.id.image_two, and
    // getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that resource name to a fixed prefix from StringDecoder and throws, so a layout
    // missing a required id fails at bind time instead of leaving a null field behind.
    throw new NullPointerException(StringDecoder.decode("fVlDQ1kBZxBCVUFFBvFlVBBGWSoYIUdZRFhvJho7EA==").concat(missingId));
  }
}
