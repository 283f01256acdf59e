// Flat line colour, lighter and darker dashes along the line.
#ifdef GL_ES
precision mediump float;
#endif

uniform vec4 u_color;

varying float v_angle;

void main() {
    float dash = step(0.5, fract(v_angle * 12.0));
    gl_FragColor = vec4(u_color.rgb, u_color.a * (0.6 + 0.4 * dash));
}
