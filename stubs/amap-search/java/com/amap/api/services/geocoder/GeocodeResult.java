// Stand-in for the AMap search SDK (a network geocoding service, cannot run here): the result type of a forward search (the app starts none).
package com.amap.api.services.geocoder;

/**
 * Empty here; the SDK's result holds the addresses found.
 */
public class GeocodeResult {
}
