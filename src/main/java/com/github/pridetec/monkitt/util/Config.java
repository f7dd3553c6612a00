/*
 * Holds the default values for the plugin's six config.yml settings and registers them on a
 * Configuration that the owner must assign to the public configuration field before calling
 * loadDefaults. The boolean fields are read only when loadDefaults runs, so a setter changes what
 * a later call registers but not what the configuration already holds. The keys are the player bed
 * message flag, four chainmail recipe flags and the obsidian recipe flag.
 */
package com.github.pridetec.monkitt.util;

import com.github.pridetec.monkitt.MonkittPlugin;

import org.bukkit.configuration.Configuration;

public class Config {

    MonkittPlugin plugin;
    
    public Config(MonkittPlugin plugin) {
        this.plugin = plugin;
    }
    
    /**
     * Public and assigned from outside after construction; it stays null until then, so
     * loadDefaults needs it set first.
     */
    public Configuration configuration;
    
    public void loadDefaults() {
        // addDefault sets a fallback for each key without touching values already loaded, e.g. a
        // file holding player.bed.message: false still reads false.
        configuration.addDefault("player.bed.message", playerBedMessage);
        
        configuration.addDefault("recipe.armor.chainmail.helmet", recipeArmorChainmailHelmet);
        // The key is spelled "chestplace" while the field says chestplate; the plugin reads the
        // same "chestplace" key.
        configuration.addDefault("recipe.armor.chainmail.chestplace", recipeArmorChainmailChestplate);
        configuration.addDefault("recipe.armor.chainmail.leggings", recipeArmorChainmailLeggings);
        configuration.addDefault("recipe.armor.chainmail.boots", recipeArmorChainmailBoots);
        
        configuration.addDefault("recipe.blocks.obsidian", recipeBlockObsidian);
    }

    // Configuration values
    private boolean playerBedMessage = true;
    /**
     * All default to true, so a fresh config.yml enables every recipe and the bed message.
     */
    private boolean recipeArmorChainmailHelmet = true;
    private boolean recipeArmorChainmailChestplate = true;
    private boolean recipeArmorChainmailLeggings = true;
    private boolean recipeArmorChainmailBoots = true;
    private boolean recipeBlockObsidian = true;
    
    /**
     * After onEnable this is the same object the plugin holds as yamlConfig.
     */
    public Configuration getConfiguration() {
        return configuration;
    }
    public boolean isPlayerBedMessage() {
        return playerBedMessage;
    }
    public void setPlayerBedMessage(boolean playerBedMessage) {
        this.playerBedMessage = playerBedMessage;
    }
    public boolean isRecipeArmorChainmailHelmet() {
        return recipeArmorChainmailHelmet;
    }
    public void setRecipeArmorChainmailHelmet(boolean recipeArmorChainmailHelmet) {
        this.recipeArmorChainmailHelmet = recipeArmorChainmailHelmet;
    }
    public boolean isRecipeArmorChainmailChestplate() {
        return recipeArmorChainmailChestplate;
    }
    public void setRecipeArmorChainmailChestplate(boolean recipeArmorChainmailChestplate) {
        this.recipeArmorChainmailChestplate = recipeArmorChainmailChestplate;
    }
    public boolean isRecipeArmorChainmailLeggings() {
        return recipeArmorChainmailLeggings;
    }
    public void setRecipeArmorChainmailLeggings(boolean recipeArmorChainmailLeggings) {
        this.recipeArmorChainmailLeggings = recipeArmorChainmailLeggings;
    }
    public boolean isRecipeArmorChainmailBoots() {
        return recipeArmorChainmailBoots;
    }
    public void setRecipeArmorChainmailBoots(boolean recipeArmorChainmailBoots) {
        this.recipeArmorChainmailBoots = recipeArmorChainmailBoots;
    }
    public boolean isRecipeBlockObsidian() {
        return recipeBlockObsidian;
    }
    public void setRecipeBlockObsidian(boolean recipeBlockObsidian) {
        this.recipeBlockObsidian = recipeBlockObsidian;
    }
    
}
