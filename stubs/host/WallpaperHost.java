// Stand-in for the game engine's wallpaper host type: the game keeps its service under it.
package host;

public interface WallpaperHost {
}
