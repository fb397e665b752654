package com.brideno.jibu.model.viewmodel

import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel

/**
 * Holds no state; the web tab talks to its page through the JS bridge only.
 */
class FragmentFadsWebViewModel : InlandBaseViewModel<Any>()
