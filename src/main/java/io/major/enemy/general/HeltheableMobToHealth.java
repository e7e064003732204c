/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package io.major.enemy.general;

public class HeltheableMobToHealth {
}
