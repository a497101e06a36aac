/*
 * Shows a selectable list of shop windows and colors the characters of each name that match a
 * search input. setKeywords fills the shared keyword list. Each convert call then either shows the
 * plain name or passes it through highlightKeywords. getSelectedIndex reads the adapter's data to
 * find the first chosen entry, for example to scroll to it.
 */
package com.valvolia.merchant.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvolia.base_utils.mvp.back.merchant.ShopInfoBack;
import com.valvolia.merchant.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MerchantWindowListAdapter extends BaseQuickAdapter<ShopInfoBack, BaseViewHolder> {

    /**
     * Holds the matching terms; it starts empty, and while it is empty names are shown without
     * highlighting.
     */
    private List<String> keywords = new ArrayList<>();

    public MerchantWindowListAdapter() {
        super(R.layout.window_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoBack item) {
        if (helper == null || item == null) {
            return;
        }
        helper.setVisible(R.id.iv_choice, item.getChoice());
        // Chosen rows get the main color and a visible check icon. Other rows get the plain text
        // color, so a reused row never keeps an old state.
        helper.setTextColor(R.id.txt_window, item.getChoice() ? ContextCompat.getColor(mContext, R.color.colorMain) : ContextCompat.getColor(mContext, R.color.color33));
        if (keywords.isEmpty()) {
            helper.setText(R.id.txt_window, item.getName());
        } else {
            SpannableString spannableString = highlightKeywords(item.getName(), keywords);
            helper.setText(R.id.txt_window, spannableString);
        }
    }

    /**
     * Splits the input into single characters and keeps them, plus the whole input, as keywords.
     */
    public final void setKeywords(String input) {
        // The list is cleared first, so each call replaces the old terms. Input "ab" gives ["a",
        // "b", "ab"]. Empty input gives [""], which is not empty, so convert highlights, but
        // nothing matches.
        keywords.clear();
        for (int i = 0; i < input.length(); i++) {
            char charAt = input.charAt(i);
            keywords.add(String.valueOf(charAt));
        }
        keywords.add(input);
    }

    /**
     * Returns the position of the first chosen item, or 0 when nothing is chosen.
     */
    public final int getSelectedIndex() {
        List<ShopInfoBack> dataList = mData;
        boolean hasChoice = false;
        for (ShopInfoBack shop : dataList) {
            if (shop.getChoice()) {
                hasChoice = true;
                break;
            }
        }
        // With no chosen entry, including an empty list, the result falls back to position 0.
        if (hasChoice) {
            List<ShopInfoBack> chosenList = new ArrayList<>();
            for (ShopInfoBack shop : dataList) {
                if (shop.getChoice()) {
                    chosenList.add(shop);
                }
            }
            // indexOf compares with equals, so an earlier entry equal to the chosen one would give
            // that earlier position.
            return dataList.indexOf(chosenList.get(0));
        } else {
            return 0;
        }
    }

    /**
     * Each keyword is compared with every single character of the name, so only one-character
     * keywords can match. For "abca" with keyword "a", both 'a' characters match, but each adds
     * index 0.
     */
    private SpannableString highlightKeywords(String input, List<String> keywords2) {
        ArrayList<Integer> indexList = new ArrayList<>();
        Iterator<String> it = keywords2.iterator();
        while (it.hasNext()) {
            String keyword = it.next();
            Iterable<Character> characters = StringsKt.asIterable(input);
            Iterator<Character> it2 = characters.iterator();
            while (it2.hasNext()) {
                char c = it2.next().charValue();
                if (Intrinsics.areEqual(keyword, String.valueOf(c))) {
                    // highlights the first occurrence of the matching character
                    indexList.add(Integer.valueOf(StringsKt.indexOf(input, c, 0, false)));
                }
            }
        }
        // Each index gets a one-character blue span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        // and repeated indexes just stack identical spans.
        SpannableString spannableString = new SpannableString(input);
        Iterator<Integer> it3 = indexList.iterator();
        while (it3.hasNext()) {
            int index = it3.next().intValue();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#00A4FF")), index, index + 1, 33);
        }
        return spannableString;
    }

}
