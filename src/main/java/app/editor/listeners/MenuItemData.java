/*
 * Holds a menu entry's image id and non-null title as a value object whose equality, hash and text
 * form all use both fields.
 */
package app.editor.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemData {

    public final int imageId;

    public final String title;

    public MenuItemData(int imageId, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.imageId = imageId;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItemData)) {
            return false;
        }
        MenuItemData menuItemData = (MenuItemData) obj;
        return this.imageId == menuItemData.imageId && Intrinsics.areEqual(this.title, menuItemData.title);
    }

    @Override
    public final int hashCode() {
        // The hash is the title's hash plus 31 times the image id, so id 2 with title A gives 65
        // plus 62, which is 127. Equal items always hash alike.
        return this.title.hashCode() + (this.imageId * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuItem(imageId=");
        sb.append(this.imageId);
        sb.append(", title=");
        return sb.append(this.title).append(')').toString();
    }
}
