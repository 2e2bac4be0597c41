// Stand-in for the game engine's disposable type.
package util;

public interface Releasable {
    void release();
}
