package com.github.pridetec.monkitt.updates;

/**
 * Type of the plug-in's updateChecker field; nothing calls it yet.
 */
public class UpdateChecker {
}
