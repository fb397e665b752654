/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package com.galmera.clibrary.utils;

abstract class EmptyAbstractBase {
}
