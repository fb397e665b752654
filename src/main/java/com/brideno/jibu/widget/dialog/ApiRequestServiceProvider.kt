/*
 * Hands out the shared ApiRequestService.INSTANCES each time it is invoked, as a function with no
 * arguments.
 */
package com.brideno.jibu.widget.dialog

import com.galmera.clibrary.net.okcore.ApiRequestService

object ApiRequestServiceProvider : () -> ApiRequestService {
    override fun invoke(): ApiRequestService = ApiRequestService.INSTANCES
}
