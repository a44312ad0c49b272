/*
 * Generic list reply holding a success flag, a message, a count and a typed data list.
 */
package com.calrilor.model

class BaseListResponse<T> {
    var dataCount: Int = 0
    var success: Boolean = false
    var msg: String = ""
    var data: List<T> = ArrayList()
}
