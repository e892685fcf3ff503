/*
 * Prints the theme's named values, every entry of its style arrays and, for each launcher
 * component given in the icons system property, the class of the matching drawable, using the
 * package's own Resources under Robolectric. Nothing is asserted; the output is for reading by
 * eye.
 */
package oblevex.sltheme.wheart;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stands in for the launcher, reading the theme by name. Run: see README.md. */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {
    @Test
    public void apply() throws Exception {
        String pkg = "oblevex.sltheme.wheart";
        Resources res = RuntimeEnvironment.getApplication().getPackageManager().getResourcesForApplication(pkg);
        for (String name : "string/appname string/clockshadow integer/min_version integer/drawer_background integer/drawer_titlecolor integer/icon_textcolor integer/icon_shadowcolor".split(" ")) {
            TypedValue value = new TypedValue();
            // Passing true resolves references, so an entry that points at another resource prints
            // its final value.
            res.getValue(res.getIdentifier(name, null, pkg), value, true);
            System.out.println(name + " = " + value.coerceToString());
        }
        for (String name : "bubblenames bubbleresources bubblepaddings bubblecolors clocknames clockpreviews clockshadows clockfonts".split(" ")) {
            TypedArray array = res.obtainTypedArray(res.getIdentifier(name, "array", pkg));
            for (int i = 0; i < array.length(); i++) {
                System.out.println(name + "[" + i + "] = " + array.peekValue(i).coerceToString());
            }
        }
        // The property holds comma-separated component names; the limit of -1 keeps empty items
        // between or after commas.
        for (String item : System.getProperty("icons", "").split(",", -1)) {
            String[] component = item.split("/");
            // An item with no slash is looked up as it stands, not lower-cased. Otherwise a class
            // starting with a dot is joined to the package, so "a.b/.Main" gives "a.b.Main", then
            // "a_b_main" once lower-cased and with each other character made an underscore.
            String name = component.length < 2 ? item : (component[1].startsWith(".") ? component[0] + component[1] : component[1]).toLowerCase().replaceAll("[^a-z0-9]", "_");
            int id = res.getIdentifier(name, "drawable", pkg);
            // getIdentifier gives 0 when no drawable has this name, shown as "none".
            System.out.println(item + ": " + (id == 0 ? "none" : res.getDrawable(id, null).getClass().getSimpleName() + " " + name));
        }
    }
}
