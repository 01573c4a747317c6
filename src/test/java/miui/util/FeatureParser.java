// Test stand-in for the phone maker's feature table (a device class, absent here): this phone has the step log.
package miui.util;

public class FeatureParser {
    public static boolean getBoolean(String name, boolean defaultValue) {
        // Only the name support_steps_provider is answered true; every other name returns the
        // caller's default.
        return "support_steps_provider".equals(name) || defaultValue;
    }
}
