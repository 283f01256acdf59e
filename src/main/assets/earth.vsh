// Textured globe (unit sphere), lit from the camera.
attribute vec4 a_position;
attribute vec2 a_texCoord0;

uniform mat4 u_projTrans;
uniform mat4 u_trans;

varying vec2 v_texCoord;
varying vec3 v_position;
varying float v_light;

void main() {
    v_texCoord = a_texCoord0;
    v_position = a_position.xyz;
    vec3 normal = normalize((u_trans * vec4(a_position.xyz, 0.0)).xyz);
    v_light = 0.6 + 0.4 * max(normal.z, 0.0);
    gl_Position = u_projTrans * a_position;
}
