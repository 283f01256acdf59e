package com.badlogic.gdx;

// Stand-in for the engine's application listener/adapter: the backend drives these callbacks.
public class c_2 {
    /** create */
    public void a() {
    }

    /** resize */
    public void a(int width, int height) {
    }

    /** render one frame */
    public void b() {
    }

    /** pause */
    public void c() {
    }

    /** resume */
    public void d() {
    }

    /** dispose */
    public void e() {
    }
}
