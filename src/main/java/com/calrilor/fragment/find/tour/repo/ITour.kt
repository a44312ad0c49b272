/*
 * Abstracts tour fetching so TourViewModel can take any implementation.
 */
package com.calrilor.fragment.find.tour.repo

import com.calrilor.fragment.find.tour.model.TourModel

interface ITour {
    fun getData(param: TourModel.Param, callback: (List<TourModel>) -> Unit)
}
