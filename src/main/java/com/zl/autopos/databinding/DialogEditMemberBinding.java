/*
 * Gives typed access to the views of the dialog_edit_member layout, whose root is a
 * RelativeLayout. The inflate overloads create that tree and pass its root to bind. bind fetches
 * twenty-three child views by resource ID in declaration order and hands them to the private
 * constructor only if every one is present. The fields fall into keyboard views (ten TextViews
 * keyboard0 to keyboard9, keyboardDel, keyboardSwitch and two containers) and member views, among
 * them an EditText, a RadioGroup with two RadioButtons, an ImageView and several LinearLayouts and
 * TextViews.
 */
package com.zl.autopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zl.autopos.R;

/**
 * Instances exist only through bind, so all twenty-three public fields are non-null on any
 * instance a caller holds.
 */
public final class DialogEditMemberBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, typed as RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * keyboard0 to keyboard9 are ten separate fields rather than an array, so code that treats
     * them alike has to name each one.
     */
    @NonNull
    public final TextView keyboard0;

    @NonNull
    public final TextView keyboard1;

    @NonNull
    public final TextView keyboard2;

    @NonNull
    public final TextView keyboard3;

    @NonNull
    public final TextView keyboard4;

    @NonNull
    public final TextView keyboard5;

    @NonNull
    public final TextView keyboard6;

    @NonNull
    public final TextView keyboard7;

    @NonNull
    public final TextView keyboard8;

    @NonNull
    public final TextView keyboard9;

    /**
     * keyboardDel is a LinearLayout, unlike the numbered TextView fields, so it has no setText and
     * anything it shows comes from its children in the layout.
     */
    @NonNull
    public final LinearLayout keyboardDel;

    @NonNull
    public final LinearLayout keyboardEnBody;

    /**
     * keyboardNumBody is a GridLayout while keyboardEnBody is a LinearLayout; bind only checks
     * that each exists with that type, not what children it holds.
     */
    @NonNull
    public final GridLayout keyboardNumBody;

    @NonNull
    public final TextView keyboardSwitch;

    @NonNull
    public final LinearLayout memberBtnDefine;

    @NonNull
    public final LinearLayout memberDefineLoading;

    @NonNull
    public final TextView memberDefineText;

    /**
     * memberEdit is the only EditText here; the binding attaches no listeners, filters or input
     * type to it.
     */
    @NonNull
    public final EditText memberEdit;

    @NonNull
    public final TextView memberEditMsg;

    @NonNull
    public final ImageView memberOff;

    /**
     * memberType and its two RadioButtons are bound as separate fields; bind finds the buttons
     * from the root, so the lookup succeeds however deeply they sit under the group.
     */
    @NonNull
    public final RadioGroup memberType;

    @NonNull
    public final RadioButton memberTypeCardno;

    @NonNull
    public final RadioButton memberTypePhone;

    /**
     * Takes the root plus the twenty-three views in the order bind finds them; since the
     * parameters are positional and many share a type, swapping two TextView arguments would
     * compile and silently mix up fields.
     */
    private DialogEditMemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView keyboard0,
            @NonNull TextView keyboard1, @NonNull TextView keyboard2, @NonNull TextView keyboard3,
            @NonNull TextView keyboard4, @NonNull TextView keyboard5, @NonNull TextView keyboard6,
            @NonNull TextView keyboard7, @NonNull TextView keyboard8, @NonNull TextView keyboard9,
            @NonNull LinearLayout keyboardDel, @NonNull LinearLayout keyboardEnBody,
            @NonNull GridLayout keyboardNumBody, @NonNull TextView keyboardSwitch,
            @NonNull LinearLayout memberBtnDefine, @NonNull LinearLayout memberDefineLoading,
            @NonNull TextView memberDefineText, @NonNull EditText memberEdit,
            @NonNull TextView memberEditMsg, @NonNull ImageView memberOff,
            @NonNull RadioGroup memberType, @NonNull RadioButton memberTypeCardno,
            @NonNull RadioButton memberTypePhone) {
        this.rootView = rootView;
        this.keyboard0 = keyboard0;
        this.keyboard1 = keyboard1;
        this.keyboard2 = keyboard2;
        this.keyboard3 = keyboard3;
        this.keyboard4 = keyboard4;
        this.keyboard5 = keyboard5;
        this.keyboard6 = keyboard6;
        this.keyboard7 = keyboard7;
        this.keyboard8 = keyboard8;
        this.keyboard9 = keyboard9;
        this.keyboardDel = keyboardDel;
        this.keyboardEnBody = keyboardEnBody;
        this.keyboardNumBody = keyboardNumBody;
        this.keyboardSwitch = keyboardSwitch;
        this.memberBtnDefine = memberBtnDefine;
        this.memberDefineLoading = memberDefineLoading;
        this.memberDefineText = memberDefineText;
        this.memberEdit = memberEdit;
        this.memberEditMsg = memberEditMsg;
        this.memberOff = memberOff;
        this.memberType = memberType;
        this.memberTypeCardno = memberTypeCardno;
        this.memberTypePhone = memberTypePhone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params until the caller
        // places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root instead of parent, while parent still
        // supplies layout params when given.
        View root = inflater.inflate(R.layout.dialog_edit_member, parent, false);
        // A null parent with attachToParent true fails with NullPointerException at addView, so
        // callers must pass both or neither.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so a bind failure leaves it already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogEditMemberBinding bind(@NonNull View rootView) {
        // Both variables are overwritten before every lookup, so after a break they hold the
        // resource ID and field name of the view that was not found.
        int id;
        String missingId;
        // Every null lookup jumps past the return to the throw at the end; only a run with no
        // missing view returns.
        missingId:
        {
            // The digit keys are looked up first, so a layout missing both a key and a member view
            // reports the key.
            id = R.id.keyboard_0;
            missingId = "keyboard0";
            TextView keyboard0 = rootView.findViewById(id);
            if (keyboard0 == null) {
                break missingId;
            }

            id = R.id.keyboard_1;
            missingId = "keyboard1";
            TextView keyboard1 = rootView.findViewById(id);
            if (keyboard1 == null) {
                break missingId;
            }

            id = R.id.keyboard_2;
            missingId = "keyboard2";
            TextView keyboard2 = rootView.findViewById(id);
            if (keyboard2 == null) {
                break missingId;
            }

            id = R.id.keyboard_3;
            missingId = "keyboard3";
            TextView keyboard3 = rootView.findViewById(id);
            if (keyboard3 == null) {
                break missingId;
            }

            id = R.id.keyboard_4;
            missingId = "keyboard4";
            TextView keyboard4 = rootView.findViewById(id);
            if (keyboard4 == null) {
                break missingId;
            }

            id = R.id.keyboard_5;
            missingId = "keyboard5";
            TextView keyboard5 = rootView.findViewById(id);
            if (keyboard5 == null) {
                break missingId;
            }

            id = R.id.keyboard_6;
            missingId = "keyboard6";
            TextView keyboard6 = rootView.findViewById(id);
            if (keyboard6 == null) {
                break missingId;
            }

            id = R.id.keyboard_7;
            missingId = "keyboard7";
            TextView keyboard7 = rootView.findViewById(id);
            if (keyboard7 == null) {
                break missingId;
            }

            id = R.id.keyboard_8;
            missingId = "keyboard8";
            TextView keyboard8 = rootView.findViewById(id);
            if (keyboard8 == null) {
                break missingId;
            }

            id = R.id.keyboard_9;
            missingId = "keyboard9";
            TextView keyboard9 = rootView.findViewById(id);
            if (keyboard9 == null) {
                break missingId;
            }

            id = R.id.keyboard_del;
            missingId = "keyboardDel";
            LinearLayout keyboardDel = rootView.findViewById(id);
            if (keyboardDel == null) {
                break missingId;
            }

            id = R.id.keyboard_en_body;
            missingId = "keyboardEnBody";
            LinearLayout keyboardEnBody = rootView.findViewById(id);
            if (keyboardEnBody == null) {
                break missingId;
            }

            id = R.id.keyboard_num_body;
            missingId = "keyboardNumBody";
            // As with every lookup here, the found view is cast to the declared type, so a
            // non-GridLayout under keyboard_num_body throws ClassCastException instead of the
            // missing-view error.
            GridLayout keyboardNumBody = rootView.findViewById(id);
            if (keyboardNumBody == null) {
                break missingId;
            }

            id = R.id.keyboard_switch;
            missingId = "keyboardSwitch";
            TextView keyboardSwitch = rootView.findViewById(id);
            if (keyboardSwitch == null) {
                break missingId;
            }

            id = R.id.member_btn_define;
            missingId = "memberBtnDefine";
            LinearLayout memberBtnDefine = rootView.findViewById(id);
            if (memberBtnDefine == null) {
                break missingId;
            }

            id = R.id.member_define_loading;
            missingId = "memberDefineLoading";
            LinearLayout memberDefineLoading = rootView.findViewById(id);
            if (memberDefineLoading == null) {
                break missingId;
            }

            id = R.id.member_define_text;
            missingId = "memberDefineText";
            TextView memberDefineText = rootView.findViewById(id);
            if (memberDefineText == null) {
                break missingId;
            }

            id = R.id.member_edit;
            missingId = "memberEdit";
            EditText memberEdit = rootView.findViewById(id);
            if (memberEdit == null) {
                break missingId;
            }

            id = R.id.member_edit_msg;
            missingId = "memberEditMsg";
            TextView memberEditMsg = rootView.findViewById(id);
            if (memberEditMsg == null) {
                break missingId;
            }

            id = R.id.member_off;
            missingId = "memberOff";
            ImageView memberOff = rootView.findViewById(id);
            if (memberOff == null) {
                break missingId;
            }

            id = R.id.member_type;
            missingId = "memberType";
            RadioGroup memberType = rootView.findViewById(id);
            if (memberType == null) {
                break missingId;
            }

            id = R.id.member_type_cardno;
            missingId = "memberTypeCardno";
            RadioButton memberTypeCardno = rootView.findViewById(id);
            if (memberTypeCardno == null) {
                break missingId;
            }

            id = R.id.member_type_phone;
            missingId = "memberTypePhone";
            RadioButton memberTypePhone = rootView.findViewById(id);
            if (memberTypePhone == null) {
                break missingId;
            }

            // The cast requires the layout's outermost element to be a RelativeLayout; another
            // root class throws ClassCastException.
            return new DialogEditMemberBinding((RelativeLayout) rootView, keyboard0, keyboard1,
                    keyboard2, keyboard3, keyboard4, keyboard5, keyboard6, keyboard7, keyboard8,
                    keyboard9, keyboardDel, keyboardEnBody, keyboardNumBody, keyboardSwitch,
                    memberBtnDefine, memberDefineLoading, memberDefineText, memberEdit,
                    memberEditMsg, memberOff, memberType, memberTypeCardno, memberTypePhone);
        }
        // Example: with member_edit absent, the seventeen lookups before it succeed, the
        // eighteenth returns null, and the message ends in memberEdit; nothing is kept from the
        // partial run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
