/*
 * Shows the payment outcome screen chosen by the paycode extra, inflating one of three layouts for
 * the success, failure and unknown values. The parcelable bill extra is kept in billBean. Only the
 * success layout is passed to initView, which branches on the binding's type.
 */
package com.zl.autopos.view.action;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.databinding.LayoutPayFailBinding;
import com.zl.autopos.databinding.LayoutPaySuccessBinding;
import com.zl.autopos.databinding.LayoutPayUnusualBinding;
import com.zl.autopos.model.BillBean;

public class PayActivity extends AppCompatActivity {
    private static final String TAG = "PayActivity";

    private BillBean billBean;

    private LayoutPaySuccessBinding successBinding;
    private LayoutPayFailBinding failBinding;
    private LayoutPayUnusualBinding unusualBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // getParcelableExtra returns null when the intent has no bill extra.
        billBean = intent.getParcelableExtra("bill");

        String paycode = intent.getStringExtra("paycode");
        // A paycode that matches none of the three cases sets no content view.
        switch (paycode) {
            case "成功":
                // The inflated binding is kept in its field, and its root becomes the content
                // view.
                setContentView((successBinding = LayoutPaySuccessBinding.inflate(LayoutInflater.from(this))).getRoot());
                initView(successBinding);
                break;
            case "失败":
                setContentView((failBinding = LayoutPayFailBinding.inflate(LayoutInflater.from(this))).getRoot());
                break;
            case "未知":
                setContentView((unusualBinding = LayoutPayUnusualBinding.inflate(LayoutInflater.from(this))).getRoot());
                break;
        }
    }

    private void initView(ViewBinding binding) {
        // Branches on the concrete binding class, and only the first matching branch is taken.
        if (binding instanceof  LayoutPaySuccessBinding) {

        } else if (binding instanceof LayoutPayFailBinding) {

        } else if (binding instanceof LayoutPayUnusualBinding) {

        }
    }
}
