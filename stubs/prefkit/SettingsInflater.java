// Stand-in for AndroidX's preference inflater: makes each tag of a preferences XML through its
// class's (Context, AttributeSet) constructor; short names are in androidx.preference.
package prefkit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;

public class SettingsInflater {
    private final Context context;

    public SettingsInflater(Context context, SettingsManager manager) {
        this.context = context;
    }

    // The outermost tag is made anew: root is not merged into.
    public Preference inflate(XmlPullParser parser, PreferenceGroup root) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        ArrayDeque<Preference> open = new ArrayDeque<>();
        Preference top = null;
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG) open.pop();
                if (type != XmlPullParser.START_TAG) continue;
                String name = parser.getName();
                Preference made = (Preference) Class.forName(name.indexOf('.') < 0 ? "androidx.preference." + name : name)
                        .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
                if (open.isEmpty()) top = made;
                else ((PreferenceGroup) open.peek()).children.add(made);
                open.push(made);
            }
        } catch (Exception e) {
            throw new InflateException(parser.getPositionDescription(), e);
        }
        return top;
    }
}
