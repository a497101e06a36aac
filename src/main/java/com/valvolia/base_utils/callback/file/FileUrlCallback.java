package com.valvolia.base_utils.callback.file;

import com.valvolia.base_utils.bean.FileInfo;

import java.util.List;

/**
 * 选好或上传好的文件 (the one file-result callback; pickers and uploads answer through it)
 */
public interface FileUrlCallback {
    void fileUrlBack(List<FileInfo> urls);
}
