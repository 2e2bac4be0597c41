// Stand-in for the game engine's array: items keeps the element type.
package util;

public class ItemArray<T> {
    public final T[] items;
    public final int size;

    public ItemArray(T[] items) {
        this.items = items;
        size = items.length;
    }

    public T get(int index) {
        return items[index];
    }
}
