/*
 * Binds MerchantInfoBack rows into a list in which the chosen row shows a check icon and a
 * primary-coloured name. Single characters of each name can be tinted to match a keyword set.
 * setKeywords fills that set, convert applies the tinting only when the set is non-empty, and
 * getChoicePosition reports where the first chosen row sits.
 */
package com.lanlador.pos_device.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.pos_device.R;
import com.valvolia.base_utils.mvp.back.posDevice.MerchantInfoBack;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MerchantListAdapter extends BaseQuickAdapter<MerchantInfoBack, BaseViewHolder> {
    public MerchantListAdapter() {
        super(R.layout.merchant_list_item);
    }

    /**
     * Shared by every row; when it is empty, names are shown without spans.
     */
    private List<String> highlightChars = new ArrayList<>();


    /**
     * Match is case-sensitive and per character, so only one-character entries can ever match.
     * Each match records the index of that occurrence, so for "abca" with ["a"], indexes 0 and 3
     * are both coloured.
     */
    private final SpannableString highlight(String text, List<String> chars) {
        // Positions are collected per keyword, so a character matched by two entries gets two
        // spans.
        List pos = new ArrayList();
        for (String element : chars) {
            for (int i = 0; i < text.length(); ++i) {
                char innerElement = text.charAt(i);
                if (Intrinsics.areEqual(element, String.valueOf(innerElement))) {
                    pos.add(i);
                }
            }
        }

        SpannableString spannableString = new SpannableString(text);
        for (Object index : pos) {
            // Each span covers exactly one character, from index up to index + 1.
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#24C678")),
                    (int)index,
                    (int)index+1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * First checks whether any row is chosen, then filters the chosen rows and returns the index
     * of the first one. With choices [false, true, true] it returns 1; with no chosen row or an
     * empty list it returns 0, the same value as when row 0 is chosen.
     */
    public final int getChoicePosition() {
        List<MerchantInfoBack> data = this.mData;
        Collection collection = data;
        boolean sheet_existed = false;
        if (!collection.isEmpty()) {
            for (Object element : collection) {
                if (((MerchantInfoBack) element).getChoice()) {
                    sheet_existed = true;
                    break;
                }
            }
        }

        if (sheet_existed) {
            List<MerchantInfoBack> source = this.mData;
            Iterable iterable = source;
            Collection chosen = new ArrayList();

            for (Object element : iterable) {
                MerchantInfoBack bean = (MerchantInfoBack) element;
                if (bean.getChoice()) {
                    chosen.add(element);
                }
            }
            List filtedChoiceElement = (List) chosen;
            return source.indexOf(filtedChoiceElement.get(0));
        }
        return 0;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MerchantInfoBack item) {
        // Icon visibility and text colour both follow getChoice, so a reused view is reset for
        // unchosen rows as well.
        helper.setVisible(R.id.iv_choice, item.getChoice());
        BaseViewHolder holder = helper;
        int textViewId;
        Context context;
        int colorRes;
        if (item.getChoice()) {
            textViewId = R.id.txt_window;
            context = this.mContext;
            colorRes = R.color.colorPrimary;
        } else {
            textViewId = R.id.txt_window;
            context = this.mContext;
            colorRes = R.color.color33;
        }

        holder.setTextColor(textViewId, ContextCompat.getColor(context, colorRes));
        BaseViewHolder textHolder;
        int nameViewId;
        CharSequence name;
        // Uses the plain name when there are no keywords, otherwise a SpannableString carrying the
        // colour spans.
        if (highlightChars.isEmpty()) {
            textHolder = helper;
            nameViewId = R.id.txt_window;
            name = item.getName();
        } else {
            name = highlight(item.getName(), highlightChars);
            textHolder = helper;
            nameViewId = R.id.txt_window;
        }

        textHolder.setText(nameViewId, name);
    }

    /**
     * Clears the old keywords, adds each character of inputs, then adds the whole string, so "ab"
     * gives ["a","b","ab"] and only "a" and "b" can match in highlight. Empty input leaves [""],
     * so convert takes the highlight path but colours nothing.
     */
    public final void setKeywords(String inputs) {
        highlightChars.clear();

        for(int i=0;i<inputs.length();++i) {
            highlightChars.add(String.valueOf(inputs.charAt(i)));
        }

        this.highlightChars.add(inputs);
    }
}
