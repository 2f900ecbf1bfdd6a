/*
 * Loads a font resource by id through Resources.getFont, which exists from API 26.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

public final class FontLoader {
    /** The Typeface of a font resource. */
    public static Typeface load(Context context, int fontId) {
        return context.getResources().getFont(fontId);
    }
}
