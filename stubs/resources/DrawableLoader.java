// Stand-in for AndroidX's drawable loader: hands on to the context's own.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableLoader {
    public static Drawable load(Context context, int id) {
        return context.getDrawable(id);
    }
}
