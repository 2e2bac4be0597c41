// Stand-in for the game engine's global services, set by the backend.
package core;

import android.content.Context;

import backend.DisplayGraphics;
import backend.InputState;

public class Services {
    public static DisplayGraphics graphics;
    public static InputState input;
    public static Context context;
}
