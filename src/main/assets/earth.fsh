// Globe colour, with the target zone (u_circleAngle around u_circleCenter, in radians) tinted and
// a second circle (u_circleAngle2) fading out with u_circleAlpha2.
#ifdef GL_ES
precision mediump float;
#endif

uniform sampler2D u_texture;
uniform vec3 u_circleCenter;
uniform float u_circleAngle;
uniform float u_circleAngle2;
uniform float u_circleAlpha2;

varying vec2 v_texCoord;
varying vec3 v_position;
varying float v_light;

void main() {
    vec3 color = texture2D(u_texture, v_texCoord).rgb * v_light;
    float angle = acos(clamp(dot(normalize(v_position), u_circleCenter), -1.0, 1.0));
    if (angle < u_circleAngle) {
        color = mix(color, vec3(1.0, 0.85, 0.3), 0.35);
    }
    if (angle < u_circleAngle2) {
        color = mix(color, vec3(1.0), 0.5 * u_circleAlpha2);
    }
    gl_FragColor = vec4(color, 1.0);
}
