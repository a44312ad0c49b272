package com.calrilor.fragment.find.stay.repo

import com.calrilor.fragment.find.stay.model.StayModel

interface IStay {
    //取得所有住宿
    fun getAll(param: StayModel.Param): List<StayModel>

    /**
     * Looks up one stay by data_id or by name; both overloads return null when none matches.
     */
    fun get(lang: String, dataId: Int): StayModel?
    fun get(lang: String, name: String): StayModel?
    fun getService(lang: String, id: Int): String
    fun getCertification(lang: String, id: Int): List<String>?
}
