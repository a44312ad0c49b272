package com.calrilor.model.enumerate

/**
 * Constant names are the only data, so renaming one changes its name() and valueOf string.
 */
enum class CategoryType {
    SCENIC, // 景點
    SHOP, // 購物
    STAY // 住宿
}
