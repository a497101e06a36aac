package com.valvolia.base_utils.utils;

import java.util.Locale;

/**
 * 语言与页面刷新标记: one flag ("a page must reload when shown again") that the pages read and
 * write under the names enabled / enable / changed; and the system language checks.
 */
public class LanguageConfig {

    public static final LanguageConfig instance = new LanguageConfig();

    private volatile boolean enabled = false;

    public static LanguageConfig getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnable() {
        return enabled;
    }

    public void setEnable(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isChanged() {
        return enabled;
    }

    public void setChanged(boolean changed) {
        this.enabled = changed;
    }

    /** 系统语言不是中文 */
    public boolean isNonChineseLanguage() {
        return !"zh".equals(Locale.getDefault().getLanguage());
    }

    /** 系统语言是英文 */
    public boolean isEnglish() {
        return "en".equals(Locale.getDefault().getLanguage());
    }
}
