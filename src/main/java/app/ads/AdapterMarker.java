/*
 * Empty interface that carries only its type and requires no methods.
 */
package app.ads;

public interface AdapterMarker {}
