// Stand-in for the game engine's texture atlas. The file names its page image on the first
// line, then one region a line: name x y width height.
package scene;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import util.ItemArray;

public class RegionAtlas {
    public final ItemArray<FrameRegion> regions;

    public RegionAtlas(InputStream in) throws IOException {
        List<FrameRegion> read = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            reader.readLine();
            for (String line; (line = reader.readLine()) != null; ) {
                String[] f = line.trim().split("\\s+");
                if (f.length == 5) {
                    read.add(new FrameRegion(f[0], Integer.parseInt(f[1]), Integer.parseInt(f[2]),
                            Integer.parseInt(f[3]), Integer.parseInt(f[4])));
                }
            }
        }
        regions = new ItemArray<>(read.toArray(new FrameRegion[0]));
    }
}
