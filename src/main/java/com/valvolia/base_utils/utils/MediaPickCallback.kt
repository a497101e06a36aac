/*
 * Receives picked media, possibly null; overriding onCancel is optional.
 */
package com.valvolia.base_utils.utils

import com.valvolia.base_utils.bean.BaseLocalMedia

abstract class MediaPickCallback {
    abstract fun onResult(result: List<BaseLocalMedia>?)
    open fun onCancel() {}
}
