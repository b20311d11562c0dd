// Stand-in for the com.nlbn.ads rate-the-app dialog, which no registry serves: a plain dialog
// (title, text, five stars, "not now" and "rate" buttons) that hands the choice to IClickBtn.
package com.nlbn.ads.rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nlbn.ads.callback.IClickBtn;

public class RateBuilder {
    private final Activity activity;
    private String title = "";
    private String content = "";
    private String rateText = "Rate";
    private String notNowText = "Not now";
    private int titleColor = Color.BLACK;
    private int notNowColor = Color.GRAY;
    private int notNowSizeSp = 14;
    private int rateButtonDrawable;
    private int dialogBackground;
    private String starColor;
    private String starBackgroundColor;
    private int numberRateInApp = 5;
    private Typeface font;
    private Typeface titleFont;
    private IClickBtn clickBtn;
    private Dialog rateAppDiaLog;

    public RateBuilder(Activity activity) {
        this.activity = activity;
    }

    public RateBuilder setTextTitle(String title) { this.title = title; return this; }

    public RateBuilder setTextContent(String content) { this.content = content; return this; }

    public RateBuilder setTextButton(String rate, String notNow) {
        this.rateText = rate;
        this.notNowText = notNow;
        return this;
    }

    public RateBuilder setTextTitleColor(int color) { this.titleColor = color; return this; }

    public RateBuilder setTextNotNowColor(int color) { this.notNowColor = color; return this; }

    public RateBuilder setTextNotNowSize(int sizeSp) { this.notNowSizeSp = sizeSp; return this; }

    public RateBuilder setDrawableButtonRate(int drawableRes) { this.rateButtonDrawable = drawableRes; return this; }

    public RateBuilder setBackgroundDialog(int drawableRes) { this.dialogBackground = drawableRes; return this; }

    public RateBuilder setColorRatingBar(String color) { this.starColor = color; return this; }

    public RateBuilder setColorRatingBarBG(String color) { this.starBackgroundColor = color; return this; }

    /** Stars from which the store's in-app review would open; that review is not here, so the rating goes to onClickRate. */
    public RateBuilder setNumberRateInApp(int stars) { this.numberRateInApp = stars; return this; }

    public RateBuilder setFontFamily(Typeface font) { this.font = font; return this; }

    public RateBuilder setFontFamilyTitle(Typeface font) { this.titleFont = font; return this; }

    public RateBuilder setOnclickBtn(IClickBtn clickBtn) { this.clickBtn = clickBtn; return this; }

    public Dialog getRateAppDiaLog() {
        return rateAppDiaLog;
    }

    /** Builds the dialog; each button closes it and then calls its IClickBtn method. */
    public RateBuilder build() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(16);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        if (dialogBackground != 0) root.setBackgroundResource(dialogBackground);
        else root.setBackgroundColor(Color.WHITE);

        TextView tvTitle = text(title, 18, titleFont != null ? titleFont : font);
        tvTitle.setTextColor(titleColor);
        root.addView(tvTitle);
        TextView tvContent = text(content, 14, font);
        tvContent.setTextColor(Color.DKGRAY);
        root.addView(tvContent);

        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        if (starColor != null) ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(starColor)));
        if (starBackgroundColor != null) {
            ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor(starBackgroundColor)));
        }
        root.addView(ratingBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.CENTER_VERTICAL);
        TextView notNow = text(notNowText, notNowSizeSp, font);
        notNow.setTextColor(notNowColor);
        notNow.setPadding(pad, pad, pad, pad);
        Button rate = new Button(activity);
        rate.setText(rateText);
        if (font != null) rate.setTypeface(font);
        if (rateButtonDrawable != 0) rate.setBackgroundResource(rateButtonDrawable);
        buttons.addView(notNow, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(rate, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        notNow.setOnClickListener(v -> {
            dialog.dismiss();
            if (clickBtn != null) clickBtn.onclickNotNow();
        });
        rate.setOnClickListener(v -> {
            dialog.dismiss();
            if (clickBtn != null) clickBtn.onClickRate(ratingBar.getRating());
        });

        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        rateAppDiaLog = dialog;
        return this;
    }

    private TextView text(String s, int sizeSp, Typeface typeface) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        if (typeface != null) tv.setTypeface(typeface);
        return tv;
    }

    private int dp(int v) {
        return Math.round(v * activity.getResources().getDisplayMetrics().density);
    }
}
