/*
 * Inflates R.layout.activity_alarm_display and exposes its ConstraintLayout root and four child
 * views as final fields, so callers avoid repeated id lookups. Either inflate overload inflates
 * the layout and then calls bind. bind can also take a view tree inflated elsewhere, and it is the
 * only place instances are made. All lookups happen once, at bind time, and the fields never
 * change afterwards.
 */
package com.health.bloodsugar.healthly.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.health.bloodsugar.healthly.fit.R;

public final class ActivityAlarmDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final TextView tvContent;

  private ActivityAlarmDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecord, @NonNull TextView btnStop, @NonNull LinearLayout llAlarm,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnStop = btnStop;
    this.llAlarm = llAlarm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params for the
    // root. The attach, when asked for, is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnRecord;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnStop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.llAlarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-id error.
      return new ActivityAlarmDisplayBinding((ConstraintLayout) rootView, btnRecord, btnStop,
          llAlarm, tvContent);
    }
    // Because id is reassigned before each lookup, it still holds the id that failed. For example,
    // a missing tvContent yields a name of the form package:id/tvContent in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
