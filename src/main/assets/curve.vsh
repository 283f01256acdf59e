// Lines on the globe: circles and flight paths; a_angle is the angle or the length along the line.
attribute vec4 a_position;
attribute float a_angle;

uniform mat4 u_projTrans;

varying float v_angle;

void main() {
    v_angle = a_angle;
    gl_Position = u_projTrans * a_position;
}
