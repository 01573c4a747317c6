// Stand-in for the AMap search SDK (a network geocoding service, cannot run here): the result code of a search that succeeded.
package com.amap.api.services.core;

/**
 * Only the success code here; the SDK's exception also carries an error code and message.
 */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
