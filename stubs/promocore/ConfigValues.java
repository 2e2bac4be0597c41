// Stand-in for the second ad service's remote settings: none are fetched, so each is its default.
package promocore;

public class ConfigValues {
    public static double getDouble(String name, double defaultValue) {
        return defaultValue;
    }
}
