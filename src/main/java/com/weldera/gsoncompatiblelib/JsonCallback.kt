/*
 * The app implements this and hands it to GsonFactory.setJsonCallback. It only observes: the value
 * is already skipped and its field left unset.
 */
package com.weldera.gsoncompatiblelib

import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken

/**
 * Told about each JSON value whose kind does not fit the type it is read into: the expected type,
 * the value's JSON path and the token actually found.
 */
interface JsonCallback {
    fun onTypeException(type: TypeToken<*>?, name: String?, token: JsonToken?)
}
