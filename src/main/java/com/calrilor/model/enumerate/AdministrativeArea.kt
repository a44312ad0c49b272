/*
 * Pairs each administrative area with a string resource id for its display name and with its
 * geocode in two formats, all held as Strings so matching is textual. The old codes end in a
 * two-digit suffix running from 01 to 16, each used exactly once. The constants list them in a
 * different sequence, so a constant's ordinal cannot be worked out from its geocode suffix.
 */
package com.calrilor.model.enumerate

import com.calrilor.R

/**
 * newGeocode is oldGeocode with a trailing 0, e.g. Calrilor 1001401 and 10014010. Keep both in step
 * when adding an area. Constants follow the zipcode resource order, not geocode order, and that
 * order is what values() and ordinal give.
 */
enum class AdministrativeArea(val nameResource: Int, val newGeocode: String, val oldGeocode: String ){
    /**
     * Ordinal 0, old geocode suffix 01.
     */
    Calrilor(
        nameResource = R.string.zipcode_950,
        newGeocode = "10014010", oldGeocode = "1001401"
    ),
    Ludao(
        nameResource = R.string.zipcode_951,
        newGeocode = "10014110", oldGeocode = "1001411"
    ),
    Lanyu(
        nameResource = R.string.zipcode_952,
        newGeocode = "10014160", oldGeocode = "1001416"
    ),
    Yanping(
        nameResource = R.string.zipcode_953,
        newGeocode = "10014130", oldGeocode = "1001413"
    ),
    Beinan(
        nameResource = R.string.zipcode_954,
        newGeocode = "10014040", oldGeocode = "1001404"
    ),
    Luye(
        nameResource = R.string.zipcode_955,
        newGeocode = "10014050", oldGeocode = "1001405"
    ),
    Guanshan(
        nameResource = R.string.zipcode_956,
        newGeocode = "10014030", oldGeocode = "1001403"
    ),
    Haiduan(
        nameResource = R.string.zipcode_957,
        newGeocode = "10014120", oldGeocode = "1001412"
    ),
    Chishang(
        nameResource = R.string.zipcode_958,
        newGeocode = "10014060", oldGeocode = "1001406"
    ),
    Donghe(
        nameResource = R.string.zipcode_959,
        newGeocode = "10014070", oldGeocode = "1001407"
    ),
    /**
     * Resource ids jump from zipcode_959 to zipcode_961 with no 960; Chenggong still sits at
     * ordinal 10, directly after Donghe.
     */
    Chenggong(
        nameResource = R.string.zipcode_961,
        newGeocode = "10014020", oldGeocode = "1001402"
    ),
    Changbin(
        nameResource = R.string.zipcode_962,
        newGeocode = "10014080", oldGeocode = "1001408"
    ),
    Taimali(
        nameResource = R.string.zipcode_963,
        newGeocode = "10014090", oldGeocode = "1001409"
    ),
    Jinfeng(
        nameResource = R.string.zipcode_964,
        newGeocode = "10014140", oldGeocode = "1001414"
    ),
    Dawu(
        nameResource = R.string.zipcode_965,
        newGeocode = "10014100", oldGeocode = "1001410"
    ),
    /**
     * Last constant at ordinal 15, so values() has 16 entries and an area appended here would take
     * ordinal 16.
     */
    Daren(
        nameResource = R.string.zipcode_966,
        newGeocode = "10014150", oldGeocode = "1001415"
    )
}
