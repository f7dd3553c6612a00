/*
 * A class with no members, so it holds no state and does nothing.
 */
package com.github.pridetec.monkitt.updates;

public class UpdateChecker {
}
