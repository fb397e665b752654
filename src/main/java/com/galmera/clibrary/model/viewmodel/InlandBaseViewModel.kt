/*
 * Base ViewModel that gives subclasses a lazily fetched shared ApiRequestService and a
 * SingleLiveEvents source. The source is registered with LiveEventHelper during construction and
 * exposed as read-only events.
 */
package com.galmera.clibrary.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.LiveEventHelper
import com.galmera.clibrary.utils.flow.SingleLiveEvents

abstract class InlandBaseViewModel<Event> : ViewModel() {
    protected val apiRequestService: ApiRequestService by lazy { ApiRequestService.INSTANCES }

    protected val eventSource = SingleLiveEvents<Event>()

    init {
        LiveEventHelper.register(eventSource)
    }

    /**
     * Exposes the same object as eventSource, typed as LiveData so outside code cannot post
     * events.
     */
    val events: LiveData<List<Event>> = eventSource

    open override fun onCleared() {
        super.onCleared()
    }
}
