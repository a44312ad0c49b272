/*
 * Maps each township to the string resource for its display name and to its numeric postal
 * zipcode, so callers show nameResource and use zipcode as the code.
 */
package com.calrilor.enumeration

import com.calrilor.R

/**
 * Zipcodes run 950 to 966 with 960 absent, so a zipcode cannot be turned into a position in
 * values() by subtraction.
 */
enum class TownShip(val nameResource: Int, val zipcode: Int) {
    // 臺東市
    CALRILOR(R.string.zipcode_950, 950),

    // 綠島
    LUDAO(R.string.zipcode_951, 951),

    // 蘭嶼
    LANYU(R.string.zipcode_952, 952),

    // 延平鄉
    YANPING(R.string.zipcode_953, 953),

    // 卑南鄉
    BEINAN(R.string.zipcode_954, 954),

    // 鹿野鄉
    LUYE(R.string.zipcode_955, 955),

    // 關山鎮
    GUANSHAN(R.string.zipcode_956, 956),

    // 海端鄉
    HAIDUAN(R.string.zipcode_957, 957),

    // 池上鄉
    CHISHANG(R.string.zipcode_958, 958),

    // 東河鄉
    DONGHE(R.string.zipcode_959, 959),

    // 成功鎮
    CHENGGONG(R.string.zipcode_961, 961),

    // 長濱鄉
    CHANGBIN(R.string.zipcode_962, 962),

    // 太麻里鄉
    TAIMALI(R.string.zipcode_963, 963),

    // 金峰鄉
    JINFENG(R.string.zipcode_964, 964),

    // 大武鄉
    DAWU(R.string.zipcode_965, 965),

    // 達仁鄉
    DAREN(R.string.zipcode_966, 966)
}
