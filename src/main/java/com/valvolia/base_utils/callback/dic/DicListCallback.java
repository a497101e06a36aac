package com.valvolia.base_utils.callback.dic;

import com.valvolia.base_utils.mvp.back.tuition.Value;

import java.util.List;

/**
 * 字典项列表 (the one dictionary-result callback)
 */
public interface DicListCallback {
    void dicListBack(List<Value> list);
}
