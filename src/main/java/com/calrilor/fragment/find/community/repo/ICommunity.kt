/*
 * Contract for loading posts asynchronously, with results delivered through a callback.
 */
package com.calrilor.fragment.find.community.repo

import com.calrilor.fragment.find.community.model.CommunityModel

interface ICommunity {
    fun getData(param: CommunityModel.Param, callback: (List<CommunityModel>) -> Unit)
}
