/*
 * Gives typed, final references to the views of the activity_heart_rate_record layout, among them
 * a NumberPicker, a SeekBar and a nested banner binding. Inflation goes through inflate, which
 * builds the tree and calls bind. bind checks seventeen ids one after another under the root and
 * gives up at the first missing one, throwing a NullPointerException that carries its resource
 * name. Only a complete set of views reaches the private constructor, so every field of a returned
 * binding is non-null. The shimmer include is stored as a LayoutBannerCustomBinding.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.health.bloodsugar.healthly.fit.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class ActivityHeartRateRecordBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivInfor;

  @NonNull
  public final ImageView ivSetTime;

  /**
   * NumberPicker here is the com.shawnlin.numberpicker class, not android.widget.NumberPicker, so
   * the view under R.id.numberBpm must be of that class for bind to assign it.
   */
  @NonNull
  public final NumberPicker numberBpm;

  @NonNull
  public final RelativeLayout saveSuccess;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Binding of the included banner layout, built in bind; this is not the included view itself.
   */
  @NonNull
  public final LayoutBannerCustomBinding shimmer;

  @NonNull
  public final TextView tvContentTarget;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTargetNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has been found, so no null check is repeated here.
   */
  private ActivityHeartRateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout banner,
      @NonNull ImageView imgHeart, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivInfor, @NonNull ImageView ivSetTime, @NonNull NumberPicker numberBpm,
      @NonNull RelativeLayout saveSuccess, @NonNull SeekBar seekBar,
      @NonNull LayoutBannerCustomBinding shimmer, @NonNull TextView tvContentTarget,
      @NonNull TextView tvDate, @NonNull TextView tvSave, @NonNull TextView tvTargetNumber,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.banner = banner;
    this.imgHeart = imgHeart;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivInfor = ivInfor;
    this.ivSetTime = ivSetTime;
    this.numberBpm = numberBpm;
    this.saveSuccess = saveSuccess;
    this.seekBar = seekBar;
    this.shimmer = shimmer;
    this.tvContentTarget = tvContentTarget;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.tvTargetNumber = tvTargetNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root passed to bind, narrowed to ConstraintLayout by the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the layout root rather than the parent; attaching,
    // when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_heart_rate_record, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is given the layout root either way, so its lookups do not depend on whether the root
    // was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The order of these blocks decides which id is reported: if iv_delete and tv_save are both
    // absent, only iv_delete is named, since it comes first and the break skips the rest.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imgHeart;
      ImageView imgHeart = ViewBindings.findChildViewById(rootView, id);
      if (imgHeart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_infor;
      ImageView ivInfor = ViewBindings.findChildViewById(rootView, id);
      if (ivInfor == null) {
        break missingId;
      }

      id = R.id.iv_set_time;
      ImageView ivSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSetTime == null) {
        break missingId;
      }

      id = R.id.numberBpm;
      // The generic result is cast to NumberPicker on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      NumberPicker numberBpm = ViewBindings.findChildViewById(rootView, id);
      if (numberBpm == null) {
        break missingId;
      }

      id = R.id.save_success;
      RelativeLayout saveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (saveSuccess == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Kept as a plain View because only the nested binding built from it on the next line is
      // stored.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      LayoutBannerCustomBinding binding_shimmer = LayoutBannerCustomBinding.bind(shimmer);

      id = R.id.tv_content_target;
      TextView tvContentTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTarget == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_target_number;
      TextView tvTargetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups pass; rootView must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivityHeartRateRecordBinding((ConstraintLayout) rootView, animationView, banner,
          imgHeart, ivBack, ivDelete, ivInfor, ivSetTime, numberBpm, saveSuccess, seekBar,
          binding_shimmer, tvContentTarget, tvDate, tvSave, tvTargetNumber, tvTime, tvTitle);
    }
    // id still holds the failed lookup's id; getResourceName turns it into the package:id/entry
    // form, such as package:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
