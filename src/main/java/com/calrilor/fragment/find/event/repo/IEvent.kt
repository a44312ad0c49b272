/*
 * Abstraction for loading events asynchronously, so EventViewModel can take any data source.
 */
package com.calrilor.fragment.find.event.repo

import com.calrilor.fragment.find.event.model.EventModel

interface IEvent {
    fun getData(lang: String, callback: (List<EventModel>) -> Unit)
}
