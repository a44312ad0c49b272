/*
 * Map item kinds that MapViewModel.getMapList can query and merge.
 */
package com.calrilor.fragment.map.enumeration

enum class MapItemType {
    FOOD, SHOP, ACCOMMODATION, SCENIC, FAVORITE
}
