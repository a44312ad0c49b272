/*
 * Gift list categories, each carrying the numeric code sent as the list type.
 */
package com.calrilor.fragment.home.exchange.enumerate

enum class ExchangeType(val typeCode: Int) {
    OnSite(1),
    Coupon(2),
    Redeemed(3)
}
