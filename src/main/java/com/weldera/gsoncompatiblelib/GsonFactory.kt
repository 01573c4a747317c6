/*
 * Builds one Gson that wraps every adapter, so a type mismatch is absorbed where it happens. The
 * wrapper sits at each level, so a bad value deep inside an object is caught by the innermost
 * adapter and only that value is lost. Reads made before setJsonCallback report nothing.
 */
package com.weldera.gsoncompatiblelib

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * One shared Gson that tolerates values of the wrong kind: such a value is skipped (the field keeps
 * its default), the JsonCallback is told, and the rest of the document is still read.
 */
object GsonFactory {

    /**
     * The field is volatile so that a callback set on one thread is seen by parses running on
     * others.
     */
    @Volatile
    private var jsonCallback: JsonCallback? = null

    private val gson: Gson by lazy {
        GsonBuilder().registerTypeAdapterFactory(TolerantAdapterFactory()).create()
    }

    fun setJsonCallback(callback: JsonCallback) {
        jsonCallback = callback
    }

    fun getSingletonGson(): Gson = gson

    private class TolerantAdapterFactory : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
            val delegate = gson.getDelegateAdapter(this, type)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) = delegate.write(out, value)

                override fun read(reader: JsonReader): T? {
                    val token = reader.peek()
                    val path = reader.path
                    return try {
                        delegate.read(reader)
                    } catch (e: RuntimeException) {
                        // Only these three mismatch exceptions are absorbed. For example,
                        // "tags":"x" read into a list fails at beginArray with
                        // IllegalStateException; it is reported at path $.tags with token STRING,
                        // then skipped.
                        if (e !is IllegalStateException && e !is NumberFormatException && e !is JsonParseException) throw e
                        jsonCallback?.onTypeException(type, path, token)
                        // The failed read stops before consuming the value, so it is skipped here.
                        if (reader.path == path) reader.skipValue()
                        null
                    }
                }
            }
        }
    }
}
