// Distance-field text: the alpha channel holds the distance, 0.5 on the glyph edge.
#ifdef GL_ES
precision mediump float;
#endif

uniform sampler2D u_texture;
uniform float u_smoothing;

varying vec4 v_color;
varying vec2 v_texCoord;

void main() {
    float distance = texture2D(u_texture, v_texCoord).a;
    float alpha = smoothstep(0.5 - u_smoothing, 0.5 + u_smoothing, distance);
    gl_FragColor = vec4(v_color.rgb, v_color.a * alpha);
}
