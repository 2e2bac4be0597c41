// Stand-in for the second ad service's settings registry.
package promocore;

import java.util.ArrayList;
import java.util.List;

public class ConfigRegistry {
    public static final List<Object> entries = new ArrayList<>();
}
