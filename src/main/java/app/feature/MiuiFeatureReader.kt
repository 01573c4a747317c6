/*
 * Reads a boolean feature flag from the MIUI FeatureParser class through reflection, returning the
 * given default when the class lookup, the getBoolean lookup or the call fails.
 */
package app.feature

class MiuiFeatureReader {

    fun getFeatureBoolean(feature: String, defaultValue: Boolean): Boolean {
        try {
            val clazz = Class.forName("miui.util.FeatureParser")
            val method = clazz.getMethod(
                "getBoolean",
                String::class.java,
                java.lang.Boolean.TYPE
            )
            return method.invoke(null, feature, defaultValue) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defaultValue
    }
}
