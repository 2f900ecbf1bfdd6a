// Stand-in for the appcompat holder that DialogDismisser notifies: it holds the dialog's owner.
package androidx.appcompat.widget;

public final class DialogOwnerHolder {
    public Object owner;

    public DialogOwnerHolder(Object owner) {
        this.owner = owner;
    }
}
