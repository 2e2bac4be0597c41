// Stand-in for the game engine's asset manager: loads queued atlases from the app's assets.
package assets;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.Services;

import scene.RegionAtlas;

public class AssetStore {
    private final List<String> queue = new ArrayList<>();
    private final Map<String, Object> loaded = new HashMap<>();

    public void loadDefaults() {
        queue.add("atlas.atlas");
    }

    public void finishLoading() {
        try {
            for (String name : queue) {
                loaded.put(name, new RegionAtlas(Services.context.getAssets().open(name)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        queue.clear();
    }

    /**
     * A name that is not loaded gives null in this stub, unlike the engine's asset manager, which
     * throws.
     */
    public Object get(Class<?> type, String name) {
        return type.cast(loaded.get(name));
    }

    public void clear() {
        loaded.clear();
    }

    public void release() {
        queue.clear();
    }
}
