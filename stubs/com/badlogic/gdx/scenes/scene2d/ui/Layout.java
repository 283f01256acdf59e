// Stand-in for the engine's layout contract (libGDX-style Layout), shared by widgets and widget
// groups: preferred sizes and lazy layout.
package com.badlogic.gdx.scenes.scene2d.ui;

public interface Layout {
    /** Lays out now if invalid. */
    void validate();

    /** Marks this and its layout ancestors for layout. */
    void invalidateHierarchy();

    /** Preferred width and height. */
    float getPrefWidth();

    float getPrefHeight();

    /**
     * Min sizes default to the preferred ones here; libGDX declares them abstract.
     */
    default float getMinWidth() {
        return getPrefWidth();
    }

    default float getMinHeight() {
        return getPrefHeight();
    }

    /** Maximum width and height, 0 for none. */
    default float getMaxWidth() {
        return 0;
    }

    default float getMaxHeight() {
        return 0;
    }
}
