/*
 * Holds typed references to the views of the activity_reminder_input layout, whose root is a
 * ConstraintLayout and whose children include seven day check images, hour and minute number
 * pickers and an alarm switch. The inflate overloads create that view tree and pass its root to
 * bind. bind looks up 20 required child ids one by one and throws a NullPointerException naming
 * the first one not found. The private constructor runs only after all lookups succeed, so each
 * public field of a returned binding is a real view under the root.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.health.bloodsugar.healthly.fit.R;
import com.shawnlin.numberpicker.NumberPickerVertical;

public final class ActivityReminderInputBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind casts the root to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The seven day fields are plain ImageViews, which have no checked state of their own, so any
   * selection has to be tracked and drawn by the code that uses them.
   */
  @NonNull
  public final ImageView checkFri;

  @NonNull
  public final ImageView checkMon;

  @NonNull
  public final ImageView checkSat;

  @NonNull
  public final ImageView checkSun;

  @NonNull
  public final ImageView checkThu;

  @NonNull
  public final ImageView checkTue;

  @NonNull
  public final ImageView checkWed;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llReminderName;

  /**
   * bind only finds the two NumberPickerVertical views and sets no range or value on them, so the
   * hour and minute limits come from the layout or from the caller.
   */
  @NonNull
  public final NumberPickerVertical npHour;

  @NonNull
  public final NumberPickerVertical npMinute;

  @NonNull
  public final RelativeLayout rlReminderFor;

  @NonNull
  public final RelativeLayout saveSuccess;

  /**
   * Only located here; the switch's on/off state is neither read nor set by this class.
   */
  @NonNull
  public final SwitchCompat swIsAlarm;

  @NonNull
  public final TextView tvNotiType;

  @NonNull
  public final TextView tvReminderName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every one of the 20 views has been found.
   */
  private ActivityReminderInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView checkFri,
      @NonNull ImageView checkMon, @NonNull ImageView checkSat, @NonNull ImageView checkSun,
      @NonNull ImageView checkThu, @NonNull ImageView checkTue, @NonNull ImageView checkWed,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llReminderName, @NonNull NumberPickerVertical npHour,
      @NonNull NumberPickerVertical npMinute, @NonNull RelativeLayout rlReminderFor,
      @NonNull RelativeLayout saveSuccess, @NonNull SwitchCompat swIsAlarm,
      @NonNull TextView tvNotiType, @NonNull TextView tvReminderName, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.checkFri = checkFri;
    this.checkMon = checkMon;
    this.checkSat = checkSat;
    this.checkSun = checkSun;
    this.checkThu = checkThu;
    this.checkTue = checkTue;
    this.checkWed = checkWed;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llReminderName = llReminderName;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.rlReminderFor = rlReminderFor;
    this.saveSuccess = saveSuccess;
    this.swIsAlarm = swIsAlarm;
    this.tvNotiType = tvNotiType;
    this.tvReminderName = tvReminderName;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and leaves the view detached, so XML layout attributes of the root
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityReminderInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params for that parent while
    // still returning the layout's root, which bind needs; attaching follows by hand.
    View root = inflater.inflate(R.layout.activity_reminder_input, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A failed lookup breaks out with id set to the id just tried, skipping the return and
    // reaching the throw after the block.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Day checks are looked up in the order Fri, Mon, Sat, Sun, Thu, Tue, Wed, so if checkMon
      // and checkSun were both absent, id would hold R.id.checkMon at the break and only that id
      // would be named.
      id = R.id.checkFri;
      ImageView checkFri = ViewBindings.findChildViewById(rootView, id);
      if (checkFri == null) {
        break missingId;
      }

      id = R.id.checkMon;
      ImageView checkMon = ViewBindings.findChildViewById(rootView, id);
      if (checkMon == null) {
        break missingId;
      }

      id = R.id.checkSat;
      ImageView checkSat = ViewBindings.findChildViewById(rootView, id);
      if (checkSat == null) {
        break missingId;
      }

      id = R.id.checkSun;
      ImageView checkSun = ViewBindings.findChildViewById(rootView, id);
      if (checkSun == null) {
        break missingId;
      }

      id = R.id.checkThu;
      ImageView checkThu = ViewBindings.findChildViewById(rootView, id);
      if (checkThu == null) {
        break missingId;
      }

      id = R.id.checkTue;
      ImageView checkTue = ViewBindings.findChildViewById(rootView, id);
      if (checkTue == null) {
        break missingId;
      }

      id = R.id.checkWed;
      ImageView checkWed = ViewBindings.findChildViewById(rootView, id);
      if (checkWed == null) {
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

      id = R.id.llReminderName;
      LinearLayout llReminderName = ViewBindings.findChildViewById(rootView, id);
      if (llReminderName == null) {
        break missingId;
      }

      id = R.id.npHour;
      NumberPickerVertical npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.npMinute;
      NumberPickerVertical npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      id = R.id.rlReminderFor;
      RelativeLayout rlReminderFor = ViewBindings.findChildViewById(rootView, id);
      if (rlReminderFor == null) {
        break missingId;
      }

      id = R.id.save_success;
      RelativeLayout saveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (saveSuccess == null) {
        break missingId;
      }

      id = R.id.swIsAlarm;
      SwitchCompat swIsAlarm = ViewBindings.findChildViewById(rootView, id);
      if (swIsAlarm == null) {
        break missingId;
      }

      id = R.id.tvNotiType;
      TextView tvNotiType = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiType == null) {
        break missingId;
      }

      id = R.id.tvReminderName;
      TextView tvReminderName = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeed; a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new ActivityReminderInputBinding((ConstraintLayout) rootView, animationView, checkFri,
          checkMon, checkSat, checkSun, checkThu, checkTue, checkWed, ivBack, ivDelete,
          llReminderName, npHour, npMinute, rlReminderFor, saveSuccess, swIsAlarm, tvNotiType,
          tvReminderName, tvSave, tvTitle);
    }
    // Converts the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
