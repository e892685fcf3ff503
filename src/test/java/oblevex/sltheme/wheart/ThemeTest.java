/*
 * Checks the theme's resources under Robolectric three ways: each id in the generated R classes is
 * found again by its name and type, the bubble and clock style arrays have matching lengths, and
 * the selector drawables switch to the expected child for a given state. Each lookup fetches the
 * package's Resources afresh through theme().
 */
package oblevex.sltheme.wheart;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    private static Resources theme() throws Exception {
        return RuntimeEnvironment.getApplication().getPackageManager().getResourcesForApplication("oblevex.sltheme.wheart");
    }

    @Test
    public void everyIdInRResolvesToItsOwnTypeAndName() throws Exception {
        // The nested classes of R are named after resource types, such as drawable or array, so
        // their simple name serves as the type in getIdentifier.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // getIdentifier returns 0 for an unknown name, so any field without a matching
                // resource fails here.
                assertEquals(field.getInt(null), theme().getIdentifier(field.getName(), type.getSimpleName(), "oblevex.sltheme.wheart"));
            }
        }
    }

    @Test
    public void styleArraysRunParallel() throws Exception {
        assertParallel(R.array.bubbleresources, R.array.bubblenames, R.array.bubblepaddings, R.array.bubblecolors);
        assertParallel(R.array.clockpreviews, R.array.clocknames, R.array.clockshadows, R.array.clockfonts);
    }

    /**
     * The first array's length is the reference, and every array listed, itself included, must
     * match it.
     */
    private static void assertParallel(int... arrays) throws Exception {
        for (int array : arrays) {
            assertEquals(theme().obtainTypedArray(arrays[0]).length(), theme().obtainTypedArray(array).length());
        }
    }

    @Test
    public void selectorsShowTheDrawableOfTheirState() throws Exception {
        // Each call names a selector, the state to set, the resource it should then show, and the
        // one it should show with no state set.
        assertShows(R.drawable.act_drawer, android.R.attr.state_pressed, R.drawable.act_drawer_pressed_png, R.drawable.act_drawer_png);
        assertShows(R.drawable.cat_selector, android.R.attr.state_selected, R.drawable.cat_selected, R.drawable.cat_normal);
        assertShows(R.drawable.grid_selector, android.R.attr.state_pressed, R.drawable.grid_pressed, -1); // a colour, made from no file
        assertShows(R.drawable.grid_selector, android.R.attr.state_focused, R.drawable.grid_focused, -1);
    }

    private static void assertShows(int selector, int state, int then, int otherwise) throws Exception {
        Drawable drawable = theme().getDrawable(selector, null);
        // The single state is set first, so the selector's matching item becomes current.
        drawable.setState(new int[] {state});
        assertEquals(then, Shadows.shadowOf(drawable.getCurrent()).getCreatedFromResId());
        // An empty state set matches only an item with no state condition, which is the fallback
        // child compared next.
        drawable.setState(new int[0]);
        assertEquals(otherwise, Shadows.shadowOf(drawable.getCurrent()).getCreatedFromResId());
    }
}
