/*
 * Immutable holder for one ad placeholder's icon, title, description, url, button label and button
 * color, all strings. Values are fixed at construction and exposed only through getters.
 */
package com.design.studio.model;

import kotlin.jvm.internal.Intrinsics;

public final class AdPlaceholder {
    private final String button;

    private final String buttonColor;

    private final String description;


    private final String icon;

    private final String title;

    private final String url;

    /**
     * All six arguments must be non-null. checkNotNullParameter throws on the first null, before
     * any field is assigned. The argument order differs from the field order, so callers pass icon
     * first and buttonColor last.
     */
    public AdPlaceholder(String icon, String title, String description, String url, String button, String buttonColor) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(buttonColor, "buttonColor");
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.url = url;
        this.button = button;
        this.buttonColor = buttonColor;
    }

    public final String getButton() {
        return this.button;
    }

    public final String getButtonColor() {
        return this.buttonColor;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }
}
