// Stand-in for the game engine's Android input: the touch processor that gets the touches.
package backend;

import input.ScreenTouchAdapter;

public class InputState {
    public ScreenTouchAdapter processor;
}
