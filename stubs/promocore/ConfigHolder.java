// Stand-in for the second ad service's settings holder.
package promocore;

public class ConfigHolder {
    public static final ConfigValues values = new ConfigValues();
}
