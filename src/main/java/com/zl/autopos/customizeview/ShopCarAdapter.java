/*
 * Shows cart items in one of two layouts chosen per item by its flag_state: a normal row with an
 * edit button, and an edit row with confirm, delete, minus and plus. Switching modes writes the
 * flag into the bean and calls notifyItemChanged, so RecyclerView asks getItemViewType again and
 * rebinds that row with the other layout. Delete and minus are not applied here but reported
 * through NoticeDelCarCallback with the row's position plus one, while plus raises the quantity in
 * the bean directly, capped at 99. The adapter works on the list it was given, so bean changes are
 * visible to its owner.
 */
package com.zl.autopos.customizeview;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.zl.autopos.R;
import com.zl.autopos.model.ShopCarCommodityBean;

import java.util.List;

/**
 * 购物车商品条目适配器
 *
 **/
public class  ShopCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Receives delete and decrease requests; while it is null those buttons do nothing.
     */
    private NoticeDelCarCallback noticeDelCarCallback;
    public void setNoticeDelCarCallback(NoticeDelCarCallback noticeDelCarCallback){
        this.noticeDelCarCallback = noticeDelCarCallback;
    }
    private Context context;//上下文环境
    private static final String TAG = "ShopCarAdapter";
    /**
     * The owner's list, used without copying; null shows no rows.
     */
    private List<ShopCarCommodityBean> car_data;
//    视图定义
    private static final int EDIT = 0;
    private static final int NONE = 1;
    public ShopCarAdapter(Context context, List<ShopCarCommodityBean> data) {
        this.context = context;
        car_data = data;
    }
    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setCar_data(List<ShopCarCommodityBean> data) {
        this.car_data = data;
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position)
    {
        // Example: an item with flag_state true gets EDIT (0) and the edit layout; false gets NONE
        // (1).
        boolean state = car_data.get(position).isFlag_state();//状态 false正常 true编辑
        if (state) { //编辑
            return EDIT;
        }
        else {//正常
            return NONE;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case NONE:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopcar, parent, false);
                return new NoneShopCarViewHolder(v);
            case EDIT:
                View edit_v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopcar_edit, parent, false);
                return new EditShopCarViewHolder(edit_v);
        }
        // getItemViewType yields only EDIT or NONE, so this null is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ShopCarCommodityBean car = car_data.get(position);
        if (holder instanceof NoneShopCarViewHolder) {//正常状态界面
            NoneShopCarViewHolder noneholder = (NoneShopCarViewHolder) holder;

            // Glide loads the picture asynchronously into the view, tied to the adapter's context.
            Glide.with(context).load(car.getCommoditypic()).into(noneholder.shopimg);
            noneholder.title.setText(car.getCommodityname());
            noneholder.nums.setText(car.getSalenums());
            noneholder.unit.setText(car.getUnitname());
            // The same unit name fills both the unit and the discounted-unit labels.
            noneholder.dis_unit.setText(car.getUnitname());
            noneholder.btn.setOnClickListener(new View.OnClickListener() {//变为编辑状态
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time: the bean is put back at that index
                    // and only that row is rebound, now as an edit row.
                    car.setFlag_state(true);
                    car_data.set(position,car);
                    notifyItemChanged(position);
                    Log.i(TAG, "onClick: 编辑"+position);
                }
            });
        } else if (holder instanceof EditShopCarViewHolder) {
            EditShopCarViewHolder editholder = (EditShopCarViewHolder) holder;
            // A one-element array lets the listeners below change the count; it starts from
            // salenums at each bind, and Integer.valueOf throws NumberFormatException if that text
            // is not a whole number.
            final int[] temp_num = {Integer.valueOf(car.getSalenums())};//临时变量，用于计算商品份数，取值应该小于99
            Glide.with(context).load(car.getCommoditypic()).into(editholder.shopimg);
            editholder.title.setText(car.getCommodityname());
            editholder.nums.setText(car.getSalenums());
            editholder.define_btn.setOnClickListener(new View.OnClickListener() {//保持为正常状态
                @Override
                public void onClick(View v) {
                    // Clears the flag so the row rebinds with the normal layout, showing the
                    // quantity that plus has written into the bean.
                    car.setFlag_state(false);
                    car_data.set(position,car);
                    notifyItemChanged(position);
                    Log.i(TAG, "onClick: 确定"+position);
                }
            });
            editholder.delimg.setOnClickListener(new View.OnClickListener() {//删除此项
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "onClick: 删除"+position);
                    if (noticeDelCarCallback != null) {
                        // Reports the row as position + 1, so the third row (position 2) sends 3,
                        // with subflag false to mark a delete; removing the item is left to the
                        // callback's owner.
                        noticeDelCarCallback.delOrSub(position + 1,false);
                    }
                }
            });
            editholder.plus.setOnClickListener(new View.OnClickListener() {//加数量
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "onClick: 加"+position);

                    // Example: from 98 one tap gives 99 and further taps change nothing; only the
                    // bean and this row's text change, and no notify is sent.
                    if (temp_num[0] < 99) {
                        temp_num[0]++;
                        car.setSalenums(String.valueOf(temp_num[0]));
                        editholder.nums.setText(car.getSalenums());
                    }
                }
            });
            editholder.less.setOnClickListener(new View.OnClickListener() {//减数量
                @Override
                public void onClick(View v) {
                    if (noticeDelCarCallback != null) {
                        // Same position + 1 as delete but subflag true for a decrease; the adapter
                        // does not lower the count itself.
                        noticeDelCarCallback.delOrSub(position + 1,true);
                    }
                    Log.i(TAG, "onClick: 减"+position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return car_data != null ? car_data.size() : 0;
    }


    //编辑状态下VIEWHOLDER
    class EditShopCarViewHolder extends RecyclerView.ViewHolder{
        private ImageView shopimg;//商品图片
        private TextView title;//标题
        private TextView nums;//数量
        private ImageView delimg,less,plus;//删除按钮 + 减 加 号
        private MaterialButton define_btn;//确定按钮
        /**
         * Looks up the edit-row views once per holder so binding does not search the view tree
         * each time.
         */
        public EditShopCarViewHolder(View v) {
            super(v);
            define_btn = v.findViewById(R.id.shopcar_btn_define);
            title = v.findViewById(R.id.shopcar_title);
            nums = v.findViewById(R.id.shopcar_nums);
            shopimg = v.findViewById(R.id.shopcar_img);
            delimg = v.findViewById(R.id.shopcar_del);
            less = v.findViewById(R.id.shopcar_less);
            plus = v.findViewById(R.id.shopcar_plus);
        }
    }

    //正常状态下的界面ViewHolder
    class NoneShopCarViewHolder extends RecyclerView.ViewHolder{
        private ImageView shopimg;//商品图片
        private TextView title;//标题
        private TextView total;//所有价格
        private TextView price;//单价
        private TextView dis_price;//优惠单价
        private TextView nums;//数量
        private TextView unit;//单位
        private TextView dis_unit;//单位
        private MaterialButton btn;//功能按钮，编辑
        public NoneShopCarViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.shopcar_title);
            total = v.findViewById(R.id.shopcar_total);
            price = v.findViewById(R.id.shopcar_price);
            unit = v.findViewById(R.id.shopcar_unit);
            dis_price = v.findViewById(R.id.shopcar_dis_price);
            dis_unit = v.findViewById(R.id.shopcar_dis_unit);
            nums = v.findViewById(R.id.shopcar_nums);
            shopimg = v.findViewById(R.id.shopcar_img);
            btn = v.findViewById(R.id.shopcar_btn);

        }
    }

    public interface NoticeDelCarCallback {
        /**
         * carsize receives position + 1 from the adapter, and subflag is true for minus and false
         * for delete.
         */
        void delOrSub(int carsize,boolean subflag);//删减数量的监听
        void delall();
    }
}
