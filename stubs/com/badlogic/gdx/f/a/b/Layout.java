// Stand-in for the engine's layout contract (libGDX-style Layout), shared by widgets and widget
// groups: preferred sizes and lazy layout.
package com.badlogic.gdx.f.a.b;

public interface Layout {
    /** Lays out now if invalid (validate). */
    void a_();

    /** Marks this and its layout ancestors for layout (invalidateHierarchy). */
    void b_();

    /** Preferred width and height. */
    float j();

    float k();

    default float getMinWidth() {
        return j();
    }

    default float getMinHeight() {
        return k();
    }

    /** Maximum width and height, 0 for none. */
    default float getMaxWidth() {
        return 0;
    }

    default float getMaxHeight() {
        return 0;
    }
}
