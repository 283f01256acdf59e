// Markers on the globe: a unit quad whose UVs u_texMat maps onto an atlas region.
attribute vec4 a_position;
attribute vec2 a_texCoord0;

uniform mat4 u_projTrans;
uniform mat3 u_texMat;

varying vec2 v_texCoord;

void main() {
    v_texCoord = (u_texMat * vec3(a_texCoord0, 1.0)).xy;
    gl_Position = u_projTrans * a_position;
}
