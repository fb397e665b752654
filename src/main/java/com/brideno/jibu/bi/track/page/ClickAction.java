/*
 * Declares an empty class with no fields or methods.
 */
package com.brideno.jibu.bi.track.page;

public class ClickAction {
}
