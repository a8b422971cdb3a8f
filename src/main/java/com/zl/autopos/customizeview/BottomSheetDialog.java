/*
 * Shows a commodity's sale report as a list with totals, in a full-width dialog pinned to the
 * bottom of the screen. The constructor keeps the context and the commodity and takes the report
 * rows from it. onCreateDialog applies the style, inflates the layout and calls init, which
 * attaches SaleTableAdapter and fills the total fields. The close button dismisses the dialog.
 */
package com.zl.autopos.customizeview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zl.autopos.R;
import com.zl.autopos.databinding.DialogHandoverContentSaletableBinding;
import com.zl.autopos.model.ChangeDutyDataJsonBean;
import com.zl.autopos.model.SaleTableItemBean;

import java.util.List;

public class BottomSheetDialog extends DialogFragment {

    private ChangeDutyDataJsonBean.CommodityBean commodityBean;
    private Context context;
    private List<SaleTableItemBean> data;
    private SaleTableAdapter adapter;
    DialogHandoverContentSaletableBinding binding;

    /**
     * Used when the framework recreates the dialog; context, commodity and rows then stay null.
     */
    public BottomSheetDialog() {
    }

    /**
     * commodityBean is dereferenced here, so callers must pass a non-null commodity.
     */
    public BottomSheetDialog(Context context,ChangeDutyDataJsonBean.CommodityBean commodityBean){
        this.context = context;
        this.commodityBean = commodityBean;
        this.data = commodityBean.getSalereportlist();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    // 设置dialog铺满宽度并显示在底部
    @Override
    public void onStart() {
        super.onStart();
        // The height is 1400 pixels rather than dp, so the share of the screen it covers depends
        // on screen density.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 1400);
        getDialog().getWindow().setBackgroundDrawable(null);
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Called before the base class builds the dialog, because a style set later does not reach
        // a dialog that already exists.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        binding = DialogHandoverContentSaletableBinding.inflate(LayoutInflater.from(getContext()));
        dialog.setContentView(binding.getRoot());

        init();

        return dialog;

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    private void init() {
        // The adapter gets the same list that the constructor took from the commodity.
        adapter = new SaleTableAdapter(data);
        binding.saletableList.setLayoutManager(new LinearLayoutManager(context));
        binding.saletableList.setAdapter(adapter);

        // Rebuilt by the system without a commodity, the table is empty. When the total bean is
        // null, the total fields keep their layout defaults.
        ChangeDutyDataJsonBean.CommodityBean.SalereporttotalBean salereporttotalBean =
                commodityBean != null ? commodityBean.getSalereporttotal() : null;
        if (salereporttotalBean != null){
            // The totals are written exactly as getSumsalenums and getSumpaysubtotal return them,
            // with no formatting.
            binding.saletableTotalnums.setText(salereporttotalBean.getSumsalenums());
            binding.saletableSaletotal.setText(salereporttotalBean.getSumpaysubtotal());
        }

        binding.saletablePrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.saletableOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
