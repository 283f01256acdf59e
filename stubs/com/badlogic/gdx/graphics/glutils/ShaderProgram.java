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
import com.badlogic.gdx.graphics.Color;

public class ShaderProgram {
    /** The program last begun (null after end). */
    private static ShaderProgram current;

    public final String vertexSource, fragmentSource;
    /** Compiled. */
    public boolean isCompiled = true;
    /** Scratch buffer for matrix uniforms. */
    public final FloatBuffer matrix = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private final Map<String, Integer> locations = new HashMap<>();
    /** The last value set for each float uniform. */
    public final Map<String, Float> floats = new HashMap<>();
    private boolean disposed;

    public ShaderProgram(FileHandle vertexShader, FileHandle fragmentShader) {
        this(read(vertexShader), read(fragmentShader));
    }

    public ShaderProgram(String vertexShader, String fragmentShader) {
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
    public String getLog() {
        // isCompiled is always true and this log always empty here, whereas libGDX takes both from
        // a real compile.
        return "";
    }

    /** Begins using this program. */
    public void begin() {
        current = this;
    }

    /** Ends using any program. */
    public static void end() {
        current = null;
    }

    /** Makes sure the program is usable. */
    public void checkManaged() {
        if (disposed)
            throw new IllegalStateException("ShaderProgram disposed");
    }

    /** The location of a uniform; each name gets its own number. */
    public int fetchUniformLocation(String name) {
        Integer location = locations.get(name);
        if (location == null)
            locations.put(name, location = locations.size());
        return location;
    }

    /** Sets a uniform (no GL: its location is made, and a float's value kept). */
    public void setUniformMatrix(String name, Matrix4 matrix) {
        checkManaged();
        fetchUniformLocation(name);
    }

    public void setUniformf(String name, float value) {
        checkManaged();
        fetchUniformLocation(name);
        floats.put(name, value);
    }

    public void setUniformf(String name, Color color) {
        checkManaged();
        fetchUniformLocation(name);
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Disposes the program. */
    public void dispose() {
        disposed = true;
        if (current == this)
            current = null;
    }
}
