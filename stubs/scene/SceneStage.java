// Stand-in for the game engine's renderer: a plain stage that draws nothing.
package scene;

import graphics.ViewCamera;

public class SceneStage {
    public void draw(ViewCamera camera, SpriteImage sprite) {
    }
}
