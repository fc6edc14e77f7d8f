/*
 * Holds one shared default KeyType, created once by Keys.create during class initialization.
 */
package app.key;

import codec.KeyType;

import codec.Keys;

import org.jetbrains.annotations.NotNull;

public abstract class KeyConstants {
   @NotNull
   public static final KeyType DEFAULT = Keys.create();
}
