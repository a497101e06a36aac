/*
 * Holds one local image or video item as a mutable data class: several alternative file paths,
 * size details such as width, height, size and duration, and selection state such as checked flag
 * and selection order. It has no logic, so callers read and write the fields directly.
 */
package com.valvolia.base_utils.bean

/**
 * Every property has a default, so BaseLocalMedia() builds an empty item. orientation,
 * loadLongImageStatus and bucketId start at -1, while the other numbers start at 0. Because all
 * properties are constructor vars, equals and hashCode change whenever fields such as isChecked or
 * num are modified.
 */
data class BaseLocalMedia(
    /**
     * ID
     */
    var id:Long = 0L,
    /**
     * 资源路径
     */
    var path: String? = null,
    /**
     * 原图路径
     */
    var realPath: String? = null,
    /**
     * 原路径
     */
    var originalPath: String? = null,
    /**
     * 压缩后路径
     */
    var compressPath: String? = null,
    /**
     * 裁剪后路径
     */
    var cutPath: String? = null,
    /**
     * Android Q 版本特有返回的字段
     */
    var androidQToPath: String? = null,

    /**
     * 视频时长
     */
    var duration: Long = 0L,
    /**
     * 是否被选中
     */
    var isChecked:Boolean = false,
    /**
     * 是否裁剪
     */
    var isCut:Boolean = false,
    /**
     * 图片索引位置
     */
    var position:Int = 0,

    /**
     * 图片选中的顺序
     */
    var num:Int = 0,

    /**
     * 资源类型
     */
    var mimeType: String? = null,
    /*
    资源已选择类型
     */
    var chooseModel: Int = 0,
    /*
    是否压缩，true:是
     */
    var compressed:Boolean = false,

    /*
    图片宽
     */
    var width: Int = 0,
    /*
    图片高
     */
    var height: Int = 0,
    /*
    图片大小
     */
    var size: Long = 0,
    /*
    是否原图
     */
    var isOriginal:Boolean = false,
    /**
     * 资源对应的文件名
     */
    var fileName: String? = null,
    /**
     * 所在相册的名字
     */
    var parentFolderName: String? = null,
    /**
     * 图片旋转角度
     */
    var orientation:Int = -1,
    /**
     * 标记是否异步检查过长图
     */
    var loadLongImageStatus: Int = -1,
    /**
     * 是否开启获取长图
     */
    var isLongImage: Boolean = false,
    /**
     * 所在相册Id
     */
    var bucketId: Long = -1,
    /**
     * 是否选中达到数上限
     */
    var isMaxSelectEnabledMask:Boolean = false
)
