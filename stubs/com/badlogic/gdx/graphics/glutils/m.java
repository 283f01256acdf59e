// Stand-in for the engine's shader program (libGDX-style ShaderProgram), written from its callers.
// It reads both sources and compiles nothing: it always reports success.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Matrix4;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class m {
    /** The program last begun (null after end). */
    private static m current;

    public final String vertexSource, fragmentSource;
    /** Compiled. */
    public boolean b = true;
    /** Scratch buffer for matrix uniforms. */
    public final FloatBuffer c = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private final Map<String, Integer> locations = new HashMap<>();
    /** The last value set for each float uniform. */
    public final Map<String, Float> floats = new HashMap<>();
    private boolean disposed;

    public m(FileHandle vertexShader, FileHandle fragmentShader) {
        this(read(vertexShader), read(fragmentShader));
    }

    public m(String vertexShader, String fragmentShader) {
        if (vertexShader == null || fragmentShader == null)
            throw new IllegalArgumentException("shader sources must not be null");
        vertexSource = vertexShader;
        fragmentSource = fragmentShader;
    }

    private static String read(FileHandle file) {
        try (InputStream in = file.read()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read shader " + file, e);
        }
    }

    /** The compilation log (empty: nothing is compiled). */
    public String a() {
        return "";
    }

    /** Begins using this program. */
    public void c() {
        current = this;
    }

    /** Ends using any program. */
    public static void d() {
        current = null;
    }

    /** Makes sure the program is usable (checkManaged). */
    public void e() {
        if (disposed)
            throw new IllegalStateException("ShaderProgram disposed");
    }

    /** The location of a uniform; each name gets its own number. */
    public int a(String name) {
        Integer location = locations.get(name);
        if (location == null)
            locations.put(name, location = locations.size());
        return location;
    }

    /** Sets a uniform (no GL: its location is made, and a float's value kept). */
    public void a(String name, Matrix4 matrix) {
        e();
        a(name);
    }

    public void a(String name, float value) {
        e();
        a(name);
        floats.put(name, value);
    }

    public void a(String name, com.badlogic.gdx.graphics.b color) {
        e();
        a(name);
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Disposes the program. */
    public void b() {
        disposed = true;
        if (current == this)
            current = null;
    }
}
