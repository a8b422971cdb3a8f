/*
 * Shows a confirmation popup with a title, content text and cancel and submit buttons, where the
 * cancel button can run a countdown. Builder.build(context) creates the popup, hides the parts
 * that are switched off and fills in text. It also configures the countdown from an optional
 * TimerButtonConfig and attaches the ClickListener. onClick forwards cancel and submit to that
 * listener after dismissing. The overridden dismiss ends the countdown, so every close that goes
 * through dismiss also stops the timer.
 */
package com.zl.autopos.customizeview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.zl.autopos.R;
import com.zl.autopos.base.BasePopView;
import com.zl.autopos.databinding.DialogCustomBinding;

/**
 * 自定义弹窗
 */
public class CustomPopwindow extends BasePopView<DialogCustomBinding>
        implements View.OnClickListener {

    public CustomPopwindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected DialogCustomBinding getViewBinding(Context context) {
        return DialogCustomBinding.inflate(LayoutInflater.from(context));
    }


    /**
     * The root view is registered too, but its clicks act only if its id is one of the three that
     * onClick handles.
     */
    @Override
    protected void init() {
        binding.getRoot().setOnClickListener(this);
        binding.closeBT.setOnClickListener(this);
        binding.cancelBT.setOnClickListener(this);
        binding.submitBT.setOnClickListener(this);
    }

    /**
     * A plain assignment, so a null listener simply turns the callbacks off, because onClick
     * checks for null.
     */
    @Override
    public void setListener(ClickListener listener) {
        this.listener = listener;
    }


    /**
     * Cancel and submit call dismiss before the listener, so the countdown has been stopped when
     * the callback runs. Close dismisses without any callback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_BT:
                dismiss();
                break;
            case R.id.cancel_BT:
                dismiss();
                if (listener != null)
                    listener.cancel();
                break;
            case R.id.submit_BT:
                dismiss();
                if (listener != null)
                    listener.submit();
                break;

        }
    }

    /**
     * The base dismissal runs first. The cancel button's countdown is then destroyed only when
     * isContinue() returns true, so a button whose timer was never started is left alone.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (binding.cancelBT.isContinue())
            binding.cancelBT.destoryTimerButton();
    }

    /**
     * Every flag defaults to true and the content gravity to Gravity.CENTER. Strings and the timer
     * config start as null.
     */
    public static class Builder {
        private boolean showClose = true;
        private boolean showTitle = true;
        private boolean showContent = true;
        private boolean showOption = true;
        private boolean showCancle = true;
        private boolean showSubmit = true;
        private String title;
        private String content;
        private String cancel;
        private String submit;
        private TimerButtonConfig timerButtonConfig;
        private int gravity = Gravity.CENTER;
        private ClickListener listener;

        public CustomPopwindow build(Context context) {
            CustomPopwindow customPopwindow = new CustomPopwindow(context);
            if (!showClose)
                customPopwindow.binding.closeBT.setVisibility(View.GONE);
            if (!showTitle)
                customPopwindow.binding.titleTV.setVisibility(View.GONE);
            if (!showContent)
                customPopwindow.binding.contentTV.setVisibility(View.GONE);
            if (!showOption)
                customPopwindow.binding.optionLL.setVisibility(View.GONE);
            if (!showCancle)
                customPopwindow.binding.cancelBT.setVisibility(View.GONE);
            if (!showSubmit)
                customPopwindow.binding.submitBT.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(title))
                customPopwindow.binding.titleTV.setText(title);
            // Gravity is applied only together with non-empty content. Calling setContentGravity
            // without setContent leaves the layout's own gravity.
            if (!TextUtils.isEmpty(content)) {
                customPopwindow.binding.contentTV.setText(content);
                customPopwindow.binding.contentTV.setGravity(gravity);
            }
            if (!TextUtils.isEmpty(cancel))
                customPopwindow.binding.cancelBT.setText(cancel);
            // The timer settings are applied after the cancel text, so a non-empty config text
            // replaces the text from setCancel. A time of zero or less keeps the button's own
            // time. setTime runs before startCountDown, so the configured time is in place when
            // counting starts. When start is true, the countdown begins inside build(), before the
            // popup is shown.
            if (timerButtonConfig != null) {
                if (!TextUtils.isEmpty(timerButtonConfig.getPrefixStr()))
                    customPopwindow.binding.cancelBT.setTimePrefixText(timerButtonConfig.getPrefixStr());
                if (!TextUtils.isEmpty(timerButtonConfig.getSuffixStr()))
                    customPopwindow.binding.cancelBT.setTimeSuffixText(timerButtonConfig.getSuffixStr());
                if (!TextUtils.isEmpty(timerButtonConfig.getText()))
                    customPopwindow.binding.cancelBT.setText(timerButtonConfig.getText());
                if (timerButtonConfig.getTime() > 0)
                    customPopwindow.binding.cancelBT.setTime(timerButtonConfig.getTime());
                if (timerButtonConfig.isStart())
                    customPopwindow.binding.cancelBT.startCountDown();
            }
            if (!TextUtils.isEmpty(submit))
                customPopwindow.binding.submitBT.setText(submit);

            if (listener != null)
                customPopwindow.setListener(listener);
            return customPopwindow;
        }


        public Builder() {

        }

        public Builder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setShowContent(boolean showContent) {
            this.showContent = showContent;
            return this;
        }

        public Builder setShowOption(boolean showOption) {
            this.showOption = showOption;
            return this;
        }

        public Builder setShowCancle(boolean showCancle) {
            this.showCancle = showCancle;
            return this;
        }

        public Builder setShowSubmit(boolean showSubmit) {
            this.showSubmit = showSubmit;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setSubmit(String submit) {
            this.submit = submit;
            return this;
        }

        public Builder setListener(ClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Passing null here makes build() skip all countdown setup for the cancel button.
         */
        public Builder setTimerButtonBuild(TimerButtonConfig build) {
            this.timerButtonConfig = build;
            return this;
        }

        /**
         * Holds the cancel button's countdown settings: prefix and suffix text around the time,
         * the button text, the time and whether to start counting at build time. build() ignores
         * empty strings and a time of zero or less.
         */
        public static class TimerButtonConfig {
            private String prefixStr;
            private String suffixStr;
            private String text;
            private int time;
            private boolean start;


            public TimerButtonConfig(String prefixStr, String suffixStr, String text, int time, boolean start) {
                this.prefixStr = prefixStr;
                this.suffixStr = suffixStr;
                this.text = text;
                this.time = time;
                this.start = start;
            }

            public String getPrefixStr() {
                return prefixStr;
            }

            public String getSuffixStr() {
                return suffixStr;
            }

            public String getText() {
                return text;
            }

            public int getTime() {
                return time;
            }

            public boolean isStart() {
                return start;
            }
        }
    }
}
