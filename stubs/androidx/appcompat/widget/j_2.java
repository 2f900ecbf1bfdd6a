// Stand-in for the appcompat holder that DialogDismisser notifies: it holds the dialog's owner.
package androidx.appcompat.widget;

public final class j_2 {
    public Object v;

    public j_2(Object owner) {
        this.v = owner;
    }
}
