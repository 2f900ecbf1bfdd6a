/*
 * Plain fields that DialogBuilder copies into an AlertDialog builder; each button pairs its text
 * with a click listener, and the listener may be null.
 */
package ui;

import android.content.DialogInterface;

/**
 * What a dialog from {@link DialogBuilder} shows; a button without text is left out.
 */
public final class DialogParams {
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
    public boolean cancelable;
}
