/*
 * Empty view model extending InlandBaseViewModel with Any; it adds no state or behavior.
 */
package com.brideno.jibu.model.viewmodel

import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel

class StepRedPacketActViewModel: InlandBaseViewModel<Any>() {
}
