package com.calrilor.model

/**
 * The single-object form of BaseListResponse. A new instance reads as unsuccessful with no data.
 */
class BaseResponse<T> {
    var success: Boolean = false
    var msg: String = ""
    var data: T? = null
}
