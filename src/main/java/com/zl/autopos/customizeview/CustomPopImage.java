/*
 * Shows a popup with an optional top banner (image plus text), top and bottom text lines, a
 * central image and close, query and submit buttons. The central image holds either a picture
 * loaded from a URL or a generated QR code. Callers set options on a Builder and call
 * build(context). build creates the popup, hides the parts that are switched off, then fills text
 * and images through the inherited binding. Any option left unset keeps the layout's own default.
 * Button clicks reach onClick, which forwards them to the ClickListener passed to the builder.
 */
package com.zl.autopos.customizeview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zl.autopos.R;
import com.zl.autopos.base.BasePopView;
import com.zl.autopos.databinding.DialogCustomImageBinding;
import com.zl.autopos.utils.QrCodeUtil;

/**
 * 自定义弹窗
 */
public class CustomPopImage extends BasePopView<DialogCustomImageBinding>
        implements View.OnClickListener {
    public CustomPopImage(@NonNull Context context) {
        super(context);
    }

    @Override
    protected DialogCustomImageBinding getViewBinding(Context context) {
        return DialogCustomImageBinding.inflate(LayoutInflater.from(context));
    }

    /**
     * Makes this popup the click handler for the three buttons and the root view, so every click
     * arrives in onClick.
     */
    @Override
    protected void init() {
        binding.closeBT.setOnClickListener(this);
        binding.queryBT.setOnClickListener(this);
        binding.submitBT.setOnClickListener(this);
        binding.getRoot().setOnClickListener(this);
    }


    /**
     * Close only dismisses. Query notifies the listener and leaves the popup open. Submit
     * dismisses first and then notifies. A missing listener is tolerated. Clicks on any other id,
     * including the root view unless its id is one of these, do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_BT:
                dismiss();
                break;
            case R.id.query_BT:
                if (listener != null)
                    listener.query();
                break;
            case R.id.submit_BT:
                dismiss();
                if (listener != null)
                    listener.submit();
                break;
        }
    }

    /**
     * All visibility flags start true and all strings null, so a builder with no setters called
     * shows every part with the layout's own text.
     */
    public static class Builder {
        private boolean showClose = true;
        private boolean showTopLayout = true;
        private boolean showTopContent = true;
        private boolean showBottomContent = true;
        private boolean showImage = true;
        private boolean showQueryButton = true;
        private boolean showSubmitButton = true;
        private String top_content;
        private String bottom_connect;
        private String imageUrl;
        private String qrcode;
        private String query;
        private String submit;
        private String topLayoutImgurl;
        private String topLayoutContent;
        private ClickListener listener;

        public Builder() {
        }

        /**
         * Visibility is applied before content, and hidden views are still filled when text or an
         * image is set. Null or empty strings are skipped by TextUtils.isEmpty rather than
         * clearing the view.
         */
        public CustomPopImage build(Context context) {
            // build reads binding straight after construction, so it depends on the binding being
            // ready once the constructor returns.
            CustomPopImage customPopImage = new CustomPopImage(context);
            if (!showClose)
                customPopImage.binding.closeBT.setVisibility(View.GONE);
            if (!showTopLayout)
                customPopImage.binding.topLayout.setVisibility(View.GONE);

            if (!showTopContent)
                customPopImage.binding.topTV.setVisibility(View.GONE);

            if (!showBottomContent)
                customPopImage.binding.bottomTV.setVisibility(View.GONE);

            if (!showImage)
                customPopImage.binding.image.setVisibility(View.GONE);

            if (!showQueryButton)
                customPopImage.binding.queryBT.setVisibility(View.GONE);

            if (!showSubmitButton)
                customPopImage.binding.submitBT.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(top_content))
                customPopImage.binding.topTV.setText(top_content);

            // If the banner image fails to load, Glide shows the commodity drawable instead. The
            // central image load below has no such fallback.
            if (!TextUtils.isEmpty(topLayoutImgurl))
                Glide.with(context).load(topLayoutImgurl).error(R.drawable.commodity).into(customPopImage.binding.topLayoutImage);

            if (!TextUtils.isEmpty(topLayoutContent))
                customPopImage.binding.topLayoutTV.setText(topLayoutContent);

            if (!TextUtils.isEmpty(bottom_connect))
                customPopImage.binding.bottomTV.setText(bottom_connect);

            if (!TextUtils.isEmpty(imageUrl))
                Glide.with(context).load(imageUrl).into(customPopImage.binding.image);

            // imageUrl and qrcode both target the same ImageView. This request is started second,
            // and Glide replaces an earlier request on a view, so when both are set the QR code is
            // shown. The text is encoded into a bitmap requested at 300 by 300 pixels.
            if (!TextUtils.isEmpty(qrcode))
                Glide.with(context).load(QrCodeUtil.createQRCodeBitmap(qrcode, 300, 300))
                        .into(customPopImage.binding.image);

            if (!TextUtils.isEmpty(submit))
                customPopImage.binding.submitBT.setText(submit);

            if (!TextUtils.isEmpty(query))
                customPopImage.binding.queryBT.setText(query);

            // Only a non-null listener is handed on. onClick checks for null, so a popup built
            // without a listener still closes on close and submit.
            if (listener != null)
                customPopImage.setListener(listener);

            return customPopImage;
        }

        /**
         * Each setter stores one value and returns this for chaining. Nothing touches any view
         * until build(), so values set after build() do not change a popup that was already built.
         */
        public Builder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public Builder setShowTopLayout(boolean showTopLayout) {
            this.showTopLayout = showTopLayout;
            return this;
        }

        public Builder setTopLayoutContent(String topLayoutContent) {
            this.topLayoutContent = topLayoutContent;
            return this;
        }

        public Builder setTopLayoutImgurl(String topLayoutImgurl) {
            this.topLayoutImgurl = topLayoutImgurl;
            return this;
        }

        public Builder setShowTopContent(boolean showTopContent) {
            this.showTopContent = showTopContent;
            return this;
        }

        public Builder setShowBottomContent(boolean showBottomContent) {
            this.showBottomContent = showBottomContent;
            return this;
        }

        public Builder setShowImage(boolean showImage) {
            this.showImage = showImage;
            return this;
        }

        public Builder setShowQueryButton(boolean showQueryButton) {
            this.showQueryButton = showQueryButton;
            return this;
        }

        public Builder setShowSubmitButton(boolean showSubmitButton) {
            this.showSubmitButton = showSubmitButton;
            return this;
        }

        public Builder setTop_content(String top_content) {
            this.top_content = top_content;
            return this;
        }

        public Builder setBottom_connect(String bottom_connect) {
            this.bottom_connect = bottom_connect;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setQrcode(String qrcode) {
            this.qrcode = qrcode;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setSubmit(String submit) {
            this.submit = submit;
            return this;
        }

        //设置回调监听
        public Builder setListener(ClickListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
