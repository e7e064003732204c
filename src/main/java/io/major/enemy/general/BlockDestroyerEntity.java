/*
 * An empty class: it declares no fields, constructors or methods.
 */
package io.major.enemy.general;

    public class BlockDestroyerEntity {

        }
