// Stand-in for the game engine's touch callbacks.
package touch;

public interface TouchHandler {
    void update();

    void touchUp(int x, int y, int button, int pointer);

    void touchDown(int x, int y, int pointer);

    void touchDragged(int x, int y, int pointer);
}
