/*
 * Binds the pay-confirmation dialog layout: three payment radio buttons, a RadioGroup of the
 * project's own view type, a pay button, a cancel icon and a count text. inflate builds
 * R.layout.base_confirm_pay_dialog unattached and optionally adds it to a parent, then calls bind.
 * bind looks up the seven child views in a fixed order and throws, naming the first absent ID.
 * Otherwise it wraps them together with the root, which must be a FrameLayout.
 */
package com.valvolia.base_utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.valvolia.base_utils.R;
import com.valvolia.base_utils.view.RadioGroup;

/**
 * A view binding class for the layout 'base_confirm_pay_dialog'
 */
public final class BaseConfirmPayDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RadioButton btnAlipay;
    @NonNull
    public final RadioButton btnCardPay;
    @NonNull
    public final Button btnPay;
    @NonNull
    public final RadioButton btnWeChat;
    @NonNull
    public final RadioGroup groupWay;
    @NonNull
    public final AppCompatImageView ivCancel;
    @NonNull
    public final TextView txtCount;

    /**
     * Private so that only bind, after its null checks, can create an instance.
     */
    private BaseConfirmPayDialogBinding(@NonNull FrameLayout rootView,
            @NonNull RadioButton btnAlipay, @NonNull RadioButton btnCardPay, @NonNull Button btnPay,
            @NonNull RadioButton btnWeChat, @NonNull RadioGroup groupWay,
            @NonNull AppCompatImageView ivCancel, @NonNull TextView txtCount) {
        this.rootView = rootView;
        this.btnAlipay = btnAlipay;
        this.btnCardPay = btnCardPay;
        this.btnPay = btnPay;
        this.btnWeChat = btnWeChat;
        this.groupWay = groupWay;
        this.ivCancel = ivCancel;
        this.txtCount = txtCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseConfirmPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the caller gets an unattached tree and places
        // getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseConfirmPayDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards, so the value returned is the
        // layout root that bind casts. When attachToParent is true, parent must be non-null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.base_confirm_pay_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseConfirmPayDialogBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing one can be named in the error
        int id;
        // A failed lookup breaks out to the error path, and the lookup order decides what is
        // reported: with both btn_pay and txt_count missing, the message names btn_pay.
        missingId: {
            id = R.id.btn_alipay;
            RadioButton btnAlipay = rootView.findViewById(id);
            if (btnAlipay == null) {
                break missingId;
            }

            id = R.id.btn_card_pay;
            RadioButton btnCardPay = rootView.findViewById(id);
            if (btnCardPay == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            Button btnPay = rootView.findViewById(id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.btn_we_chat;
            RadioButton btnWeChat = rootView.findViewById(id);
            if (btnWeChat == null) {
                break missingId;
            }

            // groupWay is com.valvolia.base_utils.view.RadioGroup, not android.widget.RadioGroup. A
            // view of the other type under this ID fails with ClassCastException here.
            id = R.id.group_way;
            RadioGroup groupWay = rootView.findViewById(id);
            if (groupWay == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            AppCompatImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.txt_count;
            TextView txtCount = rootView.findViewById(id);
            if (txtCount == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a FrameLayout, such as a
            // child of the dialog layout instead of its root.
            return new BaseConfirmPayDialogBinding((FrameLayout) rootView, btnAlipay, btnCardPay,
                    btnPay, btnWeChat, groupWay, ivCancel, txtCount);
        }
        // Reached only by a break, with id still holding the failed lookup; the resource name
        // makes the missing view identifiable in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
