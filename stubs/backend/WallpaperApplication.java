// Stand-in for the game engine's wallpaper application: makes the graphics, audio and input and
// sets them as the engine's services.
package backend;

import android.content.Context;

import java.util.function.Consumer;

import core.Services;

public class WallpaperApplication {
    public final DisplayGraphics graphics;
    public final AudioSystem audio = new AudioSystem();

    public WallpaperApplication(Context context, Consumer<Float> frame, int fps) {
        graphics = new DisplayGraphics(new RenderView(frame, fps));
        Services.context = context;
        Services.graphics = graphics;
        Services.input = new InputState();
    }
}
