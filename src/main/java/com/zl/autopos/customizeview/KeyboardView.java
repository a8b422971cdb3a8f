/*
 * Shows an on-screen keyboard with a numeric grid and four letter rows, each row being a grid of
 * keys filled from a list of strings, and applies each key press to an EditText. Every adapter
 * click goes through onKeyPressed. That method either switches between the numeric and letter
 * panels, switches letter case through showUpperOrLower, or edits the text through onDelete or
 * onInput and then notifies the OnOperateListener. Text is only edited after bind has supplied the
 * EditText; until then, edits return early. onLayout sizes the shorter letter rows from the view
 * width so that their keys match the width of the ten-key top row.
 */
package com.zl.autopos.customizeview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zl.autopos.databinding.ViewKeyboardBinding;
import com.zl.autopos.view.adapter.LetterSpecKeyAdapter;
import com.zl.autopos.view.adapter.NumKeyAdapter;
import com.zl.autopos.view.dialog.LetterKeyAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 键盘控件，含有数字英文键盘
 * adapter展示，复用率高
 */

public class KeyboardView extends FrameLayout {

    //录入
    private EditText mEdt;
    /**
     * Limit on text length checked in onInput; a value of 0 or less disables the limit.
     */
    private int mMaxLength;

    //布局控件
    private ViewKeyboardBinding mBinding;

    //Adapter
    private LetterKeyAdapter mOneAdapter;//字母一
    private LetterKeyAdapter mTwoAdapter;//字母二
    private LetterKeyAdapter mThreeAdapter;//字母三
    private LetterSpecKeyAdapter mFourAdapter;//字母四
    private NumKeyAdapter mNumKeyAdapter;//数字键盘

    //是否显示数字键盘
    private boolean mShowNum;
    //是否显示英文小写键盘
    private boolean mShowLower;
    //按键间隔
    private int mSpaceWidth;

    //成员变量
    private List<String> mOneList = new ArrayList<>();
    /**
     * These lists are the same objects the adapters were built with, so showUpperOrLower refills
     * them in place. Assigning new lists here would leave the adapters showing the old keys.
     */
    private List<String> mTwoList = new ArrayList<>();
    private List<String> mThreeList = new ArrayList<>();
    private List<String> mFourList = new ArrayList<>();
    /**
     * Filled in init with 1-9, the panel toggle, 0 and delete, giving four full rows in the
     * three-column grid.
     */
    private List<String> mNumKeys = new ArrayList<>();

    //键盘是否可用操作，全控制
    private boolean mEnable;
    /**
     * Added to the margins of the three bottom spacers, on top of the row offsets computed in
     * onLayout.
     */
    private int mCornerRadius;
    /**
     * Scratch copies of the EditText selection, overwritten by each onDelete and onInput call; no
     * other method reads them.
     */
    private int mStartIndex;
    private int mEdnIndex;


    /**
     * Every constructor calls init, so the view is usable whether it is created in code or
     * inflated from XML.
     */
    public KeyboardView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public KeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public KeyboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private OnOperateListener mListener;

    public void setOnOperateListener(OnOperateListener listener) {
        mListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // setLayoutParams below requests another layout, so the margins are set only when the
        // size changed; otherwise the shown letter rows would be laid out again on every frame.
        if (!changed) {
            return;
        }

        // Example: width 1000 px with 10 px gaps gives key width (1000 - 90) / 10 = 91, marginA =
        // (91 + 10) / 2 = 50 and marginB = 101. The values depend only on width and constants.
        int availableWidth = right - left;
        //第一行减去九个内部间隔之后的平均宽度
        int rowOneWidth = (availableWidth - 9 * mSpaceWidth) / 10;
        //第二行的margin为按键加间隔的二分之一
        int marginA = (rowOneWidth + mSpaceWidth) / 2;
        //第三行的margin为一完整的键宽加一少间隔
        int marginB = rowOneWidth + mSpaceWidth;

        //第二行调整
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.twoRcv.getLayoutParams();
        // Equal margins on both sides make nine keys as wide as the top row's keys, because 10k +
        // 9s = W holds for both rows. Example: with width 1000 and gap 10, the remaining width is
        // 1000 - 101 = 899, and (899 - 8 * 10) / 9 = 91, the same key width as row one.
        params.setMarginStart(marginA);
        params.setMarginEnd(marginA);
        mBinding.twoRcv.setLayoutParams(params);
        //第三行调整
        ViewGroup.MarginLayoutParams threeRcvParams = (ViewGroup.MarginLayoutParams) mBinding.threeRcv.getLayoutParams();
        // Only a start margin is set here, so row three is shifted right by one key plus one gap
        // and ends flush with the right edge. Nine keys fit for the same reason as row two.
        threeRcvParams.setMarginStart(marginB);
        mBinding.threeRcv.setLayoutParams(threeRcvParams);
        //左下按钮调整
        ViewGroup.MarginLayoutParams spaceAParams = (ViewGroup.MarginLayoutParams) mBinding.spaceA.getLayoutParams();
        spaceAParams.setMarginStart(mCornerRadius + marginA);
        spaceAParams.setMarginEnd(mCornerRadius + marginA);
        mBinding.spaceA.setLayoutParams(spaceAParams);
        //中键盘调整
        ViewGroup.MarginLayoutParams spaceBParams = (ViewGroup.MarginLayoutParams) mBinding.spaceB.getLayoutParams();
        spaceBParams.setMarginStart(mCornerRadius + marginB);
        spaceBParams.setMarginEnd(mCornerRadius + marginA);
        mBinding.spaceB.setLayoutParams(spaceBParams);
        //右下按钮调整
        ViewGroup.MarginLayoutParams spaceCParams = (ViewGroup.MarginLayoutParams) mBinding.spaceC.getLayoutParams();
        spaceCParams.setMarginStart(mCornerRadius + marginB);
        spaceCParams.setMarginEnd(mCornerRadius);
        mBinding.spaceC.setLayoutParams(spaceCParams);

    }

    /**
     * Steps run in order: spacing is converted from dp first, the lists are filled before the
     * adapters wrap them, and showUpperOrLower runs last because it calls notifyDataSetChanged on
     * adapters that must already exist.
     */
    private void init(Context context) {
        mSpaceWidth = AutoSizeUtils.dp2px(context, 10);
        mCornerRadius = AutoSizeUtils.dp2px(context, 8);
        mEnable = true;
        mShowNum = true;
        mShowLower = true;

        //视图初始化
        mBinding = ViewKeyboardBinding.inflate(LayoutInflater.from(context), this, true);
        // Builds the twelve numeric keys in grid order: three rows of digits, then a bottom row of
        // toggle, 0 and delete.
        for (int i = 1; i <= 9; i++) {
            mNumKeys.add(String.valueOf(i));
        }
        mNumKeys.add(SPEC_KEY.NUM_OR_LETTER);
        mNumKeys.add(String.valueOf(0));
        mNumKeys.add(SPEC_KEY.DEL);
        mBinding.numRcv.setLayoutManager(new GridLayoutManager(context, 3));
        // Every grid uses the same spacing decoration, built with its column count and the 10 dp
        // gap.
        mBinding.numRcv.addItemDecoration(new PayWayGridSpacItemDecoration(3, mSpaceWidth, false));
        mNumKeyAdapter = new NumKeyAdapter(context, mNumKeys);
        mBinding.numRcv.setAdapter(mNumKeyAdapter);
        mNumKeyAdapter.setOnItemClickListener((data, position) -> onKeyPressed(data));


        // The column counts 10, 9, 9 and 3 match the sizes of the lists filled by showUpperOrLower
        // and mFourList, so each letter row is a single grid row.
        mBinding.oneRcv.setLayoutManager(new GridLayoutManager(context, 10));
        mBinding.oneRcv.addItemDecoration(new PayWayGridSpacItemDecoration(10, mSpaceWidth, false));
        mBinding.twoRcv.setLayoutManager(new GridLayoutManager(context, 9));
        mBinding.twoRcv.addItemDecoration(new PayWayGridSpacItemDecoration(9, mSpaceWidth, false));
        mBinding.threeRcv.setLayoutManager(new GridLayoutManager(context, 9));
        mBinding.threeRcv.addItemDecoration(new PayWayGridSpacItemDecoration(9, mSpaceWidth, false));
        mBinding.fourRcv.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.fourRcv.addItemDecoration(new PayWayGridSpacItemDecoration(3, mSpaceWidth, false));

        mFourList.add(SPEC_KEY.NUM_OR_LETTER);
        mFourList.add(SPEC_KEY.UPPER_OR_LOWER);
        mFourList.add(SPEC_KEY.DEL);

        //内部实例化
        mOneAdapter = new LetterKeyAdapter(context, mOneList);
        mTwoAdapter = new LetterKeyAdapter(context, mTwoList);
        mThreeAdapter = new LetterKeyAdapter(context, mThreeList);
        mFourAdapter = new LetterSpecKeyAdapter(context, mFourList);

        mBinding.oneRcv.setAdapter(mOneAdapter);
        mBinding.twoRcv.setAdapter(mTwoAdapter);
        mBinding.threeRcv.setAdapter(mThreeAdapter);
        mBinding.fourRcv.setAdapter(mFourAdapter);


        mOneAdapter.setOnItemClickListener((data, position) -> onKeyPressed(data));
        mTwoAdapter.setOnItemClickListener((data, position) -> onKeyPressed(data));
        mThreeAdapter.setOnItemClickListener((data, position) -> onKeyPressed(data));
        mFourAdapter.setOnItemClickListener((data, position) -> onKeyPressed(data));

        showUpperOrLower();
    }

    /**
     * When mEnable is false, every key is ignored, including the panel and case toggles. The
     * special keys are matched by string equality. Any other string is typed as text, and the
     * listener receives it even if onInput returned early because no EditText is bound or the
     * limit was reached.
     */
    private void onKeyPressed(String key) {
        if (!mEnable) {
            return;
        }
        switch (key) {
            case SPEC_KEY.DEL:
                onDelete();
                if (mListener != null) {
                    mListener.onDelete();
                }
                break;
            case SPEC_KEY.NUM_OR_LETTER:
                // The two panels are shown as opposites. Because mShowNum starts as true, the
                // first toggle press shows the letter layout.
                mShowNum = !mShowNum;
                if (mShowNum) {
                    mBinding.numRcv.setVisibility(View.VISIBLE);
                    mBinding.letterLay.setVisibility(View.GONE);
                } else {
                    mBinding.numRcv.setVisibility(View.GONE);
                    mBinding.letterLay.setVisibility(View.VISIBLE);
                }
                break;
            case SPEC_KEY.UPPER_OR_LOWER:
                mShowLower = !mShowLower;
                showUpperOrLower();
                break;
            default:
                onInput(key);
                if (mListener != null) {
                    mListener.onInput(key);
                }
                break;
        }
    }

    /**
     * Clears and refills the three letter rows with 10, 9 and 9 keys in lowercase or uppercase,
     * depending on mShowLower. The "-" and "/" keys appear in both cases.
     */
    public void showUpperOrLower() {
        mOneList.clear();
        mTwoList.clear();
        mThreeList.clear();
        if (mShowLower) {
            mOneList.add("q");
            mOneList.add("w");
            mOneList.add("e");
            mOneList.add("r");
            mOneList.add("t");
            mOneList.add("y");
            mOneList.add("u");
            mOneList.add("i");
            mOneList.add("o");
            mOneList.add("p");
            mTwoList.add("a");
            mTwoList.add("s");
            mTwoList.add("d");
            mTwoList.add("f");
            mTwoList.add("g");
            mTwoList.add("h");
            mTwoList.add("j");
            mTwoList.add("k");
            mTwoList.add("l");
            mThreeList.add("z");
            mThreeList.add("x");
            mThreeList.add("c");
            mThreeList.add("v");
            mThreeList.add("b");
            mThreeList.add("n");
            mThreeList.add("m");
            mThreeList.add("-");
            mThreeList.add("/");
        } else {
            mOneList.add("Q");
            mOneList.add("W");
            mOneList.add("E");
            mOneList.add("R");
            mOneList.add("T");
            mOneList.add("Y");
            mOneList.add("U");
            mOneList.add("I");
            mOneList.add("O");
            mOneList.add("P");
            mTwoList.add("A");
            mTwoList.add("S");
            mTwoList.add("D");
            mTwoList.add("F");
            mTwoList.add("G");
            mTwoList.add("H");
            mTwoList.add("J");
            mTwoList.add("K");
            mTwoList.add("L");
            mThreeList.add("Z");
            mThreeList.add("X");
            mThreeList.add("C");
            mThreeList.add("V");
            mThreeList.add("B");
            mThreeList.add("N");
            mThreeList.add("M");
            mThreeList.add("-");
            mThreeList.add("/");
        }
        // Row four is not refreshed because its special keys do not depend on case.
        mOneAdapter.notifyDataSetChanged();
        mTwoAdapter.notifyDataSetChanged();
        mThreeAdapter.notifyDataSetChanged();
    }

    public boolean isEnable() {
        return mEnable;
    }

    /**
     * Gates only key presses from the keyboard's own grids. Calling onInput or onDelete directly
     * still edits the text.
     */
    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /**
     * Stores the target field and its length limit. The registered watcher has empty bodies, and
     * each call to bind adds one more watcher to the field.
     */
    public void bind(EditText inputEdt, int maxLength) {
        mEdt = inputEdt;
        mMaxLength = maxLength;
        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
    }

    /*
     * 删除
     * */
    public void onDelete() {
        // With a collapsed cursor, the character before it is removed; with a selection, the
        // selected range is removed. Empty text, or a cursor at position 0, leaves the field
        // unchanged. Example: "abc" with the cursor at 2 becomes "ac" with the cursor at 1.
        if (mEdt == null) {
            return;
        }
        String delInput = mEdt.getText().toString();

        mStartIndex = mEdt.getSelectionStart();
        mEdnIndex = mEdt.getSelectionEnd();
        if (!TextUtils.isEmpty(delInput)) {
            if (mStartIndex == mEdnIndex) {
                if (mStartIndex != 0) {
                    delInput = new StringBuilder(delInput).deleteCharAt(mStartIndex - 1).toString();
                    // setText resets the cursor, so it is put back where the deletion happened.
                    mEdt.setText(delInput);
                    setSelection(mStartIndex - 1);
                }

            } else {
                delInput = new StringBuilder(delInput).delete(mStartIndex, mEdnIndex).toString();
                mEdt.setText(delInput);
                setSelection(mStartIndex);
            }
        }
    }

    /**
     * Wraps EditText.setSelection so that an index outside the text is logged instead of crashing
     * the key press.
     */
    private void setSelection(int index) {
        try {
            mEdt.setSelection(index);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    /*
     * 输入
     * */
    public void onInput(String key) {
        // The length check runs on the whole text before any selection is removed, so a full field
        // rejects typing even over a selection. When the key is accepted, the selection is
        // replaced and the key is inserted at the start index. Example: "abcd" with the cursor at
        // 2 and key "x" gives "abxcd" with the cursor at 3.
        if (mEdt == null) {
            return;
        }
        String input = mEdt.getText().toString();
        if (mMaxLength > 0 && input.length() >= mMaxLength) {
            return;
        }

        mStartIndex = mEdt.getSelectionStart();
        mEdnIndex = mEdt.getSelectionEnd();
        if (mStartIndex != mEdnIndex) {
            input = new StringBuilder(input).delete(mStartIndex, mEdnIndex).toString();
        }
        String afterInput = new StringBuilder(input).insert(mStartIndex, key).toString();
        mEdt.setText(afterInput);
        // The +1 step assumes every key is one character, which holds for all keys that
        // showUpperOrLower and mNumKeys can send here.
        setSelection(mStartIndex + 1);
    }

    /**
     * Called after the view has already edited the bound text, so listeners observe the change
     * rather than perform it.
     */
    public interface OnOperateListener {
        void onInput(String key);

        void onDelete();
    }

    /**
     * Compile-time string constants, which allows the switch in onKeyPressed to use them as case
     * labels. A normal key with the same text would be handled as the special action.
     */
    public interface SPEC_KEY {
        String DEL = "del";
        String UPPER_OR_LOWER = "大写/小写";
        String NUM_OR_LETTER = "数字/字母";
    }
}
