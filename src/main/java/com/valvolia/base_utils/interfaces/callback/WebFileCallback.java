package com.valvolia.base_utils.interfaces.callback;

import com.valvolia.base_utils.callback.file.FileUrlCallback;

/**
 * 网页选文件: the chosen files, or that the choice was cancelled (so the page's chooser can be released)
 */
public interface WebFileCallback extends FileUrlCallback {
    void onCanceled();
}
