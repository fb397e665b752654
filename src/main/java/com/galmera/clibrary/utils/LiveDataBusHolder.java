/*
 * Holds the single LiveDataBus, created when this holder class is first initialized.
 */
package com.galmera.clibrary.utils;

abstract class LiveDataBusHolder {
    final static LiveDataBus bus = new LiveDataBus();
}
